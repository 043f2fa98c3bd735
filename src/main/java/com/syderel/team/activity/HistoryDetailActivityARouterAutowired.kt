/*
 * Fills HistoryDetailActivity's objectId and tagId from the "id" and "tagId" string extras of its
 * launch intent. inject casts its argument to that activity, and it must run before onCreate reads
 * those fields.
 */
package com.syderel.team.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 自动生成,请勿修改
 */
class `HistoryDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as HistoryDetailActivity
        substitute.objectId = substitute.intent.getStringExtra("id")
        substitute.tagId = substitute.intent.getStringExtra("tagId")
    }
}
