/*
 * Copies the objectId, groupBmId and transType string extras from the target's intent into the
 * matching ShortReasonActivity fields, using the same keys as that activity's constants; an absent
 * extra leaves its field null.
 */
package com.syderel.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShortReasonActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is not a ShortReasonActivity makes this cast throw ClassCastException.
        val substitute = target as ShortReasonActivity
        substitute.objectId = substitute.intent.getStringExtra("objectId")
        substitute.groupBmId = substitute.intent.getStringExtra("groupBmId")
        substitute.transType = substitute.intent.getStringExtra("transType")
    }
}
