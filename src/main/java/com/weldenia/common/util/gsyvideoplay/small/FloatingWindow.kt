package com.weldenia.common.util.gsyvideoplay.small

import android.view.View
import android.view.WindowManager

/**
 * A small video window floating over other apps.
 */
class FloatingWindow(private val windowManager: WindowManager, private val view: View) {
    fun dismiss() {
        if (view.parent != null) windowManager.removeView(view)
    }
}
