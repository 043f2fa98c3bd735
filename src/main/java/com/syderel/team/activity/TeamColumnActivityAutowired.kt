/*
 * Copies the TITLE_NAME extra from the launching intent into TeamColumnActivity.titleName when
 * ARouter calls inject.
 */
package com.syderel.team.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `TeamColumnActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast requires the target to be a TeamColumnActivity, and a missing extra leaves
        // titleName null.
        val substitute = target as TeamColumnActivity
        substitute.titleName = substitute.intent.getStringExtra(TeamColumnActivity.TITLE_NAME)
    }
}
