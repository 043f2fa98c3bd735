/*
 * When ARouter injects into a TeamPointFragment, this class copies the integer stored under "key"
 * in its arguments into contentId.
 */
package com.syderel.team.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TeamPointFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as TeamPointFragment
        // Needs the arguments to be set, as getInstance does through withInt. If the key is
        // missing, getInt returns 0.
        target.contentId = target.arguments!!.getInt(ID)
    }

    companion object {
        private val ID = "key"
    }
}
