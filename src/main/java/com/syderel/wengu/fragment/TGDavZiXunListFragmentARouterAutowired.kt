/*
 * Fills TGDavZiXunListFragment.teacherId from the fragment's arguments when ARouter injects it.
 */
package com.syderel.wengu.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TGDavZiXunListFragment$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        `object`as TGDavZiXunListFragment
        // Fails when the fragment has no arguments; a missing "id" key yields 0.
        `object`.teacherId= `object`.arguments!!.getInt("id")
    }
}
