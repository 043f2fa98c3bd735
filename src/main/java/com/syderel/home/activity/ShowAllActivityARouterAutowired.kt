/*
 * Fills a ShowAllActivity's item, position and tag from its launching Intent, using the keys that
 * jumpToCurrentPage writes.
 */
package com.syderel.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.weldenia.common.bean.HomeHistoryReviewBean

class `ShowAllActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ShowAllActivity
        // A missing "item" extra leaves item null.
        substitute.item =
            substitute.intent.getSerializableExtra("item") as HomeHistoryReviewBean.HistoryBean?

        substitute.position = substitute.intent.getIntExtra("position", substitute.position)


        // A missing "tag" sets null, replacing the empty-string default.
        substitute.tag = substitute.intent.getStringExtra("tag")
    }
}
