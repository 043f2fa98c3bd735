/*
 * ScrollView subclass that adds no behaviour and only passes the layout constructor through.
 */
package com.mimelin.qkz.optional.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
