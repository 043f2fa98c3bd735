/*
 * Shows a two-option payment chooser (支付宝 and 微信) above a text taken from the userName argument,
 * and reports the chosen payment code to a listener. newInstance stores the listener and
 * arguments. onViewCreated builds the list and wires the buttons. The adapter callback updates
 * realType, which the confirm button then passes to success.
 */
package com.weldenia.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.weldenia.common.BaseApplication
import com.weldenia.common.bean.ChangePayResponse
import com.weldenia.common.ui.adapter.ChangePayAdapter
import com.jiuwei.common.R
import kotlinx.android.synthetic.main.common_dialog_change_pay.*

/**
 * 选择支付方式
 */
class ChangePayDialog : BaseDialog() {
    // Payment code reported on confirm; after initObserver has run it is only ever "alipay" or
    // "wx".
    private var realType = ""
    var tbList = mutableListOf<ChangePayResponse>()
    var tb = ChangePayResponse()
    var click: ChangePayListener? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.common_dialog_change_pay, null)
    }

    private fun initObserver() {
        tbList = mutableListOf()
        tb = ChangePayResponse()
        tb.name = "支付宝"
        tbList.add(tb)
        tb = ChangePayResponse()
        tb.name = "微信"
        tbList.add(tb)
        // Reset to match the first item, so confirming without tapping an item reports "alipay".
        realType = "alipay"
        // If the userName argument is missing, getString returns null, and toString turns that
        // into the visible text "null".
        tv_remain_price_bottom.text = arguments!!.getString(USER_NAME).toString()
        val adapter = ChangePayAdapter(tbList, object : ChangePayAdapter.RechargeClickListener {
            override fun itemClick(bean: ChangePayResponse) {
                // Any name other than 支付宝 maps to "wx".
                realType = if (bean.name == "支付宝") {
                    "alipay"
                } else {
                    "wx"
                }
            }
        })
        rcvRecharge.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        tv_report_pay.setOnClickListener {
            // Confirm reports and closes only when isLogin2Jump returns true; otherwise the dialog
            // stays open.
            if (BaseApplication.isLogin2Jump()) {
                click?.success(realType)
                dismissAllowingStateLoss()
            }
        }
        tv_cancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val USER_NAME = "userName"
        fun newInstance(click: ChangePayListener, userName: String): ChangePayDialog {
            val frag = ChangePayDialog()
            frag.click = click
            frag.arguments = Bundle().apply {
                putString(USER_NAME, userName)
                putInt("POSITION", 2)
            }
            return frag
        }
    }

    interface ChangePayListener {
        fun success(days: String)
    }
}
