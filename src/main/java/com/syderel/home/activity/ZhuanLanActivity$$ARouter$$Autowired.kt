/*
 * Copies the "teacher_id" and "type" int extras from the launching intent into a
 * ZhuanLanActivity's fields, and each field keeps its current value when its extra is absent.
 */
package com.syderel.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ZhuanLanActivity$$ARouter$$Autowired` : ISyringe {
  private var  serializationService: SerializationService? = null

  override fun inject(obj: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = obj as ZhuanLanActivity
    substitute.teacherId = substitute.intent.getIntExtra("teacher_id", substitute.teacherId)
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
  }
}
