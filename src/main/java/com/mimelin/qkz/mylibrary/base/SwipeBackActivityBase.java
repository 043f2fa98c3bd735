package com.mimelin.qkz.mylibrary.base;

/**
 * A basic interface for activities that support Swipe-back. In particular, the
 * {@link #getSwipeBackLayout()} method should be implemented such that it
 * returns the {@code SwipeBackLayout} used by the activity.
 */
public interface SwipeBackActivityBase {
    /**
     * @return the SwipeBackLayout associated with this activity.
     */
     SwipeBackLayout getSwipeBackLayout();

     /**
      * Switches the swipe-back gesture on or off.
      */
     void setSwipeBackEnable(boolean enable);

     void scrollToFinishActivity();

}
