/*
 * Shows an update notice. Its title, message and cancelable flag travel in the arguments bundle,
 * and newInstance sets two callbacks on the instance. The update button calls success, dismissing
 * first only when the dialog is cancelable. When it is not cancelable, a tap on the dialog_update
 * layout calls click and the close icon is hidden.
 */
package com.weldenia.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jiuwei.common.R

/**
 * 版本更新DIalog
 */
class UpdateNewDialog : BaseDialog() {

    /**
     * Callback for the update button; newInstance requires it to be non-null.
     */
    var success: ClickListener? = null
    /**
     * Callback for taps on the dialog body; it is wired only when the dialog is not cancelable and
     * may be null.
     */
    var click: ClickListener? = null

    companion object {
        private const val JUMP_URL = "jumpUrl"

        fun newInstance(
            success: ClickListener,
            click: ClickListener?,
            title: String?,
            message: String?,
            jumpUrl: String?,
            cancelable: Boolean,
        ): UpdateNewDialog {
            val dialog = UpdateNewDialog()
            dialog.success = success
            dialog.click = click
            val args = Bundle()
            args.putBoolean("CANCELABLE", cancelable)
            args.putString("TITLE", title)
            args.putString("CONTENT", message)
            args.putString(JUMP_URL, jumpUrl)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.common_dialog_update, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = requireArguments()
        // One flag sets the fragment's cancelability, which decides whether the back key and
        // outside touches close the dialog, and also drives the branches below. For example,
        // cancelable=false makes the body clickable, hides the close icon and keeps the dialog
        // open after the update tap.
        isCancelable = arguments.getBoolean("CANCELABLE")

        if (!isCancelable) requireView().findViewById<LinearLayout>(R.id.dialog_update)
            .setOnClickListener { click?.click() }

        // getBoolean returns false for an absent CANCELABLE key, which hides the close icon.
        requireView().findViewById<ImageView>(R.id.iv_close).visibility =
            if (arguments.getBoolean("CANCELABLE")) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.tv_update_title).text =
            arguments.getString("TITLE")
        requireView().findViewById<TextView>(R.id.tv_remark).text =
            arguments.getString("CONTENT")
        requireView().findViewById<TextView>(R.id.iv_update)
            .setOnClickListener {
                // Without a true CANCELABLE flag the dialog stays open after success runs.
                if (arguments.getBoolean("CANCELABLE")) dismissAllowingStateLoss()
                success?.click()
            }
    }


}
