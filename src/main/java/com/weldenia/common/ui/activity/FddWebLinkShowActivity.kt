package com.weldenia.common.ui.activity

/**
 * 法大大电子合同签署网页（/common/FddWebLinkShowActivity）
 */
class FddWebLinkShowActivity : WebLinkShowActivity()
