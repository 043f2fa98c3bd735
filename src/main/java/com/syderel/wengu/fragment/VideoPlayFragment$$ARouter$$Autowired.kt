/*
 * Fills a VideoPlayFragment's url and title fields from its arguments bundle when ARouter injects
 * it.
 */
package com.syderel.wengu.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoPlayFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as VideoPlayFragment
        // Requires an arguments bundle, else the !! throws; a missing key sets the field to null.
        substitute.url = substitute.arguments!!.getString("url")
        substitute.title = substitute.arguments!!.getString("title")
    }
}
