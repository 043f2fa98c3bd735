/*
 * Copies Intent extras into the fields of the WareHouseListActivity passed to inject, under the
 * same keys as that activity's companion constants. The target is cast without a check, so any
 * other object throws ClassCastException.
 */
package com.syderel.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WareHouseListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WareHouseListActivity
        // isNow keeps its current value when the extra is absent, while each string field becomes
        // null, which the activity covers with "?:" fallbacks.
        substitute.isNow = substitute.intent.getIntExtra("isNow", substitute.isNow)
        substitute.contentId = substitute.intent.getStringExtra("id")
        substitute.stockCode = substitute.intent.getStringExtra("stockCode")
        substitute.mainKeyId = substitute.intent.getStringExtra("mainKeyId")
        substitute.date = substitute.intent.getStringExtra("date")
        substitute.first_date = substitute.intent.getStringExtra("first_date")
    }
}
