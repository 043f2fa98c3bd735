/*
 * Shows a title, content, author and date taken from a CustomDialog in the arguments, and notifies
 * a listener when the user leaves. An isResp of 1 shows only the enter button; any other value
 * shows only the close icon. Enter also logs the dialog's type through Https2Home before calling
 * back.
 */
package com.weldenia.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.weldenia.common.bean.home.CustomDialog
import com.weldenia.common.net.https.Https2Home
import com.jiuwei.common.R
import kotlinx.android.synthetic.main.common_dialog_custom.*

/**
 * 自定义模板弹窗
 */
class CustomTemplateDialog : BaseDialog() {
    var click: ClickListener? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.common_dialog_custom, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "custom" parcelable is required; without it this line throws.
        val parcel = arguments!!.getParcelable<CustomDialog>("custom")!!
        tv_title.text = parcel.title
        tv_content.text = parcel.content
        tv_author.text = parcel.author
        tv_date.text = parcel.date
        iv_close.setOnClickListener {
            dismissAllowingStateLoss()
        }

        if (parcel.isResp == 1) {
            btn_enter.visibility = View.VISIBLE
            iv_close.visibility = View.GONE
        }else{
            btn_enter.visibility = View.GONE
            iv_close.visibility = View.VISIBLE
        }
        btn_enter.setOnClickListener {
            dismissAllowingStateLoss()
            Https2Home.addDialogLog(parcel.type)
            click?.click()
        }
        // Replaces the earlier close listener, so closing both dismisses and calls back.
        iv_close.setOnClickListener {
            dismissAllowingStateLoss()
            click?.click()
        }
        // A tap on dialog_custom calls back without dismissing, so the listener can fire more than
        // once.
        dialog_custom.setOnClickListener {
            click?.click()
        }
    }

    companion object {

        fun newInstance(custom: CustomDialog, click: ClickListener): CustomTemplateDialog {
            val frag = CustomTemplateDialog()
            frag.click = click
            frag.arguments = Bundle().apply {
                putParcelable("custom", custom)
            }
            return frag
        }
    }
}
