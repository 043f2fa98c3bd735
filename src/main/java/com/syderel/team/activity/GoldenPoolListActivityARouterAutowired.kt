/*
 * Reads the "id" string extra from the launching intent into GoldenPoolListActivity.contentId.
 */
package com.syderel.team.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the activity's extras
class `GoldenPoolListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as GoldenPoolListActivity
        // Stays null when the intent has no "id" extra, which initData then turns into an empty
        // anyId.
        substitute.contentId = substitute.intent.getStringExtra("id")
    }
}
