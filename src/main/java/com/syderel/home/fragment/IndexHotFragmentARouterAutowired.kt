/*
 * Copies the "type" argument into IndexHotFragment.type when ARouter injects the fragment's
 * fields.
 */
package com.syderel.home.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `IndexHotFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as IndexHotFragment
    // arguments must be non-null, and a missing "type" key yields 0.
    substitute.type = substitute.arguments!!.getInt("type")
  }
}
