/*
 * Fills the activity's type and myChiCang from intent extras named "type" and "myChiCang". When an
 * extra is absent, the field keeps its current value.
 */
package com.mimelin.qkz.optional.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AnalogDiskSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as AnalogDiskSearchActivity

        substitute.type = substitute.intent.getIntExtra("type", substitute.type)

        // A missing extra leaves the existing list in place before the cast.
        substitute.myChiCang = (substitute.intent.getSerializableExtra("myChiCang")
                ?: substitute.myChiCang) as ArrayList<String>
    }
}
