/*
 * Copies the "title" intent extra into NewHistoryActivity.transType when ARouter injects that
 * activity's fields.
 */
package com.syderel.team.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `NewHistoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if any other object is passed as target.
        val substitute = target as NewHistoryActivity
        // getStringExtra yields null when the extra is absent, which leaves transType null.
        substitute.transType = substitute.intent.getStringExtra("title")
    }
}
