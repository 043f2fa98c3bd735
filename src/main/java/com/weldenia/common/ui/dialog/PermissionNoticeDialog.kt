/*
 * Builds its view in code as a padded black-on-white TextView holding the msg argument. It
 * overrides the base sizing hook so the window spans the screen width and sits at the top.
 */
package com.weldenia.common.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

/**
 * 权限用途说明，申请权限时显示在屏幕顶部
 */
class PermissionNoticeDialog : BaseDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 16 dp in pixels, e.g. 32 px at density 2.
        val padding = (16 * resources.displayMetrics.density).toInt()
        return TextView(requireContext()).apply {
            text = arguments?.getString(MSG)
            setTextColor(Color.BLACK)
            setBackgroundColor(Color.WHITE)
            setPadding(padding, padding, padding, padding)
        }
    }

    override fun setDialogWidth(window: Window, params: WindowManager.LayoutParams) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.TOP
        // Writing the params back is what applies the changed width and gravity.
        window.attributes = params
    }

    companion object {
        private const val MSG = "msg"

        /**
         * JvmStatic lets Java callers call PermissionNoticeDialog.newInstance directly.
         */
        @JvmStatic
        fun newInstance(msg: String?): PermissionNoticeDialog {
            val dialog = PermissionNoticeDialog()
            dialog.arguments = Bundle().apply { putString(MSG, msg) }
            return dialog
        }
    }
}
