/*
 * Wraps one float ValueAnimator. setValueAnimator must run first, because the listener and start
 * calls act on the current animator and do nothing while it is null. Calling it again makes a new
 * animator, and listeners added before stay on the old one.
 */
package com.weldenia.common.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

/**
 * Float value animation with update and end callbacks.
 */
class AnimUtil {
    private var valueAnimator: ValueAnimator? = null

    fun setValueAnimator(from: Float, to: Float, duration: Long) {
        valueAnimator = ValueAnimator.ofFloat(from, to).setDuration(duration)
    }

    fun addUpdateListener(listener: (Float) -> Unit) {
        valueAnimator?.addUpdateListener { listener(it.animatedValue as Float) }
    }

    fun addEndListner(listener: () -> Unit) {
        valueAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) = listener()
        })
    }

    fun startAnimator() {
        valueAnimator?.start()
    }
}
