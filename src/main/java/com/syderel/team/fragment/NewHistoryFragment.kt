/*
 * Shows a paged, pull-to-refresh list of stock-team history entries and sends taps on parts of
 * each row to detail, quote or profile screens. Refresh and load-more both call
 * TeamViewModel.getTeamVipHistory with a page size of 10, the shared pageNum, and the outFlag and
 * goldType arguments. Results come back through getStockTeamHistoryLiveData. The observer first
 * closes whichever refresh state is active, clearing old rows on a refresh, then appends the page
 * and advances pageNum. The inner adapter binds each row and switches its labels and colors
 * between the in-progress and unfollowed layouts by the item's own outFlag.
 */
package com.syderel.team.fragment

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ObjectUtils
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
import com.weldenia.common.util.dataformat.DateTimeUtils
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

/**
 * - 已关注和已取关
 */
class NewHistoryFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {
    // Filled in by NewHistoryFragment$$ARouter$$Autowired from the "key" argument
    @JvmField
    var outFlag = 0

    //股票类别
    @JvmField
    var goldType = 0
    private lateinit var historyListAdapter: HistoryListAdapter
    // Index of the last tapped row; it is only written, never read here.
    private var curPosition: Int? = null
    // Next page to request, starting at 1. It is reset by onRefresh and advanced only when a
    // non-empty page arrives, so a failed or empty load-more asks for the same page again.
    private var pageNum = 1
    private lateinit var teamViewModel: TeamViewModel
    override fun getLayoutRes(): Int = R.layout.team_fragment_list

    override fun isRegisterEvent(): Boolean = true

    override fun initView(v: View) {
        // The view model is scoped to this fragment, so its LiveData and the request calls below
        // share one instance.
        teamViewModel = ViewModelProviders.of(this).get(TeamViewModel::class.java)
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // Starts a refresh that reaches onRefresh and loads the first page without the user
        // pulling.
        refreshLayout.autoRefresh()
    }

    override fun initData() {
        rv_news.layoutManager = LinearLayoutManager(mActivity)
        historyListAdapter = HistoryListAdapter(mActivity, refreshLayout)
        // The empty and error placeholders both retry by running the same full refresh.
        historyListAdapter.setEmptyBtnClickListener { refreshLayout.autoRefresh() }
        historyListAdapter.setErrorBtnClickListener {
            refreshLayout.autoRefresh()
        }
        rv_news.adapter = historyListAdapter
        // Only ids registered through addOnClickListener in convert reach this listener.
        historyListAdapter.setOnItemChildClickListener { adapter, view, position ->
            curPosition = position
            val item = adapter.data[position] as TeamVipCeNueBean.ResultsBean
            when (view.id) {
                // Both the content area and the praise area open the same detail screen, keyed by
                // objectId.
                R.id.llContent ->//查看历史
                    ARouter.getInstance()
                            .build("/module_team/HistoryDetailActivity")
                            .withString("id", item.objectId)
                            .navigation(mActivity)
                // AppConst.IS_HQ_HTML chooses between a web quote page and a native quote
                // activity.
                R.id.yl_stockNum ->//个股  跳转行情
                    if (AppConst.IS_HQ_HTML) {
                        val pageSettingBean = PageSettingBean()
                        // The full prefixed code, such as "SH600000", goes into the page query
                        // string.
                        pageSettingBean.page_name = "stock/longitudinalLine.html?stockcode=" + item.stock.obj
                        pageSettingBean.page_title = item.stock.zhongWenJianCheng
                        // 股票详情
                        ARouter.getInstance().build("/module_optional/HqWebActivity")
                                .withString("pageSetting", GsonUtils.toJson(pageSettingBean))
                                .navigation(context)
                    } else {
                        val intent = Intent()
                        // Codes starting with SH000 or SZ399 go to the index detail screen, and
                        // every other code goes to the single-stock screen.
                        if (item.stock.obj.startsWith("SH000") || item.stock.obj.startsWith("SZ399")) {
                            //指数 跳转自选股详情
                            val aClass = Class.forName("com.mimelin.qkz.optional.activity.StockIndexDetailActivity")
                            intent.setClass(mActivity, aClass)
                        } else {
                            val aClass = Class.forName("com.mimelin.qkz.optional.activity.MarketOneDetailActivity")
                            intent.setClass(mActivity, aClass)
                        }
                        intent.putExtra("StockCode", item.stock.obj)
                        // substring(2) drops the two-letter market prefix, so "SH600000" becomes
                        // "600000".
                        intent.putExtra("StockNumber", item.stock.obj.substring(2))
                        intent.putExtra("StockName", item.stock.zhongWenJianCheng)
                        intent.putExtra("IntentType", "0")
                        startActivity(intent)
                    }
                R.id.ll_praise -> ARouter.getInstance()
                        .build("/module_team/HistoryDetailActivity")
                        .withString("id", item.objectId)
                        .navigation(mActivity)
                // The avatar opens the author's profile by teacher_id, an Int, unlike the String
                // objectId used above.
                R.id.yl_header -> ARouter.getInstance().build("/module_wengu/DaVDetailActivity")
                        .withInt("id", item.teacher_id)
                        .navigation(mActivity)
            }
        }
    }

    override fun initListener() {
        teamViewModel.getStockTeamHistoryLiveData.observe(this, Observer {
            // The loading state must be closed, and on a refresh the old rows cleared, before the
            // new page is appended. Otherwise a refresh would add page 1 after the stale rows.
            changeState()
            if (it?.result != null && it.result.isNotEmpty()) {
                if (it?.result != null)
                    historyListAdapter.addData(it.result)
                // After page 1 arrives pageNum becomes 2, so the next load-more asks for page 2.
                pageNum++
            } else {
                // An empty or null page shows the empty view only when no rows exist. An empty
                // load-more leaves the loaded rows as they are.
                if (historyListAdapter.data.isEmpty()) {
                    historyListAdapter.showEmpty()
                }
            }
        })
    }

    // Checks the layout's current state, so only the operation that actually ran is finished.
    private fun changeState() {
        if (refreshLayout.state == RefreshState.Loading) {
            refreshLayout.finishLoadMore()
        }
        if (refreshLayout.state == RefreshState.Refreshing) {
            // Clearing here, instead of in onRefresh, keeps the old rows visible until the new
            // first page has arrived.
            historyListAdapter.setNewData(null)
            refreshLayout.finishRefresh()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1

        // Arguments are passed as strings: page size, page number, the fragment's outFlag and
        // goldType.
        teamViewModel.getTeamVipHistory("10", pageNum.toString(), outFlag.toString(), goldType.toString())

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // It uses pageNum unchanged, because the observer has already advanced it past the last
        // page received.
        teamViewModel.getTeamVipHistory("10", pageNum.toString(), outFlag.toString(), goldType.toString())

    }

    // It takes the refresh layout so that SuperBaseQuickAdapter can work with it alongside the
    // list.
    inner class HistoryListAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout)
        : SuperBaseQuickAdapter<TeamVipCeNueBean.ResultsBean, BaseViewHolder>(context, smartRefreshLayout, R.layout.team_history_item) {

        override fun convert(helper: BaseViewHolder, item: TeamVipCeNueBean.ResultsBean) {
            val ivAvatar = helper.getView<CircleImageView>(R.id.iv_avatar)
            // When the image URL is empty, any pending Glide load is cleared first, so a recycled
            // view does not show another row's avatar.
            if (ObjectUtils.isNotEmpty(item.teacherImage)) {
                Glide.with(mContext).load(item.teacherImage).error(R.mipmap.ic_default_avatar).fitCenter()
                        .into(ivAvatar)
            } else {
                Glide.with(mContext).clear(ivAvatar)
                ivAvatar.setImageResource(R.mipmap.ic_default_avatar)
            }
            helper.setText(R.id.tv_stockName, item.stock.zhongWenJianCheng)
            // It shows the code without its two-letter prefix, in parentheses: "SH600000" becomes
            // "(600000)".
            helper.setText(R.id.tv_stockNum, "(" + item.stock.obj.substring(2, item.stock.obj.length) + ")")
            helper.setText(R.id.tv_username, item.teacherName)
            helper.setText(R.id.tv_usernameNo, "执业编号：" +item.stockTeamSn)
            val tv_pll = helper.getView<MyTextView>(R.id.tv_pll)
            // These ids are the ones handled by the item-child listener in initData.
            helper.addOnClickListener(R.id.llContent, R.id.yl_stockNum, R.id.ll_praise, R.id.yl_header)
            helper.setText(R.id.tvFollowPrice, SpanUtils()
                    .append("关注价格：")
                    .append(NumberConvertUtil.formatStrDouble(item.inPrice))
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.black))
                    .setBold()
                    .create())
            // A yield of exactly -100 is shown as "--" rather than as a number.
            helper.setText(R.id.tvSylPrices, SpanUtils().append("收益率：")
                    .append(if (NumberConvertUtil.string2Double(item.syl) == -100.0) "--" else NumberConvertUtil.formatStrDouble(item.syl) + "%")
                    .setForegroundColor(when {
                        // The checks run in order. A positive yield gets colorF4, -100 and 0 get
                        // des_color, and any other negative value gets star_text_47.
                        NumberConvertUtil.string2Double(item.syl) > 0.0 -> ContextCompat.getColor(mContext, R.color.colorF4)
                        NumberConvertUtil.string2Double(item.syl) == -100.0 -> ContextCompat.getColor(mContext, R.color.des_color)
                        NumberConvertUtil.string2Double(item.syl) == 0.0 -> ContextCompat.getColor(mContext, R.color.des_color)
                        else -> ContextCompat.getColor(mContext, R.color.star_text_47)
                    })
                    .setFontSize(47)
                    .setBold()
                    .create())
            // This uses the item's outFlag, not the fragment's. In BaseViewHolder, setGone(id,
            // true) shows a view and false removes it from the layout.
            if (item.outFlag == 0) {
                //进行中
                helper.setGone(R.id.tvPositionLab, true)
                helper.setGone(R.id.tvTargetPrice, true)
                helper.setText(R.id.tvTargetPrice, SpanUtils()
                        .append("目标价格：")
                        .append(NumberConvertUtil.formatStrDouble(item.targetRevenue))
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.black))
                        .setBold()
                        .create())
                helper.setText(R.id.tvPositionLab, SpanUtils()
                        .append("仓位：")
                        .append("${item.cw}%")
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.black))
                        .setBold()
                        .create())
                // A stop-loss that parses to 0.0 hides the stop-loss row, though its text is still
                // set.
                if (NumberConvertUtil.string2Double(item.stopLoss) == 0.0) {
                    helper.setGone(R.id.tvStopLoss, false)
                } else {
                    helper.setGone(R.id.tvStopLoss, true)
                }
                helper.setText(R.id.tvStopLoss, SpanUtils()
                        .append("止 损 价：")
                        .append(NumberConvertUtil.formatStrDouble(item.stopLoss))
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.black))
                        .setBold()
                        .create())

                // Each branch sets the badge text, the badge color and the date caption, so a
                // recycled row never keeps the other state.
                if (item.isChange == 0) {//0 关注 1 追踪
                    tv_pll.text = "关注"
                    helper.setGone(R.id.tvStautsPrice, false)
                    tv_pll.setSolidColor(ContextCompat.getColor(mContext, R.color.colorTabNum))
                    helper.setText(R.id.tvStockDes, DateTimeUtils.stringDateGetMonthDay(item.inTime) + "关注")
                } else {
                    tv_pll.text = "追踪"
                    helper.setGone(R.id.tvStautsPrice, true)
                    tv_pll.setSolidColor(ContextCompat.getColor(mContext, R.color.color_3886FF))
                    helper.setText(R.id.tvStautsPrice, SpanUtils()
                            .append("追踪价格：")
                            .append(if (NumberConvertUtil.string2Double(item.currentPrice) == 0.0) "--" else NumberConvertUtil.formatStrDouble(item.currentPrice))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.black))
                            .setBold()
                            .create())
                    helper.setText(R.id.tvStockDes, DateTimeUtils.stringDateGetMonthDay(item.changeTime) + "追踪")
                }

            } else {
                // Unfollowed rows hide stop-loss, position and target, and always show the status
                // price row.
                helper.setGone(R.id.tvStopLoss, false)
                helper.setGone(R.id.tvPositionLab, false)
                helper.setGone(R.id.tvTargetPrice, false)
                helper.setGone(R.id.tvStautsPrice, true)
                helper.setText(R.id.tvStautsPrice, SpanUtils()
                        .append("取关价格：")
                        .append(if (NumberConvertUtil.string2Double(item.outPrice) == 0.0) "关注中" else NumberConvertUtil.formatStrDouble(item.outPrice))
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.black))
                        .setBold()
                        .create())
                tv_pll.text = "已取关"
                tv_pll.setSolidColor(ContextCompat.getColor(mContext, R.color.color_CCCCCC))
                helper.setText(R.id.tvStockDes, DateTimeUtils.stringDateGetMonthDay(item.outTime) + "取关")
            }
            // It is called once, after both branches have set the badge text and color.
            tv_pll.complete()
        }
    }
    companion object {
        /**
         * These key strings must match the ones the injector reads from the arguments.
         */
        const val OUT_FLAG = "key"
        const val GOLD_TYPE = "gold_type"
        fun getInstance(outFlag: Int, gold_type: Int): TeamColumFragment {
            return ARouter.getInstance().build("/module_team/TeamColumFragment")
                    .withInt(OUT_FLAG, outFlag)
                    .withInt(GOLD_TYPE, gold_type)
                    .navigation() as TeamColumFragment
        }
    }
}
