/*
 * Fills MyFeedbackDetailActivity from its intent: inject casts the target and reads the "id" extra
 * as an AdviceListBean.
 */
package com.syderel.person.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.weldenia.common.bean.AdviceListBean

class `MyFeedbackDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    target as MyFeedbackDetailActivity
    // Because the cast is to a nullable type, a missing extra gives null. An extra of another type
    // throws ClassCastException.
    target.resultsBean = target.getIntent().getSerializableExtra("id") as AdviceListBean?
  }
}
