/*
 * Copies intent extras into AnalogDiskActivity fields, reading the int extras "groupBmId" and
 * "tab" and keeping each field's current value when its extra is absent. Any other argument type
 * makes the cast throw.
 */
package com.mimelin.qkz.optional.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AnalogDiskActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as AnalogDiskActivity
        target.groupBmId= target.intent.getIntExtra("groupBmId", target.groupBmId)
        target.tab= target.intent.getIntExtra("tab", target.tab)
    }
}
