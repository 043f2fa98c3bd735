/*
 * Splits the view's height into 27 equal slots for A–Z and "#". The listener fires once each time
 * the finger enters a new slot, and lifting or cancelling resets the tracking. Touching the same
 * letter again therefore reports it again.
 */
package com.syderel.person.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Letter index bar: draws A–Z and "#" top to bottom and reports the letter under the finger.
 */
class SideBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val letters = ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
    }
    private var listener: ((String) -> Unit)? = null
    private var current = -1

    fun setLetterTouchListener(l: (String) -> Unit) {
        listener = l
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat() / letters.size
        // The baseline sits half a text size below each slot's middle, which roughly centres the
        // glyph vertically.
        letters.forEachIndexed { i, s -> canvas.drawText(s, width / 2f, h * i + (h + paint.textSize) / 2, paint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // y is scaled to a slot and clamped: with height 540, y 95 gives 4.75, so slot 4, "E".
        // Drags past either edge stay on "A" or "#".
        val i = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            current = -1
        } else if (i != current) {
            current = i
            listener?.invoke(letters[i])
        }
        // Always returns true so the view keeps receiving the whole gesture.
        return true
    }
}
