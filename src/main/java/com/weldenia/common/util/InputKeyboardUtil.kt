/*
 * Hides the soft keyboard through the window of the focused view, or of the decor view when
 * nothing has focus.
 */
package com.weldenia.common.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object InputKeyboardUtil {
    fun hideSoftInput(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }
}
