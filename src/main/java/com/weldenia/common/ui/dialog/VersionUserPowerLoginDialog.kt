/*
 * Shows a notice that the back key and outside touches cannot close. Its single button dismisses
 * the dialog and then calls the listener passed to newInstance. The argument bundle is empty, so
 * the dialog carries no data of its own.
 */
package com.weldenia.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jiuwei.common.R

/**
 * 账号被禁用弹框
 */
class VersionUserPowerLoginDialog : BaseDialog() {

    var click: ChangePayListener? = null

    companion object {
        fun newInstance(click: ChangePayListener): VersionUserPowerLoginDialog {
            val dialog = VersionUserPowerLoginDialog()
            dialog.click = click
            val args = Bundle()
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.common_dialog_userpower, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting this in onViewCreated leaves the button as the only way to close the dialog.
        isCancelable = false
        requireView().findViewById<TextView>(R.id.iv_update).setOnClickListener {
            dismissAllowingStateLoss()
            // The listener is called after the dismissal, so it runs while the dialog is already
            // closing.
            click?.success()
        }
    }

    interface ChangePayListener {
        fun success()
    }

}
