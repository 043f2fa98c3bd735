/*
 * Shows a purchase sheet for one product and places its order, priced either in points or in
 * money, with an optional coupon for money purchases. When the view is created, initObserver asks
 * PersonViewModel for the user's points balance, then the product's price details and the coupon
 * list, and fills the labels and fields from the replies. The pay button reads those fields to
 * choose the order mode passed to createOrderMoney. Money orders can open ChangePayDialog, and the
 * coupon label opens CouponDialog, whose result initCoupon turns into the after-coupon amount. The
 * CONTENT_TYPE argument picks points or money throughout.
 */
package com.weldenia.common.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.blankj.utilcode.util.ToastUtils
import com.weldenia.common.Constants
import com.weldenia.common.bean.NewUserInfo
import com.weldenia.common.bean.OneProductDetailResponse
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.util.DialogUtils
import com.weldenia.common.vm.PersonViewModel
import com.weldenia.common.widget.ConstantsH5Url
import com.jiuwei.common.R

import java.math.BigDecimal

class BuyNewCourseDialog : BaseDialog() {
    /**
     * Assigned in initObserver, which onViewCreated calls before any click listener is set, so the
     * listeners can use it.
     */
    lateinit var personViewModel: PersonViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so the inflater does not apply the root's XML layout params.
        return inflater.inflate(R.layout.common_dialog_new_course, null)
    }

    private fun initObserver() {
        personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)
        personViewModel.getUserInfo()
        // Price details are requested only after the balance arrives, so userGold is already set
        // when the nested observer compares it with the price. Each balance emission requests the
        // details again and adds another order observer.
        personViewModel.getUserInfoLiveData.observe(this, Observer<NewUserInfo> { info ->
            userGold = info?.gold!!
            requireView().findViewById<TextView>(R.id.tv_price_remain_top).text = info.gold.toString()
            // PROID must be a numeric string, or toInt throws.
            personViewModel.getPayDetailNo(arguments!!.getString(PROID)!!.toInt())
            personViewModel.orderLiveData.observe(this, Observer<OneProductDetailResponse> { response ->
                if (response != null) {
                    // rsProjectId and zongPrices are kept for the order call and for the coupon
                    // maths in initCoupon.
                    rsProjectId = response.rsProjectId.toString()
                    zongPrices = response.tape_price.toString()
                    if (arguments!!.getBoolean(CONTENT_TYPE)) {
                        requireView().findViewById<TextView>(R.id.tv_price).text = "${response.gold}积分"
                        requireView().findViewById<TextView>(R.id.tv_remain_price_bottom).text =
                                "金额￥${response.gold}积分"
                        userInteger = response.gold
                        // Only the background goes grey here. The click handler checks the balance
                        // again.
                        if (userGold < response.gold) {
                            requireView().findViewById<TextView>(R.id.tv_pay)
                                    .setBackgroundResource(R.drawable.gray_btn_bg)
                        }
                    } else {
                        // countPrices starts as the full money price and decides later whether
                        // ChangePayDialog is shown.
                        countPrices = response.tape_price
                        requireView().findViewById<TextView>(R.id.tv_price).text = "${response.tape_price}元"
                        requireView().findViewById<TextView>(R.id.tv_remain_price_bottom).text =
                                "金额￥${response.tape_price}元"
                    }
                }
            })
        })

        arguments!!.getString(USER_NAME)?.let {
            personViewModel.getCouponList(it)
        }
        // A non-null coupon result shows the select-coupon prompt. A null result removes the
        // label's drawables and shows that no coupon is available.
        personViewModel.memberEquityLiveData.observe(this, Observer {
            if (it != null) {
                requireView().findViewById<TextView>(R.id.tv_Coupon_Des).text = "请选择优惠券"
                requireView().findViewById<TextView>(R.id.tv_Coupon_Des)
                        .setTextColor(ContextCompat.getColor(context!!, R.color.star_text_99))
            } else {
                requireView().findViewById<TextView>(R.id.tv_Coupon_Des)
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                requireView().findViewById<TextView>(R.id.tv_Coupon_Des).text = "无可用优惠券"
                requireView().findViewById<TextView>(R.id.tv_Coupon_Des)
                        .setTextColor(ContextCompat.getColor(context!!, R.color.star_text_99))
            }
        })
        // The auth result is observed but not used here
        personViewModel.checkauthLiveData.observe(this, Observer { })
    }

    /**
     * Starts as "0", the value the points order also sends, and is replaced by the id that
     * CouponDialog returns.
     */
    var couponId = "0"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        view.findViewById<TextView>(R.id.tv_name).text = arguments!!.getString(TITLE).toString()
        // The description label depends on the type code stored under USER_NAME. Any code other
        // than the two listed gets the last text.
        if (arguments!!.getString(USER_NAME) == "1003") {
            view.findViewById<TextView>(R.id.tv_des).text = "智慧金股"
        } else if (arguments!!.getString(USER_NAME) == "1002") {
            view.findViewById<TextView>(R.id.tv_des).text = "计划"
        } else {
            view.findViewById<TextView>(R.id.tv_des).text = "课程"
        }
        // In points mode the coupon row is hidden and the points row shown. The remark is
        // INVISIBLE rather than GONE, so it keeps its space.
        if (arguments!!.getBoolean(CONTENT_TYPE)) {
            view.findViewById<RelativeLayout>(R.id.Rl_coupon).visibility = View.GONE
            view.findViewById<RelativeLayout>(R.id.Rl_integer).visibility = View.VISIBLE
            view.findViewById<LinearLayout>(R.id.rl_remark).visibility = View.INVISIBLE
        } else {
            view.findViewById<RelativeLayout>(R.id.Rl_coupon).visibility = View.VISIBLE
            view.findViewById<RelativeLayout>(R.id.Rl_integer).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.rl_remark).visibility = View.VISIBLE
        }
        view.findViewById<TextView>(R.id.tv_pay).setOnClickListener {
            if (arguments!!.getBoolean(CONTENT_TYPE)) {
                // userGold and userInteger come from the observers. The button stays clickable
                // even when grey, so the same check is repeated here.
                if (userGold < userInteger) {
                    ToastUtils.showShort("积分不足，去获取积分吧")
                    return@setOnClickListener
                }
                // A points order uses mode "integer", an empty days string and coupon "0", then
                // the sheet closes.
                personViewModel.createOrderMoney(
                        context as Activity,
                        "integer",
                        arguments!!.getString(PROID)!!.toInt(),
                        rsProjectId,
                        "",
                        "0",
                        view.findViewById<TextView>(R.id.tv_name).text.toString(),
                        arguments!!.getString(ID)!!
                )
                dismissAllowingStateLoss()
            } else {
                // In money mode nothing is ordered until the risk box is checked.
                if (view.findViewById<CheckBox>(R.id.ckb_risk).isChecked) {
                    Log.e("======", countPrices.toString())
                    // A positive amount still has to be paid, so ask for the payment method
                    if (countPrices >= 0 && countPrices != 0) {
                        // The order is created only when ChangePayDialog reports success, using
                        // the days string it returns. Closing that dialog without success leaves
                        // this sheet open. For example, countPrices 89 shows the dialog, while 0
                        // or -5 takes the else branch.
                        val listener = object : ChangePayDialog.ChangePayListener {
                            override fun success(days: String) {
                                personViewModel.createOrderMoney(
                                        context as Activity,
                                        "money",
                                        arguments!!.getString(PROID)!!.toInt(),
                                        rsProjectId,
                                        days,
                                        couponId,
                                        view.findViewById<TextView>(R.id.tv_name).text.toString(),
                                        arguments!!.getString(ID)!!
                                )
                                dismissAllowingStateLoss()
                            }
                        }
                        // Passes the bottom amount text as displayed, so the second dialog shows
                        // the same figure, including any coupon result.
                        val dialog =
                                ChangePayDialog.newInstance(
                                        listener,
                                        view.findViewById<TextView>(R.id.tv_remain_price_bottom).text.toString()
                                )
                        dialog.show(childFragmentManager, "dialog")
                    } else {
                        // When a coupon brings the amount to zero or below, the order is placed in
                        // mode "no" without asking for a payment method.
                        personViewModel.createOrderMoney(
                                context as Activity,
                                "no",
                                arguments!!.getString(PROID)!!.toInt(),
                                rsProjectId,
                                "",
                                couponId,
                                view.findViewById<TextView>(R.id.tv_name).text.toString(),
                                arguments!!.getString(ID)!!
                        )
                        dismissAllowingStateLoss()
                    }
                } else {
                    ToastUtils.showShort("请同意风险揭示书和创业板风险揭示书")
                }
            }
        }
        view.findViewById<ImageView>(R.id.tv_cancel).setOnClickListener {
            dismissAllowingStateLoss()
        }

        // CouponDialog gets the list price and the numeric type code. Its success callback stores
        // the coupon id, label text, count and code, then recomputes the amount.
        view.findViewById<TextView>(R.id.tv_Coupon_Des).setOnClickListener {
            val listener = object : CouponDialog.CouponListener {
                override fun success(days: String, id: String, count: String, couponCode: String) {
                    couponId = id
                    view.findViewById<TextView>(R.id.tv_Coupon_Des).text = days
                    mCount = count
                    mCouponCode = couponCode
                    initCoupon()
                }
            }
            // USER_NAME must hold a numeric string here, or toInt throws.
            val dialog = CouponDialog.newInstance(listener, zongPrices, arguments!!.getString(USER_NAME)!!.toInt())
            dialog.show(childFragmentManager, "dialog")
        }
        view.findViewById<TextView>(R.id.tv_jump).setOnClickListener {
            CommonWebViewActivity.jumpToCurrentPage(context!!, Constants.renwu_url)
        }
        view.findViewById<CheckBox>(R.id.ckb_risk).setOnClickListener {
            // A tap never leaves the box checked: it is cleared and the disclosure page opens.
            // changeRiskData is the only method here that sets it.
            view.findViewById<CheckBox>(R.id.ckb_risk).isChecked = false
            CommonWebViewActivity.jumpToCurrentPage(context!!, ConstantsH5Url.RISK_DISCLOSURE)
        }
        view.findViewById<LinearLayout>(R.id.Yl_agreement).setOnClickListener {
            CommonWebViewActivity.jumpToCurrentPage(context!!, ConstantsH5Url.RISK_DISCLOSURE)
        }
    }

    var mCount = ""
    var mCouponCode = ""

    /**
     * Recomputes the bottom amount from zongPrices and the coupon fields set by the CouponDialog
     * callback. Its result depends on the label text and the coupon code.
     */
    fun initCoupon() {
        val coupon = requireView().findViewById<TextView>(R.id.tv_Coupon_Des).text
        // A label containing this text means no coupon, so the full list price is shown again.
        // countPrices is not changed here.
        if (coupon.contains("不使用")) {
            requireView().findViewById<TextView>(R.id.tv_remain_price_bottom).text =
                    "金额 ￥${zongPrices}元"
            requireView().findViewById<TextView>(R.id.tv_Coupon_Des)
                    .setTextColor(ContextCompat.getColor(context!!, R.color.star_text_99))
            return
        }
        // Codes containing this marker subtract mCount from the price. Other codes multiply the
        // price by mCount.
        if (mCouponCode.contains("JHXJ")) {
            requireView().findViewById<TextView>(R.id.tv_Coupon_Des)
                    .setTextColor(ContextCompat.getColor(context!!, R.color.star_text_33))
            // Both values go through Double first. For example, "99.5" minus "10" gives BigDecimal
            // 89.5, and countPrices becomes 89 because toInt truncates.
            val decimal = BigDecimal(zongPrices.toDouble().toString())
            val b = BigDecimal(mCount.toDouble().toString())
            countPrices = decimal.subtract(b).toInt()
            if (decimal.subtract(b).toInt() < 0 || decimal.subtract(b).toInt() == 0) {
                requireView().findViewById<TextView>(R.id.tv_remain_price_bottom).text =
                        "券后金额 ￥0元"
                // When the coupon covers the whole price, the label shows zero and
                // DialogUtils.showPlanSuccess runs. Its callback resets the coupon label to the
                // prompt, but it leaves couponId and countPrices as they are.
                DialogUtils.showPlanSuccess(context!!) {
                    requireView().findViewById<TextView>(R.id.tv_Coupon_Des).text = "请选择优惠券"
                    requireView().findViewById<TextView>(R.id.tv_Coupon_Des)
                            .setTextColor(ContextCompat.getColor(context!!, R.color.star_text_99))
                }
            } else {
                requireView().findViewById<TextView>(R.id.tv_remain_price_bottom).text =
                        "券后金额 ￥" + decimal.subtract(b) + "元"
            }
        } else {
            requireView().findViewById<TextView>(R.id.tv_Coupon_Des)
                    .setTextColor(ContextCompat.getColor(context!!, R.color.star_text_33))
            try {
                // For example, a price of "100" and a count of "0.8" give 80.0. This branch
                // updates only the label, not countPrices. Parse failures are caught, and the
                // previous label stays.
                val s = BigDecimal(zongPrices)
                val s1 = BigDecimal(mCount)
                val s3 = s.multiply(s1)
                requireView().findViewById<TextView>(R.id.tv_remain_price_bottom).text =
                        "券后金额 ￥${s3}元"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    var click: View.OnClickListener? = null
    var rsProjectId = ""
    private var countPrices = 0
    private var zongPrices = ""
    private var userGold = 0
    private var userInteger = 0

    /**
     * Uses requireView, so it is valid only while the view exists.
     */
    fun changeRiskData() {
        requireView().findViewById<CheckBox>(R.id.ckb_risk).isChecked = true
    }

    companion object {
        /**
         * proType is stored under USER_NAME. It is the key read for the description label, the
         * coupon list and CouponDialog, and proId and proType must both be numeric strings.
         */
        fun newInstance(
            click: View.OnClickListener,
            proType: String,
            proId: String,
            contentType: Boolean,
            title: String,
            id: String
        ): BuyNewCourseDialog {

            val args = Bundle()
            args.putInt("POSITION", 2)
            args.putString(PROID, proId)
            args.putBoolean(CONTENT_TYPE, contentType)
            args.putString(USER_NAME, proType)
            args.putString(TITLE, title)
            args.putString(ID, id)
            val fragment = BuyNewCourseDialog()
            fragment.arguments = args
            fragment.click = click
            return fragment
        }

        /**
         * True selects points pricing, false selects money pricing with coupons and risk consent.
         */
        const val CONTENT_TYPE = "contentType"

        const val USER_NAME = "userName"

        const val TITLE = "title"

        const val PROID = "proId"

        const val ID = "id"
    }

}
