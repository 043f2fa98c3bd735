/*
 * Copies the fragment's "key" and "gold_type" arguments into its outFlag and goldType fields when
 * ARouter injects it. A missing key yields 0 from Bundle.getInt, and null arguments throw at the
 * !! check.
 */
package com.syderel.team.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the "$$ARouter$$Autowired" suffix of the target class name
class `NewHistoryFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as NewHistoryFragment
    substitute.outFlag = substitute.arguments!!.getInt("key")
    substitute.goldType = substitute.arguments!!.getInt("gold_type")
  }
}
