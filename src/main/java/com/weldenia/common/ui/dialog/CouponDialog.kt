/*
 * Lets the user pick a coupon for a given price and kind, shows the price after the coupon, and
 * reports the choice to a listener. initObserver asks PersonViewModel for the coupon list of the
 * given kind. When memberEquityLiveData delivers a non-empty list, it preselects the first entry,
 * fills the four choice fields and the price text, and installs the adapter. Tapping an item
 * overwrites the same fields using the same rules, and confirm passes them to success.
 */
package com.weldenia.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.weldenia.common.BaseApplication
import com.weldenia.common.bean.CouponListResponse
import com.weldenia.common.ui.adapter.CouponAdapter
import com.weldenia.common.vm.PersonViewModel
import com.jiuwei.common.R
import kotlinx.android.synthetic.main.common_dialog_coupon.*

/**
 * 选择优惠券
 */
class CouponDialog : BaseDialog() {

    var click: CouponListener? = null

    private lateinit var personViewModel: PersonViewModel
    // These four fields hold the current coupon's rsMainkeyid, couponName, price and couponCode;
    // they stay empty if the list is empty or never arrives.
    private var productId = ""
    private var realPrice = ""
    private var realCount = ""
    private var couponCode = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.common_dialog_coupon, null)
    }

    private fun initObserver() {
        personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)
        personViewModel.getCouponList(arguments!!.getInt(KIND).toString())
        // The first entry is the default choice; a null or empty list leaves the fields empty and
        // installs no adapter.
        personViewModel.memberEquityLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                productId = it[0].rsMainkeyid.toString()
                realPrice = it[0].couponName.toString()
                realCount = it[0].price.toString()
                couponCode = it[0].couponCode.toString()
                // A coupon name containing 不使用 shows the plain price; otherwise couponCode decides
                // between subtracting and multiplying.
                if (realPrice.contains("不使用")) {
                    tv_remain_price_bottom.text = "金额 ￥${arguments!!.getString(PRICE)}元"
                } else {
                    if (it[0].couponCode.contains("JHXJ")) {
                        // Subtracts the coupon price from the price and clamps results below zero
                        // to 0. For example, price "100" and coupon price 30 give 券后金额 ￥70.0元,
                        // while price "20" gives ￥0元. A non-numeric value in this branch is not
                        // caught.
                        val result = arguments!!.getString(PRICE)!!.toDouble().toString()
                            .toBigDecimal().subtract(it[0].price.toBigDecimal())
                        if (result.signum() < 0) {
                            tv_remain_price_bottom.text = "券后金额 ￥0元"

                        } else {
                            tv_remain_price_bottom.text =
                                "券后金额 ￥${  result.toString()}元"

                        }

                    } else {
                        val name = it[0].price.toString()
                        // Multiplies the price by the coupon price, for example "100" × 0.8 gives
                        // 券后金额 ￥80.0元. A parse error or a missing price is caught here and leaves
                        // the previous text in place.
                        try {
                            val result = arguments?.getString(PRICE)!!.toBigDecimal()
                                .multiply(name.toBigDecimal())

                            tv_remain_price_bottom.text =
                                "券后金额 ￥${result.toString()}元"
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // The item click repeats the preselection rules for the tapped coupon, so any
                // change to the price rules must be made in both places.
                val adapter = CouponAdapter(it, it.size, object :
                    CouponAdapter.RechargeClickListener {
                    override fun itemClick(bean: CouponListResponse) {
                        productId = bean.rsMainkeyid.toString()
                        realPrice = bean.couponName.toString()
                        realCount = bean.price.toString()
                        couponCode = bean.couponCode.toString()

                        if (bean.couponName.contains("不使用")) {
                            tv_remain_price_bottom.text = "金额 ￥${arguments!!.getString(PRICE)}元"
                        } else {
                            if (bean.couponCode.contains("JHXJ")) {
                                val result = arguments!!.getString(PRICE)!!.toDouble().toString()
                                    .toBigDecimal().subtract(bean.price.toBigDecimal())
                                if (result.signum() < 0) {
                                    tv_remain_price_bottom.text = "券后金额 ￥0元"

                                } else {
                                    tv_remain_price_bottom.text =
                                        "券后金额 ￥${  result.toString()}元"

                                }

                            } else {
                                val name = bean.price.toString()
                                try {
                                    val result = arguments?.getString(PRICE)!!.toBigDecimal()
                                        .multiply(name.toBigDecimal())

                                    tv_remain_price_bottom.text =
                                        "券后金额 ￥${result.toString()}元"
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                })
                rcvRecharge.adapter = adapter
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        // LiveData delivers only once the fragment is started, so this runs before the observer
        // does. This plain price, without 元, therefore stays visible until the list arrives.
        tv_remain_price_bottom.text = "金额 ￥${arguments!!.getString(PRICE)}"
        tv_report_pay.setOnClickListener {
            // Reports only when isLogin2Jump returns true, passing couponName, rsMainkeyid, price
            // and couponCode in that order.
            if (BaseApplication.isLogin2Jump()) {
                click?.success(realPrice, productId, realCount, couponCode)
                dismissAllowingStateLoss()
            }
        }
        tv_cancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val PRICE = "price"
        const val KIND = "kind"
        /**
         * realPrice is stored as text under PRICE and parsed as a number only when a coupon is
         * applied; kind is passed as text to getCouponList.
         */
        fun newInstance(click: CouponListener, realPrice: String, kind: Int): CouponDialog {
            val frag = CouponDialog()
            frag.click = click
            frag.arguments = Bundle().apply {
                putString(PRICE, realPrice)
                putInt(KIND, kind)
                putInt("POSITION", 2)
            }
            return frag
        }
    }

    interface CouponListener {
        fun success(days: String, productId: String, realCount: String, couponCode: String)
    }
}
