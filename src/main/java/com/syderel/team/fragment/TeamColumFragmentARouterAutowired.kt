/*
 * Copies the int stored under TeamColumFragment.ID in the target fragment's arguments into
 * contentId; a fragment with no arguments throws at the non-null assertion.
 */
package com.syderel.team.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TeamColumFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TeamColumFragment
        substitute.contentId = substitute.arguments!!.getInt(TeamColumFragment.ID)
    }
}
