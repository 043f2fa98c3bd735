/*
 * Fills the fragment's type field from the "type" int in its arguments bundle; inject also looks
 * up SerializationService, which is stored but not used.
 */
package com.syderel.home.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IndustryFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as IndustryFragment
    // Throws if the fragment has no arguments bundle.
    substitute.type = substitute.arguments!!.getInt("type")
  }
}
