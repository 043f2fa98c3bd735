/*
 * Copies the "groupBmId" int extra from a ChengJiaoActivity's launch Intent into its groupBmId
 * field, keeping the field's current value (0 by default) when the extra is absent.
 */
package com.mimelin.qkz.optional.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * @Autowired 注释变量的中间类，从 Intent 中注入参数
 */
class `ChengJiaoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ChengJiaoActivity
    substitute.groupBmId = substitute.getIntent().getIntExtra("groupBmId",substitute.groupBmId)
  }
}
