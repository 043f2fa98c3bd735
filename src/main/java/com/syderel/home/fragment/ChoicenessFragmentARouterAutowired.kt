/*
 * Implements ARouter's ISyringe for ChoicenessFragment, copying its route argument into the
 * teacherId field.
 */
package com.syderel.home.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChoicenessFragment$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as ChoicenessFragment
        // The cast and the non-null assertion on arguments throw if the target is not this
        // fragment or has no arguments. Bundle.getInt returns 0 for a missing key.
        target.teacherId = target.arguments!!.getInt("teacher_id")
    }
}
