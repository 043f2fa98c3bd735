/*
 * Copies the fragment's "id" argument string into ZBKFragment.tagId when inject is called, after
 * fetching SerializationService from ARouter; the target must be a ZBKFragment whose arguments
 * bundle is set.
 */
package com.syderel.wengu.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ZBKFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ZBKFragment substitute = (ZBKFragment) target;
        substitute.tagId = substitute.getArguments().getString("id");
    }
}
