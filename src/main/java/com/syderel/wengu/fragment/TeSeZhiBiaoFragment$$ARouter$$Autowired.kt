/*
 * Fills a TeSeZhiBiaoFragment's teacherId and teacherName from the "id" and "name" keys of its
 * arguments bundle.
 */
package com.syderel.wengu.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Autowired helper for TeSeZhiBiaoFragment
 */
class `TeSeZhiBiaoFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as TeSeZhiBiaoFragment
    // Throws if the fragment has no arguments bundle or its bundle lacks a "name" string.
    substitute.teacherId = substitute.arguments!!.getLong("id")
    substitute.teacherName = substitute.arguments!!.getString("name")!!
  }
}
