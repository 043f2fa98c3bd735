/*
 * Lays pager pages out as a vertical stack of cards.
 */
package com.weldenia.common.widget.cardview.transformer

import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Vertical card stack: the current card on top, the next cards peeking out below it, smaller.
 */
class VerticalStackTransformer(context: Context) : ViewPager.PageTransformer {
    private val spacing = 10 * context.resources.displayMetrics.density

    override fun transformPage(page: View, position: Float) {
        // Cancels the pager's horizontal slide, so pages move only up and down.
        page.translationX = -position * page.width
        if (position <= 0f) {
            // The current page, and the pages before it, slide up by their own height as position
            // drops below 0.
            page.translationY = position * page.height
            page.scaleX = 1f
            page.scaleY = 1f
        } else {
            val scale = 1f - 0.05f * position
            page.scaleX = scale
            page.scaleY = scale
            // Later pages shrink 5% per position and keep their bottom edge, plus 10 dp per
            // position; position 1 scales to 0.95.
            page.translationY = (1f - scale) * page.height / 2 + spacing * position
        }
        // Lower z for later pages keeps the current card on top.
        page.translationZ = -position
    }
}
