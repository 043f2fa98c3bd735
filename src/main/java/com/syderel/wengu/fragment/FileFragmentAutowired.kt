/*
 * Copies the "json" and "type" strings from a FileFragment's arguments into its fields. The target
 * must be a FileFragment with non-null arguments, or the cast or !! throws.
 */
package com.syderel.wengu.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FileFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val ds = `object` as FileFragment
        ds.json = ds.arguments!!.getString("json")
        ds.type = ds.arguments!!.getString("type")
    }
}
