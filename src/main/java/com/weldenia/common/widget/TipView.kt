/*
 * Shows a tip and hides the view two seconds later.
 */
package com.weldenia.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A tip bar shown for two seconds, e.g. "已为您智能化推荐N条内容".
 */
class TipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private val hide = Runnable { visibility = View.GONE }

    fun show(tip: String) {
        text = tip
        visibility = View.VISIBLE
        // Removing the pending hide first restarts the two seconds on each call, so a quick second
        // tip stays for its full time.
        removeCallbacks(hide)
        postDelayed(hide, 2000)
    }
}
