/*
 * Copies the "teacher_id" argument into ShareFragement.teacherId when ARouter injects the
 * fragment, after looking up the SerializationService.
 */
package com.syderel.home.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShareFragement$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // A null object or a missing arguments bundle makes the !! checks throw
        // NullPointerException.
        val substitute = `object` as ShareFragement?
        substitute!!.teacherId = substitute.getArguments()!!.getInt("teacher_id")
    }
}
