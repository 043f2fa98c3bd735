/*
 * Presents a permission notice that the user can close only through its button, which dismisses
 * the dialog and then reports success to the nested listener interface. newInstance is the
 * intended way to create it: it sets the listener field and gives the dialog an empty arguments
 * Bundle.
 */
package com.weldenia.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jiuwei.common.R

class BreakPermissionViewDialog : BaseDialog() {

    /**
     * Nullable and not saved in arguments, so after the system recreates the dialog it is null and
     * a click only dismisses.
     */
    var click: ChangePayListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.common_dialog_permissionview, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(false)
        requireView().findViewById<TextView>(R.id.iv_permission).setOnClickListener {
            dismissAllowingStateLoss()
            click?.success()
        }
    }

    interface ChangePayListener {
        fun success()
    }


    companion object {
        fun newInstance(click: ChangePayListener): BreakPermissionViewDialog {
            val breakPermissionViewDialog = BreakPermissionViewDialog()
            breakPermissionViewDialog.click = click
            breakPermissionViewDialog.arguments = Bundle()
            return breakPermissionViewDialog
        }
    }

}
