/*
 * Returns content with its leading 【…】 title in bold. Text that does not start with 【, or has no
 * 】, gives null.
 */
package com.weldenia.common.util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/**
 * 7×24 flash news: a leading 【title】 is shown bold.
 */
object FlashNewsSpanUtils {
    fun dealContentStr(content: String?): CharSequence? {
        if (content == null || !content.startsWith("【")) return null
        val end = content.indexOf("】")
        if (end < 0) return null
        // For "【快讯】正文", end is 3, so characters 0 to 3 are bold.
        return SpannableString(content).apply { setSpan(StyleSpan(Typeface.BOLD), 0, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
}
