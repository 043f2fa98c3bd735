/*
 * A SwipeRefreshLayout that locks each gesture to whichever axis first moves past the touch slop,
 * before the parent decides whether to intercept. ACTION_DOWN records the start point and clears
 * the two lock flags. Each ACTION_MOVE then rewrites the event position so the locked axis keeps
 * its movement and the other axis stays at the start value.
 */
package com.weldenia.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class XInterceptSwipeRefreshLayout extends SwipeRefreshLayout {

    private int mTouchSlop;
    private float mPrevX;
    private float mPrevY;
    private boolean mDeclinedX;
    private boolean mDeclinedY;

    public XInterceptSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        // The touch slop is a distance in pixels, scaled to the screen density.
        mTouchSlop = viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Clearing both flags here means every new gesture chooses its axis again.
                mPrevX = MotionEvent.obtain(event).getX();
                mPrevY = MotionEvent.obtain(event).getY();
                mDeclinedX = false;
                mDeclinedY = false;
                break;
            }
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE: {
                final float eventX = event.getX();
                float eventY = event.getY();
                float xDiff = Math.abs(eventX - mPrevX);
                float yDiff = Math.abs(eventY - mPrevY);

                // Once a direction passes the touch slop, lock the gesture to it by pinning the other axis
                if (!mDeclinedX && (mDeclinedY || yDiff > mTouchSlop)) {
                    mDeclinedY = true;
                    mDeclinedX = false;
                    event.setLocation(mPrevX, eventY);
                }
                // When the gesture is locked horizontal, y stays at its start value, so the parent
                // sees no vertical drag.
                if (!mDeclinedY && (mDeclinedX || xDiff > mTouchSlop)) {
                    mDeclinedX = true;
                    mDeclinedY = false;
                    event.setLocation(eventX, mPrevY);
                }
                break;
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
