/*
 * Copies the teacher_id, teacher_name and curPageFlag arguments that getInstance stores into
 * HuDongFragment's @Autowired fields.
 */
package com.syderel.wengu.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HuDongFragment$$ARouter$$Autowired` : ISyringe{
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val target = `object` as HuDongFragment
        // getInt gives 0 when the key is absent, and the string fields keep their current values
        // when their key is missing.
        target.teacherId = target.arguments!!.getInt("teacher_id")
        target.teacherName = target.arguments!!.getString("teacher_name") ?: target.teacherName
        target.curPageFlag = target.arguments!!.getString("curPageFlag") ?: target.curPageFlag

    }

    private var serializationService: SerializationService? = null
}
