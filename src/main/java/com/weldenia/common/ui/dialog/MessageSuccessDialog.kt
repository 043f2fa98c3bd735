/*
 * Shows a success message taken from the TITLE argument. The submit button dismisses the dialog
 * and then notifies a listener, and tv_RemarkDes only dismisses. It should be built through
 * newInstance, because onViewCreated reads its arguments with requireArguments.
 */
package com.weldenia.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.weldenia.common.util.DrawableClickTextView
import com.jiuwei.common.R

class MessageSuccessDialog : BaseDialog() {

    var click: ChangePayListener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_message_submit_success, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException when no bundle is set. A null title shows
        // as empty text.
        requireView().findViewById<TextView>(R.id.tv_remark).text = requireArguments().getString("TITLE")
        requireView().findViewById<Button>(R.id.bt_submit).setOnClickListener {
            dismissAllowingStateLoss()
            // The listener is called after dismissal has been requested, and a null click skips
            // it.
            click?.success()
        }
        // This is a plain click listener, so a tap anywhere on the view closes the dialog, not
        // only on its drawable.
        requireView().findViewById<DrawableClickTextView>(R.id.tv_RemarkDes).setOnClickListener {
            dismissAllowingStateLoss()

        }
    }


    interface ChangePayListener {
        fun success()
    }

    companion object {
        fun newInstance(click: ChangePayListener, title: String?): MessageSuccessDialog {
            val dialog = MessageSuccessDialog()
            dialog.click = click
            //创建携带的参数
            val bundle = Bundle()
            bundle.putString("TITLE", title)
            dialog.arguments = bundle
            return dialog
        }
    }
}
