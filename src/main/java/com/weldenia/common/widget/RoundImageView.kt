/*
 * Image view whose drawing is clipped to a rounded rectangle the size of the view, with a corner
 * radius in pixels.
 */
package com.weldenia.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView

open class RoundImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ImageView(context, attrs, defStyle) {

    /**
     * Read on each draw, so a change shows only after the next redraw, e.g. after invalidate().
     */
    var radius:Int = 8

    override
    fun onDraw(canvas: Canvas) {
        val path = Path()
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        path.addRoundRect(rect, radius.toFloat(), radius.toFloat(), Path.Direction.CW)
        // The clip is set before super.onDraw so the image is painted only inside the rounded
        // shape.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }

}
