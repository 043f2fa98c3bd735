/*
 * Shows the follow, tracking and unfollow history of one object, identified by an id passed in
 * through ARouter extras. onCreate requests the records through TeamViewModel and observes its
 * LiveData. Each emission stops any running refresh, then either fills the adapter or shows the
 * empty state. Pull-to-refresh repeats the same single request, while load-more fetches nothing
 * and only closes the footer, so the list is a single page. HistoryDetailAdapter uses outFlag and
 * isChange to pick, for each record, which price rows, label, colour and timestamp to show.
 */
package com.syderel.team.activity

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.team.R
import com.github.customview.MyTextView
import com.weldenia.common.bean.req.TeamDetailBean
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.util.NumberConvertUtil.String2Int
import com.weldenia.common.util.NumberConvertUtil.formatStrDouble
import com.weldenia.common.util.NumberConvertUtil.string2Double
import com.weldenia.common.util.dataformat.DateTimeUtils
import com.weldenia.common.vm.TeamViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.team_activity_list_common.*

@Route(path = "/module_team/HistoryDetailActivity")
class HistoryDetailActivity : CommonBaseActivity() {
    private lateinit var teamViewModel: TeamViewModel

    // Filled from the "id" extra; when it is null, neither onCreate nor onRefresh ever issues a
    // request.
    @JvmField
    @Autowired(name = ID) var objectId: String? = null
    // Filled from the "tagId" extra; stays null when the screen is opened through the one-argument
    // jumpToCurrentPage.
    @JvmField
    @Autowired(name = TAG_ID) var tagId: String? = null
    private lateinit var historyDetailAdapter: HistoryDetailAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBarTitle("追踪详情")
        mPageTitle = "追踪详情"
        // Null extras fall back to empty strings, so the base-class fields never receive null.
        anyId = objectId ?: ""
        pageTargetId = tagId ?: ""
        MobclickAgent.onEvent(this, "team_zdvip_gdcl_lsjl_zzxq_click")
        teamViewModel = ViewModelProviders.of(this).get(TeamViewModel::class.java)
        rv_news.layoutManager = LinearLayoutManager(this)
        // The adapter is created here but attached to rv_news only inside the observer, so the
        // list stays blank until the first response arrives.
        historyDetailAdapter = HistoryDetailAdapter(this, refreshLayout)
        objectId?.let {
            // Uses the same fixed arguments as onRefresh, so a refresh reloads exactly this
            // request.
            teamViewModel.getStockTeamDetailVip(it, "20", "1")
        }
        teamViewModel.getStockTeamDetailVip.observe(this, {
            // Runs first so the header or footer spinner stops whatever the response holds.
            changeState()
            if (it != null) {
                // A response whose result is null leaves the rows already shown in place.
                it.result?.let {
                    historyDetailAdapter.setNewData(it)
                }
                rv_news.adapter = historyDetailAdapter
            } else {
                // A null response switches to the empty view only when nothing has been shown yet,
                // so existing rows survive a failed refresh.
                if (historyDetailAdapter.data.isEmpty()) {
                    historyDetailAdapter.showEmpty()
                    rv_news.adapter = historyDetailAdapter
                }
            }
        })
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        refreshLayout.setRefreshHeader(MaterialHeader(this)
                .setColorSchemeResources(com.jiuwei.common.R.color.swipelayout_progress_color))
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // No further page is requested; this only ends the loading state, and changeState
                // then marks the footer as having no more data.
                changeState()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                objectId?.let {
                    teamViewModel.getStockTeamDetailVip(it, "20", "1")
                }
            }
        })
    }

    // Finishes whichever of load-more or refresh is running, then always marks no more data, so
    // the footer never triggers a real second load.
    private fun changeState() {
        if (refreshLayout.state == RefreshState.Loading) {
            refreshLayout.finishLoadMore()
        }
        if (refreshLayout.state == RefreshState.Refreshing) {
            refreshLayout.finishRefresh()
        }
        refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun getLayoutRes(): Int {
        return R.layout.team_activity_list_common
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    // Binds one TeamDetailBean per row; colours come from mContext of the base adapter, except the
    // reason label, which uses the enclosing activity.
    inner class HistoryDetailAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) : SuperBaseQuickAdapter<TeamDetailBean, BaseViewHolder>(context, smartRefreshLayout, R.layout.team_history_detail_item) {
        override fun convert(helper: BaseViewHolder, item: TeamDetailBean) {
            helper.setText(R.id.tv_stockName, item.stock?.zhongWenJianCheng)
            // Drops the first two characters of obj, so "ab123" is shown as "(123)".
            helper.setText(R.id.tv_stockNum, "(${item.stock?.obj?.substring(2, item.stock!!.obj!!.length)})")
            val tv_pll = helper.getView<MyTextView>(R.id.tv_pll)
            val tv_username = helper.getView<TextView>(R.id.tv_username)
            // A syl of -100 is shown as "--". The colour is colorF4 above zero, des_color at
            // exactly 0 or -100, and star_text_47 otherwise; for example, "-3.2" falls through to
            // star_text_47.
            helper.setText(R.id.tvSylPrices, SpanUtils()
                    .append("收益率：")
                    .append(if (string2Double(item.syl) == -100.0) "--" else
                        "${formatStrDouble(item.syl)}%"
                    ).setForegroundColor(if (string2Double(item.syl) > 0) ContextCompat.getColor(mContext, R.color.colorF4)
                    else if (string2Double(item.syl) == 0.0) ContextCompat.getColor(mContext, R.color.des_color)
                    else if (string2Double(item.syl) == -100.0) ContextCompat.getColor(mContext, R.color.des_color)
                    else ContextCompat.getColor(mContext, R.color.star_text_47)).setFontSize(42).setBold()
                    .create())
            // Any non-zero outFlag takes the unfollowed branch further down.
            if (item.outFlag == 0) {
                // setGone(id, true) shows a view and false hides it, so the stop-loss row appears
                // only for a non-zero stopLoss.
                if (string2Double(item.stopLoss) == 0.0) {
                    helper.setGone(R.id.tvStopLoss, false)
                } else {
                    helper.setGone(R.id.tvStopLoss, true)
                }
                helper.setText(R.id.tvStopLoss, SpanUtils().append("止损价：").append("${formatStrDouble(item.stopLoss)}").setForegroundColor(ContextCompat.getColor(mContext, R.color.black)).setBold()
                        .create())
                helper.setGone(R.id.tvPositionLab, true)
                helper.setText(R.id.tvTargetPrice, SpanUtils().append("目标价格：").append("${formatStrDouble(item.targetRevenue!!)}").setForegroundColor(ContextCompat.getColor(mContext, R.color.black)).setBold()
                        .create())
                helper.setText(R.id.tvPositionLab, SpanUtils().append("仓    位  ：").append("${item.cw}%").setForegroundColor(ContextCompat.getColor(mContext, R.color.black)).setBold()
                        .create())

                // isChange 0 renders the initial follow entry dated by inTime; any other value
                // renders a tracking update dated by changeTime.
                if (item.isChange == 0) {
                    tv_pll.text = "关注"
                    tv_username.text = "关注理由：" + item.inContent
                    helper.setGone(R.id.tvFollowPrice, true)
                    helper.setGone(R.id.tvStautsPrice, false)
                    // The yield line is shown only when isShow is 0.
                    if (item.isShow == 0) {
                        helper.setGone(R.id.tvSylPrices, true)
                    } else {
                        helper.setGone(R.id.tvSylPrices, false)
                    }
                    tv_pll.setSolidColor(ContextCompat.getColor(mContext, R.color.colorTabNum))
                    helper.setText(R.id.tvFollowPrice, SpanUtils().append("关注价格：").append("${formatStrDouble(item.inPrice)}").setForegroundColor(ContextCompat.getColor(mContext, R.color.black)).setBold()
                            .create())
                    helper.setText(R.id.tv_stockTimes, DateTimeUtils.stringDateFormat(item.inTime))
                } else {
                    //是追踪
                    if (helper.adapterPosition == 0) {
                        helper.setGone(R.id.tvSylPrices, true)
                    } else {
                        helper.setGone(R.id.tvSylPrices, false)
                    }

                    tv_pll.text = "追踪"
                    // The follow price appears only when fhpx converts to 1.
                    if (1 == String2Int(item.fhpx)) {
                        helper.setGone(R.id.tvFollowPrice, true)
                    } else {
                        helper.setGone(R.id.tvFollowPrice, false)
                    }
                    // The tracking-price row stays hidden even though its text is filled below.
                    helper.setGone(R.id.tvStautsPrice, false)

                    tv_pll.setSolidColor(ContextCompat.getColor(mContext, R.color.color_3886FF))
                    var content = item.changeContent
                    tv_username.text = "追踪理由：$content"
                    helper.setText(R.id.tv_stockTimes, DateTimeUtils.stringDateFormat(item.changeTime))
                    helper.setText(R.id.tvFollowPrice, SpanUtils().append("关注价格：").append("${formatStrDouble(item.inPrice)}").setForegroundColor(ContextCompat.getColor(mContext, R.color.black)).setBold()
                            .create())
                    helper.setText(R.id.tvStautsPrice, SpanUtils().append("追踪价格：").append(if (string2Double(item.currentPrice) != 0.0) "${formatStrDouble(item.currentPrice)}" else "--").setForegroundColor(ContextCompat.getColor(mContext, R.color.black)).setBold()
                            .create())
                    helper.setText(R.id.tv_stockTimes, DateTimeUtils.stringDateFormat(item.changeTime))

                }
            } else {//已取关
                helper.setGone(R.id.tvStopLoss, false)
                helper.setGone(R.id.tvPositionLab, false)
                helper.setGone(R.id.tvTargetPrice, false)
                // The unfollowed layout keeps only the follow-price and unfollow-price rows; a
                // zero price is displayed as 关注中 instead of a number.
                helper.setGone(R.id.tvFollowPrice, true)
                helper.setGone(R.id.tvStautsPrice, true)
                helper.setText(R.id.tvFollowPrice, SpanUtils().append("关注价格：").append(if (string2Double(item.inPrice) != 0.0) "${formatStrDouble(item.inPrice)}" else "关注中").setForegroundColor(ContextCompat.getColor(mContext, R.color.black)).setBold()
                        .create())
                tv_username.text = "取关理由：${item.outContent}"
                helper.setText(R.id.tvStautsPrice, SpanUtils().append("取关价格：").append(if (string2Double(item.outPrice) != 0.0) "${formatStrDouble(item.outPrice)}" else "关注中").setForegroundColor(ContextCompat.getColor(mContext, R.color.black)).setBold()
                        .create())
                tv_pll.text = "已取关"
                tv_pll.setSolidColor(ContextCompat.getColor(mContext, R.color.color_CCCCCC))
                helper.setText(R.id.tv_stockTimes, DateTimeUtils.stringDateFormat(item.outTime))
            }
            // Called after every branch has set the label text and fill colour.
            tv_pll.complete()
            // The reason line is rebuilt from plain text before the first four characters are
            // recoloured. Each of the three prefixes set above is five characters long, so the
            // range 0 to 4 covers the label and leaves the colon and the reason text in the
            // default colour.
            val span = tv_username.text.toString()
            val spanString = SpannableStringBuilder(span)
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this@HistoryDetailActivity, R.color.black))
            spanString.setSpan(colorSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_username.text = spanString

        }


    }

    override fun getPageKey(): String {
        return "pg_38"
    }

    companion object {
        private const val ID = "id"
        private const val TAG_ID = "tagId"
        /**
         * app跳转方式进行页面跳转
         */
        fun jumpToCurrentPage(context: Context, id: String, tagId: String) {
            // The path must equal the @Route value on the class, or navigation finds no target.
            ARouter.getInstance()
                    .build("/module_team/HistoryDetailActivity")
                    .withString(ID, id)
                    .withString(TAG_ID, tagId)
                    .navigation(context)
        }

        /**
         * 不带tagId进行页面跳转
         */
        fun jumpToCurrentPage(context: Context, id: String) {
            // No tagId is sent, so tagId stays null and pageTargetId becomes an empty string.
            ARouter.getInstance()
                    .build("/module_team/HistoryDetailActivity")
                    .withString(ID, id)
                    .navigation(context)
        }
    }
}
