/*
 * Copies the "position5" argument of a ZixunNewsFragment into its position5 field when ARouter
 * injects it.
 */
package com.syderel.zixun.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.weldenia.common.bean.app.PositionCardTable

// ARouter finds this injector by the fragment's class name plus "$$ARouter$$Autowired".
class `ZixunNewsFragment$$ARouter$$Autowired`:ISyringe {
    private var serializationService:SerializationService ? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ZixunNewsFragment
        // The !! throws NullPointerException when the fragment has no arguments bundle. A missing
        // key leaves position5 null.
        substitute.position5 = substitute.arguments!!.getParcelable<PositionCardTable>("position5")
    }
}
