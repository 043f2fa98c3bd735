/*
 * Copies the "id" argument into ExpertBlogFragment's contentId when ARouter injects the fragment.
 */
package com.syderel.home.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ExpertBlogFragment$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(o: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val t = o as ExpertBlogFragment
        // "id" matches ExpertBlogFragment.ID; arguments must be set, as getInstance does, or this
        // throws.
        t.contentId = t.arguments!!.getString("id")
    }
}
