/*
 * When ARouter injects an AppReportActivity, this copies the intent's "report" string extra into
 * its isOpenedPush field. The object passed in must be an AppReportActivity, or the cast fails.
 */
package com.syderel.person.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `AppReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as AppReportActivity
        substitute.isOpenedPush = substitute.intent.getStringExtra("report")
    }
}
