/*
 * Injects route parameters into `PushNormalMsgSettingActivity`: it looks up ARouter's
 * `SerializationService`, casts the target, and copies the `ctype`, `code` and `reject_id` string
 * extras into the matching fields.
 */
package com.syderel.person.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * PushNormalMsgSettingActivity 参数注入辅助类
 */
class `PushNormalMsgSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as PushNormalMsgSettingActivity
        // When an extra is absent, the elvis operator keeps the field's current value.
        substitute.ctype = substitute.intent.getStringExtra(PushNormalMsgSettingActivity.CTYPE) ?: substitute.ctype
        substitute.code = substitute.intent.getStringExtra(PushNormalMsgSettingActivity.CODE) ?: substitute.code
        substitute.rejectId = substitute.intent.getStringExtra(PushNormalMsgSettingActivity.REJECT_ID) ?: substitute.rejectId
    }

}
