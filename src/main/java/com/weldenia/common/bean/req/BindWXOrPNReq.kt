/*
 * Request holder pairing an openid or phone with a password.
 */
package com.weldenia.common.bean.req

/**
 * 绑定微信或手机号
 */
class BindWXOrPNReq {
    var openid: String? = null
    var phone: String? = null
    var password: String? = null
}
