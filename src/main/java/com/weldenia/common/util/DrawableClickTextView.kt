/*
 * Passes a tap on the right compound drawable to the listener and consumes that touch. Other
 * touches go to the normal TextView handling.
 */
package com.weldenia.common.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView that reports a tap on its right-hand drawable.
 */
class DrawableClickTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private var listener: DrawableRightClickListener? = null

    interface DrawableRightClickListener {
        fun onDrawableRightClickListener(view: View)
    }

    fun setDrawableRightClick(listener: DrawableRightClickListener) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Index 2 of compoundDrawables is the right-hand drawable.
        val right = compoundDrawables[2]
        // Only the finger lift counts, and only from the drawable's left edge rightwards: for a
        // view 300 px wide with 10 px right padding and a 40 px drawable, x from 250.
        if (event.action == MotionEvent.ACTION_UP && right != null && listener != null &&
            event.x >= width - paddingRight - right.bounds.width()) {
            listener?.onDrawableRightClickListener(this)
            return true
        }
        return super.onTouchEvent(event)
    }
}
