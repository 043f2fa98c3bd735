/*
 * Reserves dividerSize pixels to the right of each grid cell that is not last in its row, and
 * above each cell below the first row. It paints bars of the given colour when a non-zero colour
 * resource was passed. The span count comes from a GridLayoutManager, or is taken as 1 for any
 * other layout manager, and the position maths assumes each item fills one cell.
 */
package com.weldenia.common.widget.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid dividers of dividerSize pixels between cells; colorResId 0 leaves them blank.
 */
class SuperGridItemDividerDecoration(context: Context?, colorResId: Int, private val dividerSize: Int) : RecyclerView.ItemDecoration() {
    /**
     * The colour is resolved only when the resource is non-zero and a context exists, but
     * drawLines depends on the resource alone.
     */
    private val paint = Paint().apply { if (colorResId != 0 && context != null) color = ContextCompat.getColor(context, colorResId) }
    private val drawLines = colorResId != 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        // (position + 1) % spanCount is 0 in the last column: with 3 spans, positions 2, 5 and 8
        // get no right gap.
        if ((position + 1) % spanCount != 0) outRect.right = dividerSize
        // Only positions 0 to spanCount - 1, the first row, get no top gap.
        if (position >= spanCount) outRect.top = dividerSize
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!drawLines) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Each visible child gets a bar to its right and one above it whatever its position,
            // unlike the offsets in getItemOffsets.
            c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + dividerSize).toFloat(), child.bottom.toFloat(), paint)
            c.drawRect(child.left.toFloat(), (child.top - dividerSize).toFloat(), child.right.toFloat(), child.top.toFloat(), paint)
        }
    }
}
