package com.weldenia.common.bean.req

import com.weldenia.common.net.resp.BaseResp

/**
 * Carries a single crmUserId, and extends BaseResp rather than BaseReqBean.
 */
data class ExclusiveServerReq(val crmUserId: String) : BaseResp()
