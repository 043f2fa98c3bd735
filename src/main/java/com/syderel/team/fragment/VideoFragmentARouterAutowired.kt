/*
 * Fills VideoFragment.tagId from the fragment's "tag" argument when ARouter injects it. It throws
 * if the arguments are missing or hold no "tag" string.
 */
package com.syderel.team.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VideoFragment
        substitute.tagId = substitute.arguments!!.getString("tag")!!
    }
}
