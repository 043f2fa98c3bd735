/*
 * Stores the application in a static field during attachBaseContext so that static code can reach
 * a Context. The context getter and isLogin2Jump both read it.
 */
package com.weldenia.common

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.weldenia.common.util.UserLogin

/**
 * Application base of the app: keeps the application context for code outside activities.
 */
open class BaseApplication : Application() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // attachBaseContext runs before onCreate, so the static accessors already work in
        // onCreate; before this line, reading mAppContext throws.
        mAppContext = this
    }

    companion object {
        lateinit var mAppContext: Context

        @JvmStatic
        val context: Context
            get() = mAppContext

        //是否登录，未登录时跳转登录页
        @JvmStatic
        fun isLogin2Jump(): Boolean {
            // A non-null user info means logged in; otherwise the login route opens from the
            // application context and false is returned.
            val isLogin = UserLogin.getUserInfo() != null
            if (!isLogin) ARouter.getInstance().build("/module_person/LoginActivity").navigation(mAppContext)
            return isLogin
        }
    }
}
