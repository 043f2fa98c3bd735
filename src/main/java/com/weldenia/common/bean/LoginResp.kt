package com.weldenia.common.bean

/**
 * 注册返回
 */
class LoginResp
