/*
 * Fills ReportChatActivity.userid from the launching Intent's "id" string extra, leaving it null
 * when that extra is missing; the target must be a ReportChatActivity or the cast throws.
 */
package com.weldenia.common.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `ReportChatActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReportChatActivity
        substitute.userid = substitute.getIntent().getStringExtra("id")
    }
}
