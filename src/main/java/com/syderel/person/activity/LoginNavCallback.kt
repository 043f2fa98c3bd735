/*
 * Closes the settings screen once navigation reaches its target route.
 */
package com.syderel.person.activity

import com.alibaba.android.arouter.facade.Postcard
import com.weldenia.common.util.NavCallback

class LoginNavCallback(private val activity: AppSettingActivity): NavCallback() {

    override fun onArrival(postcard: Postcard) {
        activity.finish()
    }
}
