/*
 * Copies the "id" int from a TGDavpointNewListFragment's arguments into its teacherId, falling
 * back to 0 when the key is missing.
 */
package com.syderel.wengu.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TGDavpointNewListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The key read here matches the one getInstance writes with withInt.
        val substitute = `object` as TGDavpointNewListFragment?
        substitute?.teacherId = substitute?.arguments!!.getInt("id", 0)
    }

}
