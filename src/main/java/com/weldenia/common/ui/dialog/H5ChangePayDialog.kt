/*
 * Lets the user choose Alipay or WeChat and confirm a payment of the price given to newInstance.
 * initObserver builds the two-entry list, shows the price and keeps realType in step with the
 * adapter's item clicks. The confirm button passes realType to the ChangePayListener and closes,
 * but only when BaseApplication.isLogin2Jump returns true. The close icon dismisses without any
 * callback.
 */
package com.weldenia.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.customview.MyTextView
import com.weldenia.common.BaseApplication
import com.weldenia.common.bean.ChangePayResponse
import com.weldenia.common.ui.adapter.ChangePayAdapter
import com.jiuwei.common.R

class H5ChangePayDialog : BaseDialog() {

    /**
     * Holds the payment channel code sent to the listener, either "alipay" or "wx". initObserver
     * resets it to "alipay" so that it matches the first list entry before any tap.
     */
    private var realType: String = ""
    var click: ChangePayListener? = null
    var tbList: MutableList<ChangePayResponse> = ArrayList()
    var tb: ChangePayResponse = ChangePayResponse()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.common_dialog_change_pay, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        requireView().findViewById<MyTextView>(R.id.tv_report_pay).setOnClickListener {
            // When this returns false, no callback runs and the dialog stays open.
            if (BaseApplication.isLogin2Jump()) {
                click?.success(realType)
                dismissAllowingStateLoss()
            }
        }
        requireView().findViewById<ImageView>(R.id.tv_cancel).setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun initObserver() {
        tbList = ArrayList()
        tb = ChangePayResponse()
        tb.name = "支付宝"
        tbList.add(tb)
        tb = ChangePayResponse()
        tb.name = "微信"
        tbList.add(tb)
        realType = "alipay"

        // A price of "12.00元" would give "支付金额 ￥12.00元元", and the replace folds it back to a
        // single 元. A bare "12.00" gets the suffix once.
        requireView().findViewById<TextView>(R.id.tv_remain_price_bottom).text = ("支付金额 ￥" + getArguments()?.getString(
            PRICES
        ) + "元").replace("元元", "元")
        val okAdapter = ChangePayAdapter(
            tbList,
            object : ChangePayAdapter.RechargeClickListener {
                override fun itemClick(bean: ChangePayResponse) {
                    // Any name other than 支付宝 maps to "wx", so an added list entry would be
                    // reported as WeChat.
                    realType = if(bean.name == "支付宝"){
                        "alipay"
                    }else{
                        "wx"
                    }
                }
            })
        requireView().findViewById<RecyclerView>(R.id.rcvRecharge).adapter = okAdapter
    }

    interface ChangePayListener {
        fun success(days: String)
    }

    companion object {
        const val PRICES = "price"
        const val ORDER_NO = "orderNo"
        fun newInstance(click: ChangePayListener, orderNo: String, price: String): H5ChangePayDialog {
            val dialog = H5ChangePayDialog()
            dialog.click = click
            //创建携带的参数
            val bundle = Bundle()
            bundle.putString(ORDER_NO, orderNo)
            bundle.putString(PRICES, price)
            bundle.putInt("POSITION",2)
            dialog.arguments = bundle
            return dialog
        }
    }
}
