/*
 * Copies the intent extras "id", "obj", "code" and "teacherName" into the matching
 * DaVDetailActivity fields.
 */
package com.syderel.wengu.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DaVDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DaVDetailActivity
        // If "id" is absent, contentId keeps its current value. An absent string extra leaves its
        // field null.
        substitute.contentId = substitute.intent.getIntExtra("id", substitute.contentId)
        substitute.obj = substitute.intent.getStringExtra("obj")
        substitute.code = substitute.intent.getStringExtra("code")
        substitute.teacherName = substitute.intent.getStringExtra("teacherName")
    }
}
