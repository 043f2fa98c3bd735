/*
 * Pager tab title that enlarges its text to 20 when its tab is selected and shrinks it to 14 when
 * deselected, after the base class has applied its own selection behaviour.
 */
package com.weldenia.common.widget

import android.content.Context

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class CostomSimplePagerTitleView(context: Context) : SimplePagerTitleView(context) {
    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        // Assigning a plain float goes through setTextSize(float), so the size is in sp.
        textSize = 20F
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        textSize = 14F
    }
}
