/*
 * Gives the centred card of a pager the highest elevation and, when scaling is enabled, a larger
 * size.
 */
package com.weldenia.common.util

import android.view.View
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager
import com.weldenia.common.ui.adapter.CardAdapter
import kotlin.math.abs
import kotlin.math.min

/**
 * Raises (and with scaling enlarges) the centred card of a card pager.
 */
class ShadowTransformer(viewPager: ViewPager, private val adapter: CardAdapter) : ViewPager.PageTransformer {
    private var scalingEnabled = false

    fun enableScaling(enable: Boolean) {
        scalingEnabled = enable
    }

    override fun transformPage(page: View, position: Float) {
        // Pages that are not CardViews are left unchanged.
        val card = page as? CardView ?: return
        // Is 1 at the centre and falls to 0 one page away; position 0.25 gives 0.75.
        val centred = 1f - min(abs(position), 1f)
        val base = adapter.baseElevation
        // Runs from base elevation at the sides to base times MAX_ELEVATION_FACTOR at the centre.
        card.cardElevation = base + base * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * centred
        // With scaling, the centred card is drawn 10% larger.
        val scale = if (scalingEnabled) 1f + 0.1f * centred else 1f
        card.scaleX = scale
        card.scaleY = scale
    }
}
