/*
 * Serializable login-state event that holds a single status string. Equality and hashing use only
 * that string, so two events with the same status are equal.
 */
package com.weldenia.common.event

import java.io.Serializable

class LoginStatusEvent : Serializable {
    var loginStatus: String//登录状态

    constructor(loginStatus: String){
        this.loginStatus = loginStatus
    }
    /**
     * Compares by status, so a new event built from STATUS_LOGIN_SUCCESS equals the shared SUCCESS
     * instance.
     */
    override fun equals(other: Any?) = other is LoginStatusEvent && other.loginStatus == loginStatus
    override fun hashCode() = loginStatus.hashCode()
    companion object{
        const val STATUS_LOGIN_SUCCESS: String = "SUCCESS"//登录成功
        const val STATUS_LOGIN_FAILURE: String = "FAILURE"//登录失败
        const val STATUS_LOGIN_CANCLE: String = "CANCLE"//取消登录
        const val STATUS_LOGIN_QUIT: String = "QUIT"//登录退出
        const val STATUS_LOGIN_TOKEN_INVALID = "TOKEN_INVALID"//登录态失效
        // Only success and quit have shared instances; other statuses need a new event built from
        // the constants.
        val SUCCESS = LoginStatusEvent(STATUS_LOGIN_SUCCESS)
        val QUIT = LoginStatusEvent(STATUS_LOGIN_QUIT)
    }
}
