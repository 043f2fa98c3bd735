/*
 * Each dialog can hold one follow-up dialog. When this dialog is dismissed, the follow-up is shown
 * under the same tag unless dismissWithNoNext was used or the activity is gone or finishing.
 * Subclasses size their window by overriding setDialogWidth, which onStart calls once the window
 * exists.
 */
package com.weldenia.common.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs. The theme comes from the "THEME" argument; a dialog may carry a
 * next dialog that is shown again when it closes (see CommonBaseActivity.showDialog).
 */
open class BaseDialog : DialogFragment() {
    private var nextDialog: BaseDialog? = null
    private var showNext = true
    // 文字资源（参数 "CONTENT"）
    @JvmField
    protected var content = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing THEME argument gives 0, which leaves the style's default theme in place.
        setStyle(STYLE_NO_TITLE, arguments?.getInt("THEME") ?: 0)
        content = arguments?.getInt("CONTENT") ?: 0
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { setDialogWidth(it, it.attributes) }
    }

    protected open fun setDialogWidth(window: Window, params: WindowManager.LayoutParams) {
    }

    protected fun setText(textView: TextView?, text: String?) {
        textView?.text = text
    }

    protected fun setText(textView: TextView?, resId: Int) {
        // 0 is treated as no resource and leaves the text unchanged.
        if (resId != 0) textView?.setText(resId)
    }

    fun setNextDialog(dialog: BaseDialog?) {
        nextDialog = dialog
    }

    // 关闭，不再显示下一个
    fun dismissWithNoNext() {
        showNext = false
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val next = nextDialog ?: return
        // Cleared before showing, so this dialog shows its follow-up at most once.
        nextDialog = null
        val activity = activity ?: return
        if (showNext && !next.isAdded && !activity.isFinishing) next.show(activity.supportFragmentManager, tag)
    }
}
