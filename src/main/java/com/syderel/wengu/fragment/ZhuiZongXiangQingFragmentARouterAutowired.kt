/*
 * Copies the "id" and "name" route arguments into the fragment's teacherId and teacherName fields
 * when inject is called.
 */
package com.syderel.wengu.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `ZhuiZongXiangQingFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ZhuiZongXiangQingFragment
        // The !! throws if the fragment has no arguments bundle. A missing "id" reads as 0 and a
        // missing "name" reads as null.
        substitute.teacherId = substitute.arguments!!.getLong("id")
        substitute.teacherName = substitute.arguments!!.getString("name")
    }
}
