/*
 * Shows a login dialog that back press and outside taps cannot dismiss. Its one button dismisses
 * it, with state loss allowed, and then calls the listener passed to newInstance.
 */
package com.weldenia.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jiuwei.common.R

class BreakLoginDialog : BaseDialog() {

    var click: ClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.common_dialog_login, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(false)
        requireView().findViewById<TextView>(R.id.iv_update).setOnClickListener {
            // Dismissing first means the listener runs after the dismiss is requested. Allowing
            // state loss keeps the dismiss from throwing when it happens after
            // onSaveInstanceState.
            dismissAllowingStateLoss()
            click?.click()
        }
    }


    companion object {
        fun newInstance(click: ClickListener): BreakLoginDialog {
            val breakLoginDialog = BreakLoginDialog()
            breakLoginDialog.click = click
            breakLoginDialog.arguments = Bundle()
            return breakLoginDialog
        }
    }


}
