package com.weldenia.common.util

import android.view.Gravity
import android.widget.Toast
import com.weldenia.common.BaseApplication

/**
 * Toasts shown in the middle of the screen.
 */
object ToastCenterUtils {
    fun showLongCenter(msg: String) {
        val toast = Toast.makeText(BaseApplication.context, msg, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
