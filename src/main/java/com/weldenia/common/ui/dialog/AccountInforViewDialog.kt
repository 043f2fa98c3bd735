/*
 * Shows an account information dialog that cannot be cancelled and has a single button, which
 * closes the dialog and then notifies a listener supplied by the caller. newInstance builds the
 * dialog, stores the listener in a plain field and attaches an empty arguments Bundle.
 * onViewCreated wires up the button.
 */
package com.weldenia.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jiuwei.common.R

class AccountInforViewDialog : BaseDialog() {

    /**
     * Held only in this field, not in arguments, so a dialog the system recreates has it null and
     * the button then just closes the dialog.
     */
    var click: ChangePayListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.common_dialog_accountinforview, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(false)
        requireView().findViewById<TextView>(R.id.iv_accountInfor).setOnClickListener {
            dismissAllowingStateLoss()
            click?.success()
        }
    }

    interface ChangePayListener {
        fun success()
    }


    companion object {
        fun newInstance(click: ChangePayListener): AccountInforViewDialog {
            val accountInforViewDialog = AccountInforViewDialog()
            accountInforViewDialog.click = click
            accountInforViewDialog.arguments = Bundle()
            return accountInforViewDialog
        }
    }

}
