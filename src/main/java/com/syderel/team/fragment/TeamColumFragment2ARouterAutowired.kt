/*
 * Copies the Int stored under "key" in a TeamColumFragment2's arguments into its contentId; inject
 * throws when target is another type or its arguments are null.
 */
package com.syderel.team.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TeamColumFragment2$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as TeamColumFragment2
    val arguments = substitute.arguments
    substitute.contentId =
        arguments!!.getInt("key")
  }
}
