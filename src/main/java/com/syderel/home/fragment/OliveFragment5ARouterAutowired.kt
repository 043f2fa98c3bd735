/*
 * Copies the route arguments into OliveFragment5's public fields, so it must run after the
 * arguments bundle is set and before those fields are read. A missing int or boolean key reads as
 * 0 or false, and a missing string falls back to empty. The arguments!! calls throw when the
 * fragment has no arguments bundle.
 */
package com.syderel.home.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OliveFragment5$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OliveFragment5
        substitute.pos = substitute.arguments!!.getInt("pos")
        substitute.tagId = substitute.arguments!!.getInt("tagId")
        substitute.code = substitute.arguments!!.getString("code") ?: ""
        substitute.hasTags = substitute.arguments!!.getBoolean("hasTags")
        substitute.mPublicCourseType =
            substitute.arguments!!.getString("mPublicCourseType") ?: ""
    }
}
