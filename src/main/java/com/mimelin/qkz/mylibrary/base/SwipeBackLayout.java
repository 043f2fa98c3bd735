/*
 * Frame layout that takes over the activity's content view and lets ViewDragHelper drag it
 * sideways. Drags begin only from an edge enabled by setEdgeTrackingEnabled, because direct
 * captures are refused. When the content reaches the full width, the activity finishes with no
 * transition animation. attachToActivity must run first: until then content and activity are null
 * and touches pass through.
 */
package com.mimelin.qkz.mylibrary.base;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

/**
 * Holds the activity content; dragging it from a tracked edge past a third of the width, or
 * flinging it, slides it off and finishes the activity.
 */
public class SwipeBackLayout extends FrameLayout {
    private final ViewDragHelper dragHelper;
    private Activity activity;
    private View content;
    private boolean enable = true;

    public SwipeBackLayout(Activity activity) {
        super(activity);
        // The callback reads dragHelper, which is assigned before any drag event can reach it.
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Refusing plain captures means only onEdgeDragStarted can grab the content.
                return false;
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                dragHelper.captureChildView(content, pointerId);
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps the left edge between 0 and the width. For example, with a width of 1080,
                // a drag to -50 gives 0 and a drag to 1200 gives 1080.
                return Math.max(0, Math.min(left, getWidth()));
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                // Any rightward fling, or a release past a third of the width, slides out. With a
                // width of 1080, 1080/3 is 360 in integer division, so a left of 361 goes out and
                // 360 snaps back.
                boolean out = xvel > 0 || child.getLeft() > getWidth() / 3;
                dragHelper.settleCapturedViewAt(out ? getWidth() : 0, 0);
                // invalidate leads to computeScroll, which drives the settle animation frame by
                // frame.
                invalidate();
            }

            @Override
            public void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
                // The isFinishing check stops finish from being repeated while positions keep
                // arriving at the edge.
                if (left >= getWidth() && !SwipeBackLayout.this.activity.isFinishing()) {
                    SwipeBackLayout.this.activity.finish();
                    // No transition runs, because the content has already slid off screen.
                    SwipeBackLayout.this.activity.overridePendingTransition(0, 0);
                }
            }
        });
    }

    /**
     * @param edgeFlags ViewDragHelper edges, 1 = left
     */
    public void setEdgeTrackingEnabled(int edgeFlags) {
        dragHelper.setEdgeTrackingEnabled(edgeFlags);
    }

    public void setEnableGesture(boolean enable) {
        this.enable = enable;
    }

    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The decor's first child is the window content. It is moved into this layout, and this
        // layout is then added to the decor.
        content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        decor.addView(this);
    }

    public void scrollToFinishActivity() {
        dragHelper.smoothSlideViewTo(content, getWidth(), 0);
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touches are intercepted only while the gesture is enabled, content is attached, and the
        // helper asks to intercept.
        return enable && content != null && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enable || content == null) return super.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here.
        return true;
    }

    @Override
    public void computeScroll() {
        // Re-posts each frame until the helper reports that settling has ended.
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation();
    }
}
