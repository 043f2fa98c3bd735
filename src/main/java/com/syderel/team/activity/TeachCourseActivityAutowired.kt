/*
 * Fills TeachCourseActivity.tagId from the launching Intent's "id" string extra when inject is
 * called with that activity.
 */
package com.syderel.team.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TeachCourseActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as TeachCourseActivity
        // A missing extra sets tagId to null, replacing its empty default.
        substitute.tagId = substitute.getIntent()
            .getStringExtra("id")
    }

}
