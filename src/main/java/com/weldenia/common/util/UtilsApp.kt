/*
 * Helpers for a grey look and for the app's file folders.
 */
package com.weldenia.common.util

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View

object UtilsApp {
    /**
     * 灰色主题：去掉视图的颜色饱和度
     */
    fun setBlackStyleUi(view: View?) {
        val paint = Paint()
        // A zero-saturation colour filter on a hardware layer draws the view and its children in
        // grey.
        paint.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        view?.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    /**
     * 应用私有目录下的文件夹路径
     */
    fun getSystemFilePath(context: Context?, type: String): String {
        // Uses the external app files folder of that type, or else the internal files folder. A
        // null context gives an empty path.
        val dir = context?.getExternalFilesDir(type) ?: context?.filesDir
        return dir?.absolutePath ?: ""
    }
}
