/*
 * Copies the fragment's routed arguments into FWKFragment's autowired fields when ARouter injects
 * it, after looking up the serialization service.
 */
package com.syderel.wengu.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FWKFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as FWKFragment
    // A missing "id" keeps the current tagId and a missing "teacher_id" gives 0. No arguments at
    // all throws.
    substitute.tagId = substitute.arguments!!.getString("id", substitute.tagId)

    substitute.teacherId = substitute.arguments!!.getLong("teacher_id")
  }
}
