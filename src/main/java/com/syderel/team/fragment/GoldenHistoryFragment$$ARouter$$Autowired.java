/*
 * Copies the two int router arguments "key" and "gold_type" from the fragment's arguments into its
 * outFlag and goldType fields when the router injects the target.
 */
package com.syderel.team.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoldenHistoryFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoldenHistoryFragment substitute = (GoldenHistoryFragment)target;
    // Keys must match those written by getInstance; an absent key reads as 0.
    substitute.outFlag = substitute.getArguments().getInt("key");
    substitute.goldType = substitute.getArguments().getInt("gold_type");
  }
}
