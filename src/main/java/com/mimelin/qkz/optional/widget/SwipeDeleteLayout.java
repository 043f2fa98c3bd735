/*
 * A FrameLayout that adds nothing to its parent and is meant to be inflated from XML attributes.
 */
package com.mimelin.qkz.optional.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeDeleteLayout extends FrameLayout {

    public SwipeDeleteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
