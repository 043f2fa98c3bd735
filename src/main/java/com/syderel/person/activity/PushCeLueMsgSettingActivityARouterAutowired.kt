/*
 * Fills PushCeLueMsgSettingActivity's ctype, code and rejectId fields from its intent extras. An
 * extra that is missing becomes an empty string.
 */
package com.syderel.person.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PushCeLueMsgSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PushCeLueMsgSettingActivity
        // The extra keys match the CTYPE, CODE and REJECT_ID constants.
        substitute.ctype = substitute.intent.getStringExtra("ctype") ?: ""
        substitute.code = substitute.intent.getStringExtra("code") ?: ""
        substitute.rejectId = substitute.intent.getStringExtra("reject_id") ?: ""
    }
}
