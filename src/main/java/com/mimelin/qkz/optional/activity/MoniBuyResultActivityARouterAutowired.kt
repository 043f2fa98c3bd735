/*
 * Fills MoniBuyResultActivity's groupBmId, type and stockCode fields from the int extras of the
 * same names in its launch Intent. Each field keeps its current value, 0 unless already set, when
 * its extra is missing.
 */
package com.mimelin.qkz.optional.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * @Autowired 注释变量的中间类，从 Intent 中注入参数
 */
class `MoniBuyResultActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MoniBuyResultActivity
    substitute.groupBmId = substitute.getIntent().getIntExtra("groupBmId",substitute.groupBmId)
    // type decides whether the activity uses buy wording (0) or sell wording.
    substitute.type = substitute.getIntent().getIntExtra("type",substitute.type)
    substitute.stockCode = substitute.getIntent().getIntExtra("stockCode",substitute.stockCode)
  }
}
