/*
 * Login request body holding credentials, push ids, device type and a phone number, built on
 * BaseReqBean.
 */
package com.weldenia.common.bean.req

import com.weldenia.common.net.req.BaseReqBean

data class LoginReq(
    val username: String,
    val password: String,
    /**个推消息推送id*/
    val gtcid: String?,
    val ip_addr: String?,
    /**设备类型： 1:Android 2:iPhone 3:iPad 4:pc*/
    val login_type: String?,
    /**厂商推送id*/
    val device: String?,
    /**客服电话*/
    val phone: String?
) : BaseReqBean() {

    /**
     * Replaces the generated data-class text: phone is left out, and every other property appears
     * as given.
     */
    override fun toString(): String {
        return "LoginReq(username='$username', password='$password', gtcid=$gtcid, ip_addr=$ip_addr, login_type=$login_type, device=$device)"
    }
}
