/*
 * Fills HqWebActivity.des from the "des" intent extra when the router injects the activity.
 */
package com.mimelin.qkz.hq.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HqWebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target other than HqWebActivity.
        val substitute = target as HqWebActivity
        substitute.des =
            substitute.intent.getStringExtra("des")
    }
}
