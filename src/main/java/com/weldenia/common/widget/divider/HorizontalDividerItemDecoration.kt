/*
 * Adds a gap under each list row except the last and paints a filled bar of one colour into that
 * gap, spanning the list's width inside its padding. The Builder gathers a colour and a height in
 * pixels, defaulting to 1, and hands its Paint and size to the private constructor, so build() is
 * the way to create one.
 */
package com.weldenia.common.widget.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal line of the given colour and height between the rows of a vertical list.
 */
class HorizontalDividerItemDecoration private constructor(private val paint: Paint, private val size: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With 5 items, positions 0 to 3 get size pixels below them and position 4 gets none.
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) outRect.bottom = size
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Skips the last row so that a bar is drawn only where getItemOffsets reserved space.
            if (parent.getChildAdapterPosition(child) >= state.itemCount - 1) continue
            // The bar starts at the child's bottom edge and runs size pixels down, filling the gap
            // made by outRect.bottom.
            val top = child.bottom.toFloat()
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + size, paint)
        }
    }

    class Builder(private val context: Context) {
        private val paint = Paint()
        private var size = 1

        fun colorResId(colorResId: Int): Builder {
            // The colour is resolved now, against the Builder's context.
            paint.color = ContextCompat.getColor(context, colorResId)
            return this
        }

        fun size(size: Int): Builder {
            this.size = size
            return this
        }

        /**
         * The decoration keeps this Builder's Paint object, so a later colorResId call on the same
         * Builder also recolours decorations already built.
         */
        fun build() = HorizontalDividerItemDecoration(paint, size)
    }
}
