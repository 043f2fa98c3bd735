/*
 * Copies the four string extras of the launching intent into the matching public fields of
 * VideoPlayActivity, using the same keys that jumpToCurrentPage puts on the route.
 */
package com.syderel.wengu.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the route extras into the fields of {@link VideoPlayActivity}.
 */
public class VideoPlayActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast requires target to be a VideoPlayActivity, otherwise it throws
        // ClassCastException.
        VideoPlayActivity substitute = (VideoPlayActivity) target;
        // When an extra is absent, getStringExtra returns null, and that null replaces the field's
        // initial value.
        substitute.pageKey = substitute.getIntent().getStringExtra("pageKey");
        substitute.contentId = substitute.getIntent().getStringExtra("contentId");
        substitute.url = substitute.getIntent().getStringExtra("url");
        substitute.title = substitute.getIntent().getStringExtra("title");
    }
}
