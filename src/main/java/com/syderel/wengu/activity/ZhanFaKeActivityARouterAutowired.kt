/*
 * Sets ZhanFaKeActivity's tagId from the launching Intent's "id" int extra, keeping the current
 * tagId when the extra is absent.
 */
package com.syderel.wengu.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ZhanFaKeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for any other target type.
        val substitute = target as ZhanFaKeActivity
        substitute.tagId = substitute.intent.getIntExtra("id", substitute.tagId)
    }
}
