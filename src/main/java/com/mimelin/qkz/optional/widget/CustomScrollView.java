/*
 * Forwards scroll-position changes to one listener and signals when touch scrolling starts and
 * stops. onScrollChanged passes the new and old offsets, and onTouchEvent turns move, up and
 * cancel events into onScrolling(true) or onScrolling(false). Normal ScrollView handling runs for
 * every event.
 */
package com.mimelin.qkz.optional.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView that reports its scroll position and whether the finger is scrolling it.
 */
public class CustomScrollView extends ScrollView {

    public interface OnScrollListener {
        void onScrollChanged(CustomScrollView view, int l, int t, int oldl, int oldt);

        void onScrolling(boolean scrolling);
    }

    private OnScrollListener onScrollListener;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs after the superclass has updated its scroll state, so the listener sees settled
        // values.
        if (onScrollListener != null) onScrollListener.onScrollChanged(this, l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (onScrollListener != null) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_MOVE) {
                // Fires on each ACTION_MOVE, not just once, so the listener can receive many true
                // calls in a row.
                onScrollListener.onScrolling(true);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // A fling that continues after the finger lifts still reports false here, although
                // the position keeps changing through onScrollChanged.
                onScrollListener.onScrolling(false);
            }
        }
        return super.onTouchEvent(ev);
    }
}
