/*
 * Shows a non-cancelable agreement dialog whose text has three clickable ranges, each opening a
 * web page through CommonWebViewActivity, plus cancel and agree buttons. Callers create it with
 * newInstance, which stores the click listener in a companion field that onViewCreated later
 * attaches to both buttons, so newInstance must run before the view is created.
 */
package com.weldenia.common.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.widget.ConstantsH5Url
import com.jiuwei.common.R

class ProtocolDialog : BaseDialog() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.common_dialog_protocol, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside touches do not dismiss the dialog, so it closes only through
        // whatever the button listener does.
        isCancelable = false
        val builder =
            SpannableStringBuilder("感谢您选择财急送！我们非常重视您的个人信息与隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《用户协议》与《隐私政策》《权限申明》内的所有条款，尤其是：1. 我们对您个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款；2. 其他以颜色或加粗进行标识的重要条款。如您对以上协议有任何疑问，可通过人工客服或发邮件至service@mail.example与我们联系。您点击“同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击“同意并继续”，开始使用我们的产品和服务。")
        // Offsets cover 《用户协议》, 《隐私政策》 and 《权限申明》 in the text above.
        builder.setSpan(object : ClickableSpan() {
            // The span ends at 65 exclusive, so it covers offsets 59 to 64, six characters.
            override fun onClick(widget: View) {
                CommonWebViewActivity.jumpToCurrentPage(context!!, ConstantsH5Url.USEE_AGEREEMENT)
            }

            // Keeps the default link drawing from super but turns the underline off.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 59, 65,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Starts at 66, one past the first span's end, so offset 65 stays unclickable; the third
        // span starts exactly at 72, where this one ends.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                CommonWebViewActivity.jumpToCurrentPage(context!!, ConstantsH5Url.USEE_POLICY)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 66, 72,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                CommonWebViewActivity.jumpToCurrentPage(context!!, ConstantsH5Url.USEE_PERMISS)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 72, 78,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Colors the whole 59 to 78 range blue, so offset 65 between the links is blue too.
        builder.setSpan(ForegroundColorSpan(Color.BLUE), 59,78, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.BLUE), 59,78, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans, so
        // no onClick would fire.
        requireView().findViewById<TextView>(R.id.tv_content).movementMethod =
                LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.tv_content).text = builder

        // Both buttons share one listener, so it must tell them apart, for example by view id.
        requireView().findViewById<TextView>(R.id.tv_cancel).apply {
            setOnClickListener(listener)
        }
        requireView().findViewById<TextView>(R.id.tv_agree).apply {
            setOnClickListener(listener)
        }

    }

    companion object {
        /**
         * Shared by every ProtocolDialog and holds the listener from the latest newInstance call;
         * reading it before any such call throws UninitializedPropertyAccessException.
         */
        private lateinit var listener: View.OnClickListener

        fun newInstance(clickListener: View.OnClickListener): ProtocolDialog {
            listener = clickListener
            return ProtocolDialog()
        }
    }
}
