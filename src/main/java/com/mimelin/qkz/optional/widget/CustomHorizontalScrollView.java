/*
 * Horizontal scroll view that forwards its scroll offsets to a shared
 * CustomHorizontalScrollListener so that several views scroll together. A touch marks this view as
 * the leader through setFirstScrollView. onScrollChanged forwards offsets only from the view the
 * listener reports as leader, so views scrolled in response do not forward back.
 */
package com.mimelin.qkz.optional.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class CustomHorizontalScrollView extends HorizontalScrollView {

    private CustomHorizontalScrollListener listener;

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs,
                                      int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs,
                                      int defStyle, int styleRes) {
        super(context, attrs, defStyle,styleRes);
    }

    public CustomHorizontalScrollListener getListener() {
        return listener;
    }

    public void setListener(CustomHorizontalScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // This runs on every touch event, not only ACTION_DOWN, so the most recently touched view
        // takes over as leader.
        if (listener != null) {
            listener.setFirstScrollView(this);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {

        // Identity comparison against the recorded leader; without a listener the view scrolls
        // alone.
        if (listener != null&&listener.getFirstScrollView()==this) {
            listener.scrollOtherView(l, t, oldl, oldt);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

}
