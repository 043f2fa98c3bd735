/*
 * Copies the intent extras into FileActivity's public fields when ARouter injects it.
 */
package com.syderel.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FileActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast fails for any target other than FileActivity. The int extras keep the current
        // field values when absent, but title becomes null.
        val substitute = target as FileActivity
        substitute.teacherId = substitute.intent.getIntExtra("teacher_id", substitute.teacherId)
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)

        substitute.title = substitute.intent.getStringExtra("title")
    }
}
