package com.weldenia.common.util;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * ARouter navigation callback whose every step may be left out by a subclass.
 */
public class NavCallback extends com.alibaba.android.arouter.facade.callback.NavCallback {
    @Override
    public void onArrival(Postcard postcard) {
    }
}
