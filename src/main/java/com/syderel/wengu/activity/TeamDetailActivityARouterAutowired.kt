/*
 * Copies the intent extras "id", "obj", "contentId" and "sverId" into TeamDetailActivity's
 * @Autowired fields when ARouter injects it.
 */
package com.syderel.wengu.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name "<target class>$$ARouter$$Autowired".
class `TeamDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as TeamDetailActivity
    // teamId becomes null when the "id" extra is missing.
    substitute.teamId = substitute.getIntent().getStringExtra("id")
    substitute.obj = substitute.getIntent().getStringExtra("obj")
    // contentId and sverId keep their current values when their extras are missing.
    substitute.contentId = substitute.getIntent().getStringExtra("contentId") ?: substitute.contentId
    substitute.sverId = substitute.getIntent().getIntExtra("sverId", substitute.sverId)
  }
}
