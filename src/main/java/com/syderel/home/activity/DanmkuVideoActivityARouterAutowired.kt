/*
 * Copies the launch intent's extras into the activity's public fields before initView reads them.
 * String extras become null when absent, replacing the defaults. The int and long extras fall back
 * to each field's current value, so their defaults survive a missing extra.
 */
package com.syderel.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DanmkuVideoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * Casts the target to the activity, so any other object type fails with a ClassCastException.
     */
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as DanmkuVideoActivity
        substitute.contentId =
            substitute.intent.getStringExtra("id")
        substitute.url = substitute.intent.getStringExtra("url")
        // Uses the field's default of 1 when "is_look" is absent. The !! holds because the field
        // starts non-null.
        substitute.mIsLook =
            substitute.intent.getIntExtra("is_look", substitute.mIsLook!!)
        substitute.mLookTime =
            substitute.intent.getLongExtra("look_time", substitute.mLookTime!!)
        substitute.mLookContent =
            substitute.intent.getStringExtra("look_content")
        substitute.shareurl =
            substitute.intent.getStringExtra("shareurl")
        substitute.title = substitute.intent.getStringExtra("title")
        substitute.courseName =
            substitute.intent.getStringExtra("courseName")
        substitute.courseType =
            substitute.intent.getStringExtra("courseType")
        substitute.courseStatus =
            substitute.intent.getStringExtra("courseStatus")
        substitute.showmodel =
            substitute.intent.getStringExtra("showmodel")
        // Uses -1, the field's default, when "pos" is absent.
        substitute.pos =
            substitute.intent.getIntExtra("pos", substitute.pos)
        substitute.teacher_tips =
            substitute.intent.getStringExtra("teacher_tips")
        // Uses 0 when "isStop" is absent, so no stop notice is shown.
        substitute.isStop =
            substitute.intent.getIntExtra("isStop", substitute.isStop)
        substitute.stopContent =
            substitute.intent.getStringExtra("stopContent")
        substitute.stopUrl =
            substitute.intent.getStringExtra("stopUrl")
        substitute.stopWebUrl =
            substitute.intent.getStringExtra("stopWebUrl")
        substitute.publicCourseType =
            substitute.intent.getStringExtra("publicCourseType")
    }
}
