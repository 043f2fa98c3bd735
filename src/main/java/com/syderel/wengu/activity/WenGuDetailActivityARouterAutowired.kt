/*
 * Router injector that copies the "id" intent extra into WenGuDetailActivity.id.
 */
package com.syderel.wengu.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WenGuDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WenGuDetailActivity
        // The current id is the default, so a missing extra keeps it unchanged.
        substitute.id = substitute.intent.getIntExtra("id", substitute.id)
    }
}
