/*
 * A ScrollView that adds nothing to its parent and is meant to be inflated from XML.
 */
package com.mimelin.qkz.optional.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class TestScrollView extends ScrollView {

    public TestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
