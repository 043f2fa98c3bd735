/*
 * Copies the int extra "groupBmId" from a WeiTuoActivity's intent into its groupBmId field,
 * keeping the field's current value when the extra is absent; inject casts its target, so any
 * other type throws ClassCastException.
 */
package com.mimelin.qkz.optional.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WeiTuoActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as WeiTuoActivity
        substitute.groupBmId = substitute.intent.getIntExtra("groupBmId", substitute.groupBmId)
    }
}
