package com.weldenia.common.widget.cardview.transformer

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that pages horizontally or vertically. Vertically the touch coordinates are swapped,
 * and the page transformer lays the pages out top to bottom.
 */
class OrientedViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    enum class Orientation { HORIZONTAL, VERTICAL }

    var orientation = Orientation.HORIZONTAL

    private fun swapXY(ev: MotionEvent): MotionEvent {
        if (orientation == Orientation.VERTICAL && width > 0 && height > 0) {
            ev.setLocation(ev.y / height * width, ev.x / width * height)
        }
        return ev
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val intercepted = super.onInterceptTouchEvent(swapXY(ev))
        swapXY(ev)
        return intercepted
    }

    override fun onTouchEvent(ev: MotionEvent) = super.onTouchEvent(swapXY(ev))
}
