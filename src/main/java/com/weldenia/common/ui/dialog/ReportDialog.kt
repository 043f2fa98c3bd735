/*
 * A dialog fragment for buying a product: it lists the product entries, lets the user pick one and
 * optionally a coupon, shows the amount due, and on confirmation opens a payment-choice dialog
 * whose callback asks PersonViewModel to create an order. newInstance puts the kind, title, id and
 * contentType flag into the arguments, and onViewCreated reads them through initObserver before it
 * wires the click handlers. The chosen product (productId, rsProjectId, realPrice) is set first by
 * the product LiveData observer and then by adapter clicks. The coupon fields are set by the
 * CouponDialog callback, and initCoupon rebuilds the amount label from both. Paying is allowed
 * only while the risk checkbox is checked, and in this class only changeRiskData checks it.
 */
package com.weldenia.common.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.github.customview.MyTextView
import com.weldenia.common.BaseApplication
import com.weldenia.common.bean.NewUserInfo
import com.weldenia.common.bean.ProductContralResponse
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.adapter.ReportGoldAdapter
import com.weldenia.common.util.DialogUtils
import com.weldenia.common.vm.PersonViewModel
import com.weldenia.common.widget.ConstantsH5Url
import com.jiuwei.common.R

import kotlinx.android.synthetic.main.common_dialog_report_order.*

import java.math.BigDecimal

/**
 * 商品充值
 */
class ReportDialog :BaseDialog() {

    /**
     * Keys for the arguments bundle that newInstance fills and the rest of the dialog reads back.
     */
    companion object{
        const val PRICE = "price"
        const val TITLE = "title"
        const val KIND = "Kind"
        const val CONTENT_TYPE = "contentType" //收益制或积分制
        const val ID = "id"

        /**
         * proId is stored under the PRICE key. Kind must be a numeric string, because the coupon
         * click handler calls toInt on it. The click listener is kept in a field rather than in
         * the bundle.
         */
        fun newInstance(
            click: View.OnClickListener,
            Kind: String,
            proId: String,
            contentType: Boolean,
            title: String,
            id: String
        ): ReportDialog {
            val dialog = ReportDialog()
            dialog.click = click
            val bundle = Bundle()
            bundle.putInt("POSITION", 2)
            bundle.putString(PRICE, proId)
            bundle.putString(TITLE, title)
            bundle.putString(KIND, Kind)
            bundle.putString(ID, id)
            bundle.putBoolean(CONTENT_TYPE, contentType)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Assigned in initObserver, which onViewCreated runs first. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var personViewModel: PersonViewModel
    var click: View.OnClickListener? = null
    var userInfo: NewUserInfo? = null
    /**
     * These stay empty until the product observer fills them. couponId "0" marks that no coupon is
     * chosen, and the full-deduction reset sets it back to "0".
     */
    private var productTitle = ""
    private var rsProjectId = ""
    private var productId = ""
    private var realPrice = ""
    private var couponId = "0"
    private var mCount = ""
    private var mCouponCode = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.common_dialog_report_order, null);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()

        // Pay flow: check the risk box, then the login check, then ChangePayDialog. Its success
        // callback creates the order and closes this dialog.
        requireView().findViewById<MyTextView>(R.id.tv_report_pay).setOnClickListener {
            if (requireView().findViewById<CheckBox>(R.id.ckb_risk).isChecked) {
                if (BaseApplication.isLogin2Jump())
                   ChangePayDialog.newInstance(object :ChangePayDialog.ChangePayListener{
                        override fun success(days: String) {
                            arguments!!.getString(TITLE)?.let{
                                // productId must already hold a numeric id from the observer or an
                                // item click. With the initial empty string, toInt throws
                                // NumberFormatException. The order is only requested when the
                                // TITLE argument is non-null.
                                personViewModel.createOrderMoney(
                                    context!! as Activity,
                                    "money", productId.toInt(), rsProjectId, days, couponId, it,arguments!!.getString(ID)!!)
                            }
                            dismissAllowingStateLoss()
                        }

                    }, tv_remain_price_bottom.text.toString()).show(childFragmentManager,"dialog")
            } else {
                ToastUtils.showShort("请同意风险揭示书和创业板风险揭示书")
            }
        }

        requireView().findViewById<ImageView>(R.id.tv_cancel).setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Passes realPrice and the numeric kind to CouponDialog. Its callback stores the coupon
        // id, amount and code, shows the returned label, and then recomputes the price.
        requireView().findViewById<TextView>(R.id.tv_Coupon_Des).setOnClickListener {
            CouponDialog.newInstance(object : CouponDialog.CouponListener{
                override fun success(days: String, id: String,count:String,couponCode:String) {
                    couponId = id
                    requireView().findViewById<TextView>(R.id.tv_Coupon_Des).text =days.toString()
                   mCount = count
                    mCouponCode = couponCode
                  initCoupon()
                }
            }, realPrice, arguments!!.getString(KIND)!!.toInt()).show(childFragmentManager,"dialog")
        }
    }

    /**
     * Rebuilds the amount label from realPrice and the coupon state. A label containing "不使用"
     * shows the full price. A code containing "JHXJ" subtracts the coupon amount. Any other code
     * multiplies the price by it.
     */
    private fun initCoupon(){
        val couponName: String = requireView().findViewById<TextView>(R.id.tv_Coupon_Des).text.toString()
        if (couponName.contains("不使用")) {
            tv_remain_price_bottom.text = "金额 ￥" + realPrice + "元";
        } else {
            if (mCouponCode.contains("JHXJ")) { //抵扣券
                // Both values pass through Double first, so "100" becomes "100.0". For example,
                // price "100" with count "30" gives 100.0 − 30.0 = 70.0 and shows "券后金额 ￥70.0元".
                val price = BigDecimal(java.lang.String.valueOf(java.lang.Double.parseDouble(realPrice)))
                val count = BigDecimal(java.lang.String.valueOf(java.lang.Double.parseDouble(mCount)))
                // This is true when the difference is zero or negative. For example, price 100
                // with count 120 gives −20.0, which leads to the 0 display and the reset dialog.
                if (price.subtract(count).signum() < 0 || price.subtract(count)
                        .signum() == 0
                ) {
                    // When the deduction covers the whole price, this shows 0 and opens a dialog
                    // whose callback resets the coupon label to its unselected text. It also
                    // clears the chosen coupon and restores the full price.
                    DialogUtils.showPlanSuccess(requireContext()
                    ) {
                        couponId = "0"
                        mCount = ""
                        mCouponCode = ""
                        requireView().findViewById<TextView>(R.id.tv_remain_price_bottom).text = "金额 ￥" + realPrice + "元"
                        requireView().findViewById<TextView>(R.id.tv_Coupon_Des).text = "请选择优惠券"
                        requireView().findViewById<TextView>(R.id.tv_Coupon_Des).setTextColor(ContextCompat.getColor(requireContext(),
                            R.color.star_text_99))
                    }
                    requireView().findViewById<TextView>(R.id.tv_remain_price_bottom).text = "券后金额 ￥" + "0" + "元"
                } else {
                    requireView().findViewById<TextView>(R.id.tv_remain_price_bottom).text = "券后金额 ￥" + price.subtract(
                        count) + "元"
                }
            } else {
                // Here the BigDecimals are built straight from the strings. For example, price
                // "100" times count "0.8" gives "80.0". A non-numeric or empty mCount throws, and
                // the exception is only printed, so the label keeps its previous text.
                try {
                    val price = BigDecimal(realPrice)
                    val count = BigDecimal(mCount)
                    var total: String = price.multiply(count).toString()+"";
                    requireView().findViewById<TextView>(R.id.tv_remain_price_bottom).text = "券后金额 ￥" + total + "元";
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }

    }


    /**
     * Starts the product list and coupon list requests and registers the observers that react to
     * them. It also sets up the risk checkbox and agreement handlers.
     */
    private fun initObserver() {
        personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)

        personViewModel.getProductControlList()

        arguments!!.getString(KIND)?.let {
            personViewModel.getCouponList(it)
        }

        // A non-null value shows the prompt to choose a coupon. Null means no coupons, so the
        // label says so and loses its compound drawables.
        personViewModel.memberEquityLiveData.observe(this@ReportDialog, Observer {
            if (it != null) {
                requireView().findViewById<TextView>(R.id.tv_Coupon_Des).text = "请选择优惠券"
                requireView().findViewById<TextView>(R.id.tv_Coupon_Des).setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.star_text_99))
            } else {
                requireView().findViewById<TextView>(R.id.tv_Coupon_Des).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                requireView().findViewById<TextView>(R.id.tv_Coupon_Des).text = "无可用优惠券"
                requireView().findViewById<TextView>(R.id.tv_Coupon_Des).setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.star_text_99))
            }
        })

        // The entry at index 1 is the default selection, so the result list needs at least two
        // entries or the lookup throws.
        personViewModel.goldProductControlLiveData.observe(this@ReportDialog, Observer { t ->
            if (t != null) {
                rsProjectId = t.result[1].rsProjectId.toString()
                productId = t.result[1].rsMainkeyid.toString()
                realPrice = t.result[1].real_price.toString()
                productTitle = t.result[1].subject

                // A true contentType shows the amount in 积分 and hides the coupon row. False shows
                // it in 元 and keeps the row visible.
                arguments!!.getBoolean(CONTENT_TYPE).let {
                    if (it) {
                        tv_remain_price_bottom.text = "金额￥ " + realPrice + "积分"
                        Rl_coupon.visibility = View.GONE
                    } else {
                        tv_remain_price_bottom.text = "金额￥ " + realPrice + "元"
                        Rl_coupon.visibility = View.VISIBLE
                    }
                }

                t.result.let{
                    // The adapter gets the whole result list. Each item click replaces the
                    // selected product and then reapplies the current coupon to the new price.
                    ReportGoldAdapter(it,object :ReportGoldAdapter.RechargeClickListener{
                        override fun itemClick(bean: ProductContralResponse.ResultBean) {
                            rsProjectId = bean.rsProjectId.toString()
                            realPrice = bean.real_price.toString()
                            productTitle = bean.subject
                            productId = bean.rsMainkeyid.toString()
                            arguments!!.getBoolean(CONTENT_TYPE).let { it ->
                                if (it) {
                                    tv_remain_price_bottom.text = "金额 ￥" + realPrice + "积分"
                                } else {
                                    tv_remain_price_bottom.text = "金额 ￥" + realPrice + "元"
                                }
                            }
                            initCoupon()
                        }
                    }).let {
                        requireView().findViewById<RecyclerView>(R.id.rcvRecharge).adapter = it
                    }
                }
            }
        })

        // Tapping the box always leaves it unchecked and opens the risk disclosure page, so a tap
        // alone cannot enable paying.
        requireView().findViewById<CheckBox>(R.id.ckb_risk).setOnClickListener {
            requireView().findViewById<CheckBox>(R.id.ckb_risk).isChecked = false
            CommonWebViewActivity.jumpToCurrentPage(requireContext(),
                ConstantsH5Url.RISK_DISCLOSURE)
        }

        // The agreement row opens the same page but leaves the checkbox untouched.
        requireView().findViewById<LinearLayout>(R.id.Yl_agreement).setOnClickListener {
            CommonWebViewActivity.jumpToCurrentPage(requireContext(),
                ConstantsH5Url.RISK_DISCLOSURE)
        }
    }

    /**
     * Sets the risk box checked, which is what lets the pay handler go past its check. Nothing in
     * this class calls it.
     */
    fun changeRiskData() {
        requireView().findViewById<CheckBox>(R.id.ckb_risk).isChecked = true

    }
}
