/*
 * Keeps the logged-in user's profile as a single object under the userInfo key in HawkSpUtitls,
 * with functions to read, save and delete it. The userInfo and userid properties read storage
 * again on every access and carry JvmName so Java can call them.
 */
package com.weldenia.common.util

import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.NewLoginResponseBean

/**
 * 登录用户
 */
object UserLogin {
    val userInfo: NewLoginResponseBean? @JvmName("userInfo") get() = getUserInfo()
    val userid: String @JvmName("userid") get() = getUserid()

    // 获取个人信息
    fun getUserInfo(): NewLoginResponseBean? {
        return HawkSpUtitls.get("userInfo", null)
    }

    // 保存个人信息
    fun saveUserInfo(userInfo: NewLoginResponseBean) {
        HawkSpUtitls.save("userInfo", userInfo)
    }

    // 删除个人信息
    fun clearUserInfo() {
        HawkSpUtitls.delete("userInfo")
    }

    fun getUserid(): String {
        val userInfo = getUserInfo()
        // With no stored profile this returns "0". Otherwise it returns crm_user_id as text.
        return userInfo?.let { "${userInfo.crm_user_id}" } ?: "0"
    }
}
