package com.syderel.team.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter looks this class up by name to inject the activity's extras
class `TeachCourseVideoActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as TeachCourseVideoActivity
        substitute.contentId = substitute.intent.getIntExtra("id", substitute.contentId)
        substitute.videoType = substitute.intent.getIntExtra("videoType", substitute.videoType)
        substitute.objectid = substitute.intent.getStringExtra("objectid") ?: substitute.objectid
    }
}
