package com.mimelin.qkz.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MainRActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException unless target is a MainRActivity; MessageId keeps
        // its "" when no "id" extra was sent.
        val substitute = target as MainRActivity
        substitute.MessageId = substitute.intent.getStringExtra("id") ?: substitute.MessageId
    }
}
