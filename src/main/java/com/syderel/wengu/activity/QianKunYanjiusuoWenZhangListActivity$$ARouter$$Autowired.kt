/*
 * Fills the route parameters of QianKunYanjiusuoWenZhangListActivity from its launching intent:
 * inject casts the target, reads the "id" extra into contentId (keeping the field's current value
 * when absent) and the "title" extra into title.
 */
package com.syderel.wengu.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `QianKunYanjiusuoWenZhangListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targets = target as QianKunYanjiusuoWenZhangListActivity
        targets.contentId = targets.intent.getIntExtra("id", targets.contentId)
        targets.title = targets.intent.getStringExtra("title")!!
    }
}
