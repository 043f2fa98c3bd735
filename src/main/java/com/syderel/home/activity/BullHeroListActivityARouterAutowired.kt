/*
 * Copies the launching intent's ID extra into BullHeroListActivity's contentId field when ARouter
 * injects it.
 */
package com.syderel.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 *    Injects the route extras into BullHeroListActivity.
 */

class `BullHeroListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null argument or one that is not this activity makes the cast or !! throw. A missing
        // extra leaves contentId null.
        val substitute = o as BullHeroListActivity?
        substitute!!.contentId=substitute!!.getIntent().getStringExtra(BullHeroListActivity.ID)
    }

}
