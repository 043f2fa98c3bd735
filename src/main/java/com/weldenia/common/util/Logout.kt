/*
 * Signs the user out in a fixed order: it runs an optional before hook, resets stored session
 * values and dialog show-time keys through HawkSpUtitls, zeroes shared flags in Constants, and
 * deletes the saved profile. It then posts a QUIT LoginStatusEvent, marks isLogin false and runs
 * the optional after hook.
 */
package com.weldenia.common.util

import com.weldenia.common.Constants
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.event.LoginStatusEvent
import org.greenrobot.eventbus.EventBus

object Logout {
    fun logout(logoutBefor: (() -> Unit)? = null, logoutAfter: (() -> Unit)? = null) {
        // The before hook runs while member_id and the stored profile still exist, so it can still
        // read them.
        logoutBefor?.invoke()
        HawkSpUtitls.save("member_id", 0)
        HawkSpUtitls.save("is_new_appuser", "")
        HawkSpUtitls.save("objectID", "")
        HawkSpUtitls.save("stock_size", 0)
        HawkSpUtitls.save("stock", "")
        HawkSpUtitls.save("image_header", null)
        HawkSpUtitls.save("name", null)
        HawkSpUtitls.save("show_time", "2021-02-01")
        HawkSpUtitls.save("show_time_custom", "2021-02-01")//自定义弹框显示时间
        HawkSpUtitls.save("show_time_yin_si", "2021-02-01")//自定义弹框显示时间
        HawkSpUtitls.save("show_time_version", "2021-02-01")//自定义弹框显示时间
        HawkSpUtitls.save("show_time_wen_juan", "2021-02-01")//自定义弹框显示时间

        Constants.permission=0
        Constants.isvisibleNo=0
        Constants.groupBmId=0
        UserLogin.clearUserInfo()
        //发送事件出发登出操作
        EventBus.getDefault().post(
                LoginStatusEvent("QUIT")
        )
        // isLogin is cleared only after the QUIT event is posted, so a subscriber that reads it
        // while handling the event still sees the old value.
        HawkSpUtitls.save("isLogin", false)
        logoutAfter?.invoke()
    }

}
