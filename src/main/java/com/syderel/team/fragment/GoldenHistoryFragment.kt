/*
 * Shows a paged, pull-to-refresh list of stock-following history records for one outFlag and
 * goldType pair, which arrive as int router arguments. initView wires the refresh layout and
 * starts an automatic refresh. onRefresh and onLoadMore ask TeamViewModel for a page of 10
 * records. The observer registered in initListener ends the refresh or load state, then replaces
 * or appends rows and advances pageNum. The inner adapter draws each record in one of three forms,
 * chosen by its outFlag and isChange values. Taps on the four registered child views are routed in
 * initData to a stock page, a history detail page or a teacher page.
 */
package com.syderel.team.fragment

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.team.R
import com.github.customview.MyTextView
import com.weldenia.common.AppConst
import com.weldenia.common.bean.hq.PageSettingBean
import com.weldenia.common.bean.req.TeamVipCeNueBean
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.NumberConvertUtil
import com.weldenia.common.util.dataformat.DateTimeUtils.stringDateGetMonthDay
import com.weldenia.common.vm.TeamViewModel
import com.weldenia.common.widget.CircleImageView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.team_fragment_list.*

@Route(path = "/module_team/GoldenHistoryFragment")
class GoldenHistoryFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {
    // The route path and both extra keys here must match the @Route path and the keys the injector
    // reads, or the fields keep their default 0.
    companion object {
        const val OUT_FLAG = "key"
        const val GOLD_TYPE = "gold_type"
        fun getInstance(outFlag: Int, gold_type: Int): GoldenHistoryFragment {
            // navigation() on a fragment route returns a new instance with both ints in its
            // arguments, and the cast assumes the route resolves to this class.
            return ARouter.getInstance().build("/module_team/GoldenHistoryFragment")
                .withInt(OUT_FLAG, outFlag)
                .withInt(GOLD_TYPE, gold_type)
                .navigation() as GoldenHistoryFragment
        }

    }

    // Filled from the arguments by the injector (@JvmField gives it a plain field to assign) and
    // sent as a filter with every request.
    @JvmField
    var outFlag: Int = 0

    // When 1, every row hides its stop-loss line, and the value is also sent as a request filter.
    @JvmField
    var goldType: Int = 0
    override fun getLayoutRes(): Int {
        return R.layout.team_fragment_list
    }

    private lateinit var teamViewModel: TeamViewModel
    private lateinit var goldenHistoryListAdapter: GoldenHistoryListAdapter
    // Next page to request. Refresh resets it to 1, and it grows only after a non-empty page
    // arrives, so an empty or null reply leaves the same page to be asked for again.
    private var pageNum = 1
    private var curPosition: Int? = null

    override fun initView(v: View) {
        teamViewModel = ViewModelProviders.of(this).get(TeamViewModel::class.java)

        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // autoRefresh shows the header and calls onRefresh, so the first page is requested from
        // here.
        refreshLayout.autoRefresh()

    }

    override fun initData() {
        rv_news.layoutManager = LinearLayoutManager(mActivity)
        // The adapter is given refreshLayout; its empty-view and error-view buttons both re-run
        // autoRefresh, which reloads from page 1.
        goldenHistoryListAdapter = GoldenHistoryListAdapter(mActivity, refreshLayout)
        goldenHistoryListAdapter.setEmptyBtnClickListener(object : SuperBaseQuickAdapter.OnEmptyBtnClick {
            override fun emptyOnClick(view: View?) {
                refreshLayout.autoRefresh()
            }

        })
        goldenHistoryListAdapter.setErrorBtnClickListener(object : SuperBaseQuickAdapter.OnErrorBtnClick {
            override fun errorOnClick(view: View?) {
                refreshLayout.autoRefresh()
            }

        })
        rv_news.adapter = goldenHistoryListAdapter

        // This fires only for the child ids registered in convert via addOnClickListener, and
        // position indexes adapter.data directly.
        goldenHistoryListAdapter.setOnItemChildClickListener { adapter, view, position ->

            curPosition = position
            val bean: TeamVipCeNueBean.ResultsBean = adapter.data[position] as TeamVipCeNueBean.ResultsBean

            when (view.id) {
                R.id.yl_stockNum -> {
                    //股票跳转
                    if (AppConst.IS_HQ_HTML) {
                        // In HTML mode the stock page opens in a web activity, with the stock code
                        // as a query parameter and the page setting serialised to JSON.
                        val pageSettingBean = PageSettingBean()
                        pageSettingBean.page_name = "stock/longitudinalLine.html?stockcode=" + bean.stock.obj
                        pageSettingBean.page_title = bean.stock.zhongWenJianCheng
                        ARouter.getInstance()
                            .build("/module_optional/HqWebActivity")
                            .withString("pageSetting", GsonUtils.toJson(pageSettingBean))
                            .navigation(context)
                    } else {
                        val intent = Intent()
                        // The target class is chosen by code prefix. For example, "SH000001" or
                        // "SZ399001" goes to StockIndexDetailActivity and "SH600000" goes to
                        // MarketOneDetailActivity, both loaded by name.
                        if (bean.stock.obj.startsWith("SH000") || bean.stock.obj.startsWith("SZ399")) {
                            val aClass: Class<*> =
                                Class.forName("com.mimelin.qkz.optional.activity.StockIndexDetailActivity")
                            intent.setClass(mActivity, aClass)
                        } else {
                            val aClass: Class<*> =
                                Class.forName("com.mimelin.qkz.optional.activity.MarketOneDetailActivity")
                            intent.setClass(mActivity, aClass)
                        }
                        intent.putExtra("StockCode", bean.stock.obj)
                        // StockNumber drops the two-character prefix, so "SZ000002" becomes
                        // "000002"; this assumes obj has at least two characters.
                        intent.putExtra(
                            "StockNumber",
                            bean.stock.obj.substring(2)
                        )
                        intent.putExtra("StockName", bean.stock.zhongWenJianCheng)
                        intent.putExtra("IntentType", "0")
                        startActivity(intent)
                    }

                }
                // The row body and the reason text both open the same history detail, keyed by
                // objectId.
                R.id.llContent -> {

                    ARouter.getInstance().build("/module_team/HistoryDetailActivity")
                        .withString("id", bean.objectId)
                        .navigation(mActivity)
                }
                R.id.tv_Des -> {
                    ARouter.getInstance().build("/module_team/HistoryDetailActivity")
                        .withString("id", bean.objectId)
                        .navigation(mActivity)
                }
                // The avatar opens the teacher page, keyed by the int teacher_id rather than a
                // string id.
                R.id.yl_header -> {
                    ARouter.getInstance().build("/module_wengu/DaVDetailActivity")
                        .withInt("id", bean.teacher_id)
                        .navigation(mActivity)
                }
            }
        }


    }

    override fun initListener() {
        // changeState runs first. When a refresh is ending it empties the list, so the incoming
        // page replaces the old rows instead of being appended after them.
        teamViewModel.getStockTeamHistoryLiveData.observe(this, Observer {
            changeState()
            // For a null or empty result, the empty view shows only if no rows remain, as after a
            // refresh. After a load-more the existing rows stay and pageNum does not move.
            if (it?.result.isNullOrEmpty()) {
                if (goldenHistoryListAdapter.data.isEmpty()) {
                    goldenHistoryListAdapter.showEmpty()
                }
            } else {
                it?.result?.let { it1 -> goldenHistoryListAdapter.addData(it1) }
                pageNum++
            }
        })
    }

    //结束状态
    private fun changeState() {
        // Loading means a load-more is in progress and Refreshing means a pull-refresh is; the
        // layout is in one state at a time, so at most one branch acts.
        if (refreshLayout.state == RefreshState.Loading) {
            refreshLayout.finishLoadMore()
        }
        if (refreshLayout.state == RefreshState.Refreshing) {
            // The old rows are dropped here, before finishRefresh, and the observer then adds the
            // fresh page.
            goldenHistoryListAdapter.setNewData(null)
            refreshLayout.finishRefresh()
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The page size "10", the page number and both filters are all sent as strings.
        pageNum = 1
        teamViewModel.getTeamVipHistory("10", pageNum.toString(), outFlag.toString(), goldType.toString())
    }

    // pageNum already points past the last non-empty page received: after a refresh that returned
    // data it is 2, so this asks for page 2.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        teamViewModel.getTeamVipHistory("10", pageNum.toString(), outFlag.toString(), goldType.toString())

    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    // An inner class, so convert can read the fragment's goldType.
    inner class GoldenHistoryListAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<TeamVipCeNueBean.ResultsBean, BaseViewHolder>(
            context,
            smartRefreshLayout,
            R.layout.team_golden_history_item
        ) {
        override fun convert(helper: BaseViewHolder, item: TeamVipCeNueBean.ResultsBean) {
            val rivImg = helper.getView<CircleImageView>(R.id.iv_avatar)
            // For goldType 1 the stop-loss row is hidden and its text is left unset.
            if (goldType == 1) {
                helper.setGone(R.id.tvStopLoss, false)
            } else {
                // Otherwise the row shows only when stopLoss parses to a non-zero value, so "0" or
                // "0.00" hides it.
                if (NumberConvertUtil.string2Double(item.stopLoss) == 0.0) {
                    helper.setGone(R.id.tvStopLoss, false)
                } else {
                    helper.setGone(R.id.tvStopLoss, true)
                }
                helper.setText(
                    R.id.tvStopLoss, SpanUtils()
                        .append("止 损 价：")
                        .append(NumberConvertUtil.formatStrDouble(item.stopLoss))
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.black))
                        .setBold()
                        .create()
                )
            }

            // For an empty image URL, any pending Glide load on this recycled view is cleared
            // first, so a late result for an earlier row cannot replace the default avatar.
            if (item.teacherImage.isNotEmpty()) {
                Glide.with(mContext).load(item.teacherImage).error(R.mipmap.ic_default_avatar).fitCenter().into(rivImg)
            } else {
                Glide.with(mContext).clear(rivImg)
                rivImg.setImageResource(R.mipmap.ic_default_avatar)
            }
            helper.setText(R.id.tv_username, item.teacherName)
            helper.setText(R.id.tv_usernameNo, "执业编号：" + item.stockTeamSn)
            helper.setText(R.id.tv_stockName, item.stock.zhongWenJianCheng)
            // Drops the two-character prefix, as the click handler does, so "SH600000" shows as
            // "(600000)".
            helper.setText(R.id.tv_stockNum, "(${item.stock.obj.substring(2, item.stock.obj.length)})")
            val tv_pll = helper.getView<MyTextView>(R.id.tv_pll)
            val tv_Des = helper.getView<TextView>(R.id.tv_Des)
            helper.setText(
                R.id.tvFollowPrice, SpanUtils()
                    .append("关注价格：")
                    .append(NumberConvertUtil.formatStrDouble(item.inPrice))
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.black))
                    .setBold()
                    .create()
            )
            // A yield of 0 or -100 shows "--". The colour is colorF4 for values above zero,
            // des_color for exactly zero and star_text_47 for anything below, including -100.
            helper.setText(
                R.id.tvSylPrices, SpanUtils()
                    .append("收益率：")
                    .append(
                        if (NumberConvertUtil.string2Double(item.syl) == 0.0 || NumberConvertUtil.string2Double(item.syl) == -100.0)
                            "--"
                        else NumberConvertUtil.formatStrDouble(item.syl) + "%"
                    )
                    .setForegroundColor(
                        if (NumberConvertUtil.string2Double(item.syl) > 0)
                            ContextCompat.getColor(mContext, R.color.colorF4)
                        else if (NumberConvertUtil.string2Double(item.syl) == 0.0)
                            ContextCompat.getColor(mContext, R.color.des_color)
                        else ContextCompat.getColor(mContext, R.color.star_text_47)
                    )
                    .setFontSize(40)
                    .setBold()
                    .create()
            )
            // A row whose own outFlag is 0 shows its target price and position lines, and isChange
            // then picks the follow form or the tracking form. Any other value uses the unfollowed
            // form.
            if (item.outFlag == 0) {
                helper.setGone(R.id.tvPositionLab, true)
                helper.setGone(R.id.tvTargetPrice, true)
                helper.setText(
                    R.id.tvTargetPrice, SpanUtils()
                        .append("目标价格：")
                        .append(NumberConvertUtil.formatStrDouble(item.targetRevenue))
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.black))
                        .setBold()
                        .create()
                )
                helper.setText(
                    R.id.tvPositionLab, SpanUtils()
                        .append("仓位：")
                        .append(item.cw + "%")
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.black))
                        .setBold()
                        .create()
                )
                // isChange 0 is the follow form. tvStautsPrice is blanked because a recycled view
                // may still hold a tracking or unfollow price from another row.
                if (item.isChange == 0) {
                    tv_pll.setText("关注")
                    helper.setText(R.id.tvStautsPrice, "")
                    tv_pll.setSolidColor(ContextCompat.getColor(mContext, R.color.colorTabNum))
                    tv_Des.setText("关注理由：" + item.inContent)
                    helper.setText(R.id.tv_stockTimes, stringDateGetMonthDay(item.inTime).plus("关注"))
                    helper.setText(R.id.tvStockDes, stringDateGetMonthDay(item.inTime).plus("关注"))
                } else {
                    tv_pll.setText("追踪")
                    tv_pll.setSolidColor(
                        ContextCompat.getColor(
                            mContext, R.color.color_3886FF
                        )
                    )
                    // The tracking price falls back to "--" when currentPrice parses to 0.
                    helper.setText(
                        R.id.tvStautsPrice, SpanUtils()
                            .append("追踪价格：")
                            .append(
                                if (NumberConvertUtil.string2Double(item.currentPrice) == 0.0) {
                                    "--"
                                } else {
                                    NumberConvertUtil.formatStrDouble(item.currentPrice)
                                }
                            )
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.black))
                            .setBold()
                            .create()
                    )
                    tv_Des.setText("追踪理由：" + item.inContent)
                    // The date comes from changeTime in the tracking form, whereas the follow form
                    // uses inTime.
                    helper.setText(R.id.tv_stockTimes, stringDateGetMonthDay(item.changeTime).plus("追踪"))
                    helper.setText(R.id.tvStockDes, stringDateGetMonthDay(item.changeTime).plus("追踪"))
                }
            } else {
                // Unfollowed rows hide the target and position lines. When outPrice parses to 0,
                // the price slot shows the following label instead of a number.
                helper.setGone(R.id.tvPositionLab, false)
                helper.setGone(R.id.tvTargetPrice, false)
                helper.setText(
                    R.id.tvStautsPrice, SpanUtils()
                        .append("取关价格：")
                        .append(
                            if (NumberConvertUtil.string2Double(item.outPrice) == 0.0) {
                                "关注中"
                            } else {
                                NumberConvertUtil.formatStrDouble(item.outPrice)
                            }
                        )
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.black))
                        .setBold()
                        .create()
                )
                tv_Des.setText("取关理由：" + item.outContent)
                tv_pll.setText("已取关")
                tv_pll.setSolidColor(ContextCompat.getColor(mContext, R.color.color_CCCCCC))
                // The date comes from outTime, so each of the three forms dates its row from a
                // different field.
                helper.setText(R.id.tv_stockTimes, stringDateGetMonthDay(item.outTime).plus("取关"))
                helper.setText(R.id.tvStockDes, stringDateGetMonthDay(item.outTime).plus("取关"))
            }
            tv_pll.complete()
            // Every branch above sets tv_Des to a four-character label plus a colon, so the span
            // 0..4 covers just that label and never runs past the text.
            val associateStatusStr = tv_Des.text.toString()
            val associateStatusSpannable = SpannableStringBuilder(associateStatusStr)
            associateStatusSpannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black)),
                0,
                4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv_Des.text = (associateStatusSpannable)
            // These four ids are the ones matched in the click handler in initData; a child view
            // missing from this list gets no tap routing.
            helper.addOnClickListener(R.id.llContent, R.id.yl_stockNum, R.id.tv_Des,R.id.yl_header)
        }
    }
}
