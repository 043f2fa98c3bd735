/*
 * Shows a purchase-confirmation dialog that weighs a content item's price in points against the
 * user's balance. newInstance puts the price and title into the arguments and keeps the click
 * callback in a field. onViewCreated fills the price and title views and wires the buttons, while
 * initObserver loads the user's info through PersonViewModel into userInfo. The pay button reads
 * userInfo, so paying does nothing until that load has delivered.
 */
package com.weldenia.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.ToastUtils
import com.weldenia.common.BaseApplication
import com.weldenia.common.Constants
import com.weldenia.common.bean.NewUserInfo
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.vm.PersonViewModel
import com.jiuwei.common.R

class NewBuyArticleDialog: BaseDialog(){
    var click: View.OnClickListener ?= null
    var userInfo: NewUserInfo ?= null
    companion object {
        const val PRICE = "price"
        const val TITLE = "title"
        const val CONTENT_ID = "contentId"
        const val CONTENT_TYPE = "contentType"
        /**
         * The listener is kept in a field, while the values go into the arguments Bundle under the
         * keys above, next to an extra POSITION entry.
         */
        fun newInstance(click: View.OnClickListener, price: Int, title: String, contentId: Int, contentType: Int): NewBuyArticleDialog {
            val dialog = NewBuyArticleDialog()
            dialog.click = click
            val args = Bundle()
            args.putInt("POSITION", 2)
            args.putInt(PRICE, price)
            args.putString(TITLE, title)
            args.putInt(CONTENT_ID, contentId)
            args.putInt(CONTENT_TYPE, contentType)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.common_dialog_confirm_order, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()

        requireView().findViewById<TextView>(R.id.tv_pay).setOnClickListener {
            if (!BaseApplication.isLogin2Jump()) return@setOnClickListener
            // A null userInfo means the balance has not arrived yet, so the tap is ignored without
            // a message. With gold 50 and price 80 the insufficient-points toast shows and the
            // dialog stays open; gold 80 passes because the check is strictly less-than.
            if ((userInfo?.gold ?: return@setOnClickListener) < arguments!!.getInt(PRICE)){
                ToastUtils.showShort("积分不足，去获取积分吧")
                return@setOnClickListener
            }
            // The caller's listener gets the pay view and runs before the dialog is dismissed.
            click?.onClick(it)
            dismissAllowingStateLoss()
        }
        requireView().findViewById<ImageView>(R.id.tv_cancel).setOnClickListener {
            dismissAllowingStateLoss()
        }
        requireView().findViewById<TextView>(R.id.tv_price).text ="${arguments!!.getInt(PRICE)}积分"
        requireView().findViewById<TextView>(R.id.tv_remain_price_bottom).text = "（${arguments!!.getInt(PRICE)}积分）"
        requireView().findViewById<TextView>(R.id.tv_name).text = arguments!!.getString(TITLE)
        requireView().findViewById<TextView>(R.id.tv_jump).setOnClickListener {
            CommonWebViewActivity.jumpToCurrentPage(context!!, Constants.renwu_url)
        }
    }
    private lateinit var personViewModel: PersonViewModel
    private fun initObserver() {
        personViewModel = ViewModelProviders.of(this).get(
                PersonViewModel::class.java)
        personViewModel.let {
            // Each emission stores the info for the pay check, shows the balance and grays the pay
            // button when gold is below the price.
            it.getUserInfoLiveData.observe(this) {
                userInfo = it
                requireView().findViewById<TextView>(R.id.tv_price_remain_top ).text = "${it?.gold}积分"
                if (it?.gold!! < arguments!!.getInt(PRICE)){
                    requireView().findViewById<TextView>(R.id.tv_pay).setBackgroundResource(R.drawable.gray_btn_bg)
                }
            }
        }
        // The request is made after the observer is attached, so its result reaches the handler
        // above.
        personViewModel.getUserInfo()
    }
}
