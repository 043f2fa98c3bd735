/*
 * Shows a dialog with links to two web pages, ConstantsH5Url.USEE_AGEREEMENT and USEE_POLICY, plus
 * agree and cancel buttons. Its only input is the ClickListener that newInstance stores in a
 * field. Agreeing calls that listener and then closes the dialog. Cancelling closes the dialog and
 * exits the app.
 */
package com.weldenia.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.widget.ConstantsH5Url
import com.jiuwei.common.R

class ProtocolChangeDialog : BaseDialog(){

    var agree: ClickListener?= null
    companion object {
        fun newInstance(agree: ClickListener): ProtocolChangeDialog {
            val dialog = ProtocolChangeDialog()
            dialog.agree = agree
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.common_dialog_change_protocol, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<LinearLayout>(R.id.ll_content_agreement).setOnClickListener {  //用户协议
            CommonWebViewActivity.jumpToCurrentPage(context!!, ConstantsH5Url.USEE_AGEREEMENT)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_content_policy).setOnClickListener {
            CommonWebViewActivity.jumpToCurrentPage(context!!, ConstantsH5Url.USEE_POLICY)
        }
        // Declining ends the whole app through AppUtils.exitApp, not just this dialog.
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismissAllowingStateLoss()
            AppUtils.exitApp()
        }
        requireView().findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            agree?.click()
            dismissAllowingStateLoss()
        }
         // This call only blocks outside taps, so a stray tap cannot close the dialog without
         // agree or cancel.
         val dialog = dialog
        dialog?.setCanceledOnTouchOutside(false)
    }
}
