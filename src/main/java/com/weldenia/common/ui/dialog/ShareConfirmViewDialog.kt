/*
 * Shows a prompt that cannot be cancelled and has two buttons. newInstance stores the cancel and
 * confirm callbacks on the instance and gives the dialog an empty argument bundle. onViewCreated
 * then wires each button to close the dialog and call its own callback. Both fields are nullable,
 * so if a callback is null the button only closes the dialog.
 */
package com.weldenia.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jiuwei.common.R

/**
 * 邀请提醒弹框
 */
class ShareConfirmViewDialog : BaseDialog() {

    var clickCancel: CancelListener? = null
    var clickConfirm: ConfirmListener? = null

    companion object {

        fun newInstance(
            click1: CancelListener,
            click2: ConfirmListener,
        ): ShareConfirmViewDialog {
            val dialog = ShareConfirmViewDialog()
            dialog.clickCancel = click1
            dialog.clickConfirm = click2
            dialog.arguments = Bundle()
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.common_dialog_find, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back key and outside touches cannot close the dialog, so one of the two buttons is
        // the only way out.
        isCancelable = false
        requireView().findViewById<TextView>(R.id.iv_cancel).setOnClickListener {
            // The dialog is dismissed before the callback runs. Allowing state loss keeps the
            // dismissal from throwing if the host has already saved its state.
            dismissAllowingStateLoss()
            clickCancel?.success()
        }
        requireView().findViewById<TextView>(R.id.iv_confirm).setOnClickListener {
            dismissAllowingStateLoss()
            clickConfirm?.success()
        }
    }

    interface CancelListener {
        fun success()
    }

    interface ConfirmListener {
        fun success()
    }

}
