/*
 * Shows a dialog from the common_dialog_point layout that cannot be cancelled. Its single button
 * dismisses it and then calls success on its own nested listener interface, which shares a name
 * but not a type with the ChangePayListener interfaces of the other dialogs here.
 */
package com.weldenia.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jiuwei.common.R

class BreakPointLoginDialog : BaseDialog() {

    var click: ChangePayListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.common_dialog_point, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancel turned off, back press and outside taps leave the dialog open, so the button
        // is the only way out.
        setCancelable(false)
        requireView().findViewById<TextView>(R.id.iv_update).setOnClickListener {
            dismissAllowingStateLoss()
            click?.success()
        }
    }

    interface ChangePayListener {
        fun success()
    }


    companion object {
        fun newInstance(click: ChangePayListener): BreakPointLoginDialog {
            val breakPointLoginDialog = BreakPointLoginDialog()
            breakPointLoginDialog.click = click
            breakPointLoginDialog.arguments = Bundle()
            return breakPointLoginDialog
        }
    }


}
