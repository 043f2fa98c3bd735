/*
 * Asks the user to confirm. Cancel only dismisses, while agree runs the ClickListener from
 * newInstance and then dismisses. The two newInstance overloads differ only in whether a custom
 * message replaces the layout's default tv_content text. Both values live in plain fields rather
 * than in the argument bundle.
 */
package com.weldenia.common.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jiuwei.common.R

class LockNoticeDialog : BaseDialog() {
    var mAgree: ClickListener? = null
    var mMsg: String? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.common_dialog_lock_notice, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null or empty message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(mMsg)) {
            requireView().findViewById<TextView>(R.id.tv_content).text = mMsg
        }

        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismissAllowingStateLoss()
        }

        requireView().findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            // If mAgree is null, agree just dismisses, like cancel.
            mAgree?.click()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * This overload leaves mMsg null, so the layout's default text is shown.
         */
        fun newInstance(agree: ClickListener): LockNoticeDialog {
            val lockNoticeDialog = LockNoticeDialog()
            lockNoticeDialog.apply {
                this.mAgree = agree
            }
            return lockNoticeDialog
        }

        fun newInstance(agree: ClickListener, msg: String?): LockNoticeDialog {
            val lockNoticeDialog = LockNoticeDialog()
            lockNoticeDialog.apply {
                this.mAgree = agree
                this.mMsg = msg
            }
            return lockNoticeDialog
        }

    }
}
