/*
 * Copies launch extras into a ZTTZActivity: inject reads "key" into contentId, keeping its current
 * value when the extra is absent, and reads "title" into title, falling back to an empty string.
 */
package com.syderel.team.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ZTTZActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ZTTZActivity = target as ZTTZActivity
        substitute.contentId=substitute.intent.getIntExtra("key", substitute.contentId);
substitute.title=substitute.intent.getStringExtra("title") ?: "";

    }
}
