/*
 * Copies the "position3" Parcelable from a ZixunDujiaFragment's arguments into its position3 field
 * when ARouter injects into that fragment.
 */
package com.syderel.zixun.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.weldenia.common.bean.app.Position3

class `ZixunDujiaFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws for any other target, and arguments!! throws when no bundle was set.
    val substitute = target as ZixunDujiaFragment
    substitute.position3 = substitute.arguments!!.getParcelable<Position3>("position3")
  }
}
