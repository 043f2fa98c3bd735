package com.mimelin.qkz.hq.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * Bridge web view for the H5 quote pages loaded from local files.
 */
public class LocalWebView extends BridgeWebView {

    public LocalWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
