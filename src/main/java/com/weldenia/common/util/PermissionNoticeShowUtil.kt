/*
 * Shows permission dialogs for the app. One method builds a notice dialog from a message and has
 * the given activity display it. The other shows a non-cancelable alert whose confirm button opens
 * the permission settings screen through XXPermissions. The class keeps no state, and each call
 * creates a new dialog.
 */
package com.weldenia.common.util

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import com.hjq.permissions.XXPermissions
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.dialog.PermissionNoticeDialog

class PermissionNoticeShowUtil {
    /**
     * 展示 权限说明 弹窗
     *
     * @return
     */
    fun showNoticeDialog(
        baseActivity: CommonBaseActivity,
        msg: String
    ): PermissionNoticeDialog {
        // A new notice dialog is built for each call, and the instance is returned so the caller
        // keeps a handle to it after showing.
        val dialog = PermissionNoticeDialog.newInstance(msg)
        baseActivity.showDialog(dialog)
        return dialog
    }

    /**
     * 展示 权限申请失败 弹窗，确定时跳转到权限设置页
     */
    fun showRequestPermissionFailedAlter(context: Context, content: String?, dismissDialog: (() -> Unit)? = null) {
        // A null or empty content shows nothing, and dismissDialog is never called in that case.
        if (!TextUtils.isEmpty(content)) {
            val listener: DialogInterface.OnClickListener = object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE -> {
                            // Confirm opens the settings screen first and only then calls
                            // dismissDialog. Cancel calls dismissDialog alone, and any other
                            // button code does nothing.
                            XXPermissions.startPermissionActivity(context)
                            dismissDialog?.invoke()
                        }
                        DialogInterface.BUTTON_NEGATIVE -> dismissDialog?.invoke()
                        else -> {
                        }
                    }
                }
            }
            // The alert cannot be closed by back or an outside tap, so it closes only through its
            // two buttons, and both buttons call dismissDialog.
            val alertDialog: AlertDialog = android.app.AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert)
                    .setMessage(content)
                    .setPositiveButton("确定", listener)
                    .setNegativeButton("取消", listener)
                    .setCancelable(false)
                    .create()
            alertDialog.show()
        }
    }

    interface CancelCallBack {
        /**
         * 取消时回调
         */
        fun onCancel()
    }
}
