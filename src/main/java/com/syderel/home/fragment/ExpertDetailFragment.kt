/*
 * Shows the detail page for one competitor's simulated trading portfolio and switches between
 * current holdings and position changes according to the isNow route extra. Route extras fill the
 * @Autowired fields. initView wires the buttons to other routes and creates the ShortViewModel,
 * which initData then uses to request the detail by contentId. The reply arrives through the
 * callback that initListener registers with RongHistorySharesViewModel; it goes to setData, which
 * fills the header, embeds a child fragment and shows the latest trade. If the reply is missing or
 * has no name, the page shows a toast and closes itself one second later.
 */
package com.syderel.home.fragment

import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.syderel.home.R
import com.weldenia.common.Constants
import com.weldenia.common.bean.ShortDetailResponse
import com.weldenia.common.event.ActionStringEvent
import com.weldenia.common.net.BaseRespData
import com.weldenia.common.net.inf.CallbackData
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.dataformat.TextUtils
import com.weldenia.common.util.onClick
import com.weldenia.common.vm.RongHistorySharesViewModel
import com.weldenia.common.vm.ShortViewModel

import kotlinx.android.synthetic.main.home_fragment_expert_detail.*

class ExpertDetailFragment : BaseSimpleFragment() {

    // The last detail that passed setData's name check; it stays null until then, so follow taps
    // before the first successful load do nothing.
    var resultsBean: ShortDetailResponse? = null

    // Created in initView, so initView has to run before initData or the follow click, or the
    // lateinit access throws.
    private lateinit var shortViewModel: ShortViewModel

    // ARouter fills this from the "id" extra; it is both the request key for the detail and the
    // value compared with Constants.groupBmId.
    @Autowired(name = "id")
    @JvmField
    var contentId: String? = null

    // 0 always hides the teacher row and shows the follow button; any other value defers to the id
    // comparison in initView.
    @Autowired(name = "flag")
    @JvmField
    var flag: Int = 0

    // 1 selects the current-holdings child fragment and shows the latest-trade row; any other
    // value selects the position-change fragment and hides that row.
    @Autowired(name = "isNow", desc = "判断是当前持仓还是调仓换股  1当前持仓  2调仓换股")
    @JvmField
    var isNow: Int = 0

    // Only "week", "month" and "year" are recognised in setData; the empty default and any other
    // value fall back to the month titles.
    @Autowired(name = "type", desc = "页面来源  week   month    year")
    @JvmField
    var type: String = ""

    @Autowired(name = "date", desc = "调仓日期")
    @JvmField
    var date: String = ""

    @Autowired(name = "first_date", desc = "首次建仓日期")
    @JvmField
    var first_date: String = ""

    // When a bean is passed, initData skips the network request.
    @Autowired(name = "bean")
    @JvmField
    var bean: ShortDetailResponse? = null

    // Key names match the @Autowired names above, so the values can serve as extra keys for routes
    // to this fragment.
    companion object {
        const val ID  = "id"
        const val FLAG  = "flag"
        const val ISNOW  = "isNow"
        const val TYPE  = "type"
        const val DATE  = "date"
        const val FIRST_DATE  = "first_date"
        const val BEAN  = "bean"
    }


    // The inline comment says this returns the layout resource for the fragment.
    override fun getLayoutRes(): Int = R.layout.home_fragment_expert_detail  // 获取布局文件

    // Returning true opts the fragment into the event delivery that reaches onEvent.
    override fun isRegisterEvent(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pull-to-refresh gesture only ends its own animation; the real reload happens in
        // onEvent.
        refreshLayout.setOnRefreshListener { it.finishRefresh() }
    }

    // Sets visibility from the route extras before any data arrives, then binds every click; the
    // follow button's look is later overwritten by setData.
    override fun initView(v: View) {
        shortViewModel = ViewModelProviders.of(this)[ShortViewModel::class.java]
        if (isNow == 1) {
            ylStockCode.visibility = View.VISIBLE
        } else {
            ylStockCode.visibility = View.GONE
        }
        // Forwards the same id, mode and dates to the full list screen.
        tvMore.onClick {
            ARouter.getInstance().build("/module_home/WareHouseListActivity")
                    .withInt("isNow", isNow)
                    .withString("id", contentId)
                    .withString("date", date)
                    .withString("first_date", first_date)
                    .navigation(mActivity)
        }

        if (flag == 0) {
            ylTeacher.visibility = View.GONE
            tvNoFollow.visibility = View.VISIBLE
        } else {
            val groupBmId = Constants.groupBmId
            // toInt throws NumberFormatException on a non-numeric id; a null id compares as
            // unequal, which hides the teacher row.
            if (groupBmId == contentId?.toInt()) {
                ylTeacher.visibility = View.VISIBLE
                tvNoFollow.visibility = View.GONE
            } else {
                ylTeacher.visibility = View.GONE
                tvNoFollow.visibility = View.VISIBLE
            }
        }

        // 点击关注 / 取消关注
        tvNoFollow.onClick {
            // Nothing happens unless isLogin2Jump returns true.
            if (isLogin2Jump()) {
                // The flag is flipped locally and the button restyled before the server answers,
                // so the UI does not wait for the follow result; the first argument is 0 to follow
                // and 1 to unfollow.
                resultsBean?.let {
                    if (it.isFollower == 0) {//未关注，关注处理
                        it.isFollower = 1
                        shortViewModel.follow(0, it.groupBmId)
                        tvNoFollow.background = ContextCompat.getDrawable(mActivity, R.mipmap.img_nogz_new)
                        tvNoFollow.text = "已关注"
                        tvNoFollow.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
                    } else {//已关注，取消关注处理
                        it.isFollower = 0
                        shortViewModel.follow(1, it.groupBmId)
                        tvNoFollow.background = ContextCompat.getDrawable(mActivity, R.mipmap.btn_gz_detail)
                        tvNoFollow.text = "+关注"
                        tvNoFollow.setTextColor(ContextCompat.getColor(mActivity, R.color.black))
                    }
                }
            }

        }
        // Opens a fixed page in the shared web view activity.
        yl_h5link.onClick {
            CommonWebViewActivity.jumpToCurrentPage(
                    mActivity, "http://trading-h5.example/tradingRules"
            )
        }


        // The five buttons open the same screen for Constants.groupBmId, not contentId; only the
        // tab index differs, 0 to 4 in order: tvMai, tvMaiUp, tvChe, tvChiCang, tvSelect.
        tvMai.onClick {
            ARouter.getInstance().build("/module_optional/AnalogDiskActivity")
                    .withInt("groupBmId", Constants.groupBmId) // 选手id
                    .withInt("tab", 0)
                    .navigation(mActivity)
        }
        tvMaiUp.onClick {
            ARouter.getInstance().build("/module_optional/AnalogDiskActivity")
                    .withInt("groupBmId", Constants.groupBmId) // 选手id
                    .withInt("tab", 1)
                    .navigation(mActivity)
        }
        tvChe.onClick {
            ARouter.getInstance().build("/module_optional/AnalogDiskActivity")
                    .withInt("groupBmId", Constants.groupBmId) // 选手id
                    .withInt("tab", 2)
                    .navigation(mActivity)
        }
        tvChiCang.onClick {
            ARouter.getInstance().build("/module_optional/AnalogDiskActivity")
                    .withInt("groupBmId", Constants.groupBmId) // 选手id
                    .withInt("tab", 3)
                    .navigation(mActivity)
        }
        tvSelect.onClick {
            ARouter.getInstance().build("/module_optional/AnalogDiskActivity")
                    .withInt("groupBmId",  Constants.groupBmId) // 选手id
                    .withInt("tab", 4)
                    .navigation(mActivity)
        }

    }

    override fun initData() {
        // The fetch runs only when no bean came through the route, and only when contentId is
        // non-null.
        if (null == bean) {
            contentId?.let { shortViewModel.getStockSchoolList(it) }
        }

        LogCheckLookUtil.d("-----------", "---------专家详情----groupBmId----contentId----" + contentId)
    }

    // 收到事件后刷新
    override fun onEvent(any: Any) {
        // Any ActionStringEvent starts the refresh animation and sends the request again; the
        // reply is delivered again through the callback from initListener.
        if (any is ActionStringEvent) {
            refreshLayout.autoRefresh()
            initData()
        }
    }

    override fun initListener() {
        // Registers the receiver for detail replies keyed by contentId; onComplete, onError and
        // onFailure do nothing, so a failed request leaves the page as it is.
        RongHistorySharesViewModel.getStockSchoolListData(contentId, object : CallbackData<BaseRespData<ShortDetailResponse>> {
            override fun onSuccess(data: BaseRespData<ShortDetailResponse>?) {
                val response = data?.data
                LogCheckLookUtil.d("---------------------", "------专家详情----------6--" + contentId + "---")
                // A null body or null name is read as a competitor who has left, and the page
                // closes after the toast.
                if (response != null && response.name != null) {
                    setData(response)
                } else {
                    ToastUtils.showShort("当前选手已退赛")
                    // Finishes the host activity after 1000 ms, giving the toast time to show.
                    Handler().postDelayed({
                        mActivity.finish()
                    }, 1000)
                }
            }

            override fun onComplete() {
            }

            override fun onError() {
            }

            override fun onFailure(msg: String?) {
            }

        })
    }

    // Every path that rejects the data (null response, or null or empty name) shows the same toast
    // and finishes the activity after one second.
    private fun setData(it: ShortDetailResponse?) {

        if (it != null) {
            if (it.name != null && !TextUtils.isEmpty(it.name)) {
                // Stored before the UI is filled, so the follow click has a target even if a later
                // step throws.
                resultsBean = it
                LogCheckLookUtil.d("---------------------", "------专家详情-----当前选手已退赛----2------" + it)
                if (isNow == 1) {
                    // Replaces the content of R.id.container with a child fragment chosen by
                    // isNow; totalCapital goes with it in both cases, and the dates only to the
                    // position-change fragment.
                    loadRootFragment(
                            R.id.container, ARouter.getInstance().build("/module_home/CurrentChiCangtFragment")
                            .withString("id", contentId)
                            .withInt("isNow", isNow)
                            .withDouble("totalCapital", it.totalCapital)
                            .navigation() as BaseSimpleFragment
                    )
                } else {
                    loadRootFragment(
                            R.id.container, ARouter.getInstance().build("/module_home/TiaoCangtFragment")
                            .withString("id", contentId)
                            .withInt("isNow", isNow)
                            .withString("date", date)
                            .withString("first_date", first_date)
                            .withDouble("totalCapital", it.totalCapital)
                            .navigation() as BaseSimpleFragment
                    )
                }


                Glide.with(this).load(it.teacherLogo).error(R.mipmap.ic_default_avatar).fitCenter().circleCrop().into(ivNo)
                ivNoLable.setImageResource(R.mipmap.img_short_zj_month)
                tvNameNo.text = it.name
                // Counts above 10000 are shown in units of ten thousand with two decimals, e.g.
                // 125000 gives 12.5 and then "12.50万"; exactly 10000 prints as is.
                if (it.djs > 10000) {
                    tvDescribeNo.text = "人气：" + NumberUtils.format(it.djs.toDouble() / 10000, 2) + "万"
                } else {
                    tvDescribeNo.text = "人气：" + it.djs
                }
                tvWeekNo.text = "No." + it.pm

                // Total capital is always shown in ten-thousands, whatever its size: 1234500.0
                // becomes "123.45万".
                tvZongNo.text = NumberUtils.format((it.totalCapital / 10000), 2) + "万"
                tvShiNo.text = NumberUtils.format((it.sz / 10000.0), 2) + "万"

                tvMonthSylNo.text = NumberUtils.format(it.syl, 2) + "%"
                tvMonthNoTitle.text =   when (type) {
                                                    "week" -> "本周盈亏"
                                                    "month" -> "本月盈亏"
                                                    "year" -> "本年盈亏"
                                                    else -> "本月盈亏"
                                                }


                tvYearNo.text = NumberUtils.format(it.yearSyl, 2) + "%"
                // Only values above 10000 are scaled: 25000 gives "2.50万", while a loss of -20000
                // is not scaled and prints as "-20000.00".
                if (it.profitorLoss > 10000) {
                    tvMonthNo.text = NumberUtils.format((it.profitorLoss / 10000), 2) + "万"
                } else {
                    tvMonthNo.text = NumberUtils.format(it.profitorLoss, 2)
                }

                tvMonthSylNoTitle.text = when (type) {
                    "week" -> "本周收益"
                    "month" -> "本月收益"
                    "year" -> "本年收益"
                    else -> "本月收益"
                }

                // The background follows the sign of totalCapital minus originalCapital, e.g.
                // 105000 - 100000 = 5000 picks the gain background; the flat one needs an exact
                // double match.
                if (it.totalCapital - it.originalCapital > 0) {//收益
                    YlSylBg.background = ContextCompat.getDrawable(mActivity, R.mipmap.bg_gr_detail)
                } else if (it.totalCapital - it.originalCapital == 0.toDouble()) {//持平
                    YlSylBg.background = ContextCompat.getDrawable(mActivity, R.mipmap.bg_gr_gray)
                } else {
                    YlSylBg.background = ContextCompat.getDrawable(mActivity, R.mipmap.bg_gr_negative)
                }

                // 有交易代码
                if (it.invest != null) {
                    it.invest?.let { it1 ->
                        LogCheckLookUtil.d("------王中王专家详情----", "----------it--------------" + it1)
                        // Only the first entry of invest is shown; an empty list hides the row,
                        // whatever isNow is.
                        if (it.invest.size > 0) {
                            if (isNow == 1) {
                                ylStockCode.visibility = View.VISIBLE
                            } else {
                                ylStockCode.visibility = View.GONE
                            }
                            // A transType other than the four handled strings leaves the label,
                            // price and volume from the previous binding in place.
                            when (it.invest[0].transType) {
                                "买" -> {
                                    tvStockDes.text = "买入"
                                    tvStockPrices.text = NumberUtils.format(it.invest[0].price, 2)
                                    tvStockPricesTitle.text = "成交价"
                                    // A volume of 25000 shows as 2.5 and then "2.50万"; 10000 or
                                    // less prints as a plain integer.
                                    if (it.invest[0].volume > 10000) {
                                        tvStockNum.text = NumberUtils.format((it.invest[0].volume / 10000.0), 2) + "万"
                                    } else {
                                        tvStockNum.text =it.invest[0].volume.toString()
                                    }
                                    tvStockDes.setSolidColor(ContextCompat.getColor(mActivity, R.color.colorF4))
                                    tvStockDes.complete()
                                }
                                "卖" -> {
                                    tvStockDes.text = "卖出"
                                    tvStockPricesTitle.text = "成交价"
                                    if (it.invest[0].volume > 10000) {
                                        tvStockNum.text = NumberUtils.format((it.invest[0].volume / 10000.0), 2) + "万"
                                    } else {
                                        tvStockNum.text = it.invest[0].volume.toString()
                                    }
                                    tvStockPrices.text =  NumberUtils.format(it.invest[0].price, 2)
                                    tvStockDes.setSolidColor(ContextCompat.getColor(mActivity, R.color.star_text_rem4))
                                    tvStockDes.complete()
                                }
                                "配送" -> {
                                    tvStockDes.text = "配送"
                                    tvStockPricesTitle.text = "成交价"
                                    if (it.invest[0].volume > 10000) {
                                        tvStockNum.text = NumberUtils.format((it.invest[0].volume / 10000.0), 2) + "万"
                                    } else {
                                        tvStockNum.text = it.invest[0].volume.toString()
                                    }
                                    tvStockPrices.text = NumberUtils.format(it.invest[0].price, 2)
                                    tvStockDes.setSolidColor(ContextCompat.getColor(mActivity, R.color.colorDav))
                                    tvStockDes.complete()
                                }
                                "分红" -> {
                                    tvStockDes.text = "分红"
                                    // For dividends the price slot shows the entry's profitorLoss
                                    // rather than its price, and both titles get different labels.
                                    tvStockPrices.text = NumberUtils.format(it.invest[0].profitorLoss, 2)
                                    tvStockPricesTitle.text = "分红"
                                    if (it.invest[0].volume > 10000) {
                                        tvStockNum.text = NumberUtils.format((it.invest[0].volume / 10000.0), 2) + "万"
                                    } else {
                                        tvStockNum.text = it.invest[0].volume.toString()
                                    }
                                    tvStockNumTitle.text = "配股"
                                    tvStockDes.setSolidColor(ContextCompat.getColor(mActivity, R.color.colorAccent))
                                    tvStockDes.complete()
                                }
                            }

                            LogCheckLookUtil.d("------王中王专家详情----", "----------it------333-----1---" + it1)
                            // Errors while reading dealTime are caught and printed, so the stock
                            // name below is still set.
                            try {
                                if (it.invest[0] != null && it.invest[0].dealTime != null) {
                                    tvLeftDes.text = it.invest[0].dealTime
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            tvStockName.text = it.invest[0].stockName + "(" + it.invest[0].stockCode + ")"
                        } else {
                            ylStockCode.visibility = View.GONE
                        }
                    }

                }
                // Restores the follow button from the server's isFollower, overwriting any earlier
                // local toggle.
                if (it.isFollower == 0) {
                    tvNoFollow.background = ContextCompat.getDrawable(mActivity, R.mipmap.btn_gz_detail)
                    tvNoFollow.text = "+关注"
                    tvNoFollow.setTextColor(ContextCompat.getColor(mActivity, R.color.black))
                } else {
                    tvNoFollow.background = ContextCompat.getDrawable(mActivity, R.mipmap.img_nogz_new)
                    tvNoFollow.text = "已关注"
                    tvNoFollow.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
                }
            } else {
                ToastUtils.showShort("当前选手已退赛")
                Handler().postDelayed({
                    mActivity.finish()
                }, 1000)


            }
        } else {
            ToastUtils.showShort("当前选手已退赛")
            LogCheckLookUtil.d("---------------------", "------专家详情-----当前选手已退赛-----1-----")
            Handler().postDelayed({
                mActivity.finish()
            }, 1000)
        }
    }


}
