/*
 * Shows a horizontal list of golden pool stock entries and sends taps on each card to detail,
 * teacher, chart or quote screens. initView sets up the title bar, the view model and the adapter.
 * initData asks TeamViewModel for the history data, and the observer registered in initListener
 * passes the returned results to GoldenPoolListAdapter. The adapter fills each card from a
 * ResultsBean, switching the card's content on outFlag, and registers four child views whose
 * clicks come back to the activity's item-child listener. teamViewModel is lateinit and assigned
 * in initView, so initData and initListener only work after initView has run.
 */
package com.syderel.team.activity

import android.content.Context
import android.content.Intent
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
import com.weldenia.common.AppConst
import com.weldenia.common.bean.hq.PageSettingBean
import com.weldenia.common.bean.req.TeamVipCeNueBean
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.util.NumberConvertUtil
import com.weldenia.common.util.dataformat.DateTimeUtils
import com.weldenia.common.vm.TeamViewModel
import com.weldenia.common.widget.CircleImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.team_activity_list_golden_pool.*

/**
 * 金股池列表页面
 *
 */
@Route(path = "/module_team/GoldenPoolListActivity")
class GoldenPoolListActivity : CommonBaseActivity() {
    override fun getLayoutRes(): Int {
        return R.layout.team_activity_list_golden_pool
    }

    // Created in initView with this activity's refreshLayout, so the adapter can drive the empty
    // and error states shown in that layout.
    private lateinit var mGoldenPoolListAdapter: GoldenPoolListAdapter

    // 最近一次点击的条目位置
    private var curPosition: Int? = null

    override fun initData() {
        // A missing "id" extra leaves contentId null, which is stored as an empty string rather
        // than null.
        anyId = contentId ?: ""
        // The result is not returned here; it arrives through getStockTeamHistoryLiveData, which
        // initListener observes.
        teamViewModel.getTeamVipHistory("20", "1", "0,1", "2")
    }

    override fun initListener() {
        /**
         *  金股池数据加载
         */
        teamViewModel.getStockTeamHistoryLiveData.observe(this, Observer { bean ->
            if (bean != null) {
                // A null bean is ignored entirely, so the list keeps whatever it showed before.
                val results = bean.result
                if (results.isNotEmpty()) {
                    mGoldenPoolListAdapter.setNewData(results)
                } else {
                    // An empty result only switches to the empty view when nothing is listed yet,
                    // so a later empty response does not wipe loaded cards.
                    if (mGoldenPoolListAdapter.data.isEmpty()) {
                        mGoldenPoolListAdapter.showEmpty()
                    }
                }
            }
        })
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    override fun getPageKey(): String {
        return "pg_33"
    }

    override fun initView(intents: Intent) {
        tv_title.text = "金股池"
        iv_message.text = "历史记录"
        iv_black.setOnClickListener { finish() }
        MobclickAgent.onEvent(this@GoldenPoolListActivity, "team_zdvip_jgc_click")
        iv_message.setOnClickListener {    //金股池历史跳转
            ARouter.getInstance().build("/module_team/NewHistoryActivity")
                    .withString("title", "金股池")
                    .navigation(this)
        }
        // This must happen before initData and initListener use teamViewModel, or the lateinit
        // access throws.
        teamViewModel = ViewModelProviders.of(this)[TeamViewModel::class.java]

        // Cards scroll sideways, not vertically.
        rv_news.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mGoldenPoolListAdapter = GoldenPoolListAdapter(this, refreshLayout)
        // Both the empty and error buttons retry by starting the refresh layout's auto refresh.
        mGoldenPoolListAdapter.setEmptyBtnClickListener { refreshLayout.autoRefresh() }
        mGoldenPoolListAdapter.setErrorBtnClickListener { refreshLayout.autoRefresh() }
        rv_news.adapter = mGoldenPoolListAdapter
        // Only the views registered by addOnClickListener in convert reach this listener, and the
        // when below has one branch for each of those ids.
        mGoldenPoolListAdapter.setOnItemChildClickListener { adapter, view, position ->
            curPosition = position
            // The cast holds because the adapter is typed to TeamVipCeNueBean.ResultsBean.
            val bean = adapter.data[position] as TeamVipCeNueBean.ResultsBean
            when (view.id) {
                R.id.llContent -> {
                    ARouter.getInstance().build("/module_team/HistoryDetailActivity")
                            .withString("id", bean.objectId)
                            .navigation(this)
                }
                // Opens the teacher detail page keyed by the entry's teacher_id as an int, unlike
                // the other branches, which pass objectId as a string.
                R.id.Yl_agreement -> { //大V详情
                    ARouter.getInstance().build("/module_wengu/DaVDetailActivity")
                            .withInt("id", bean.teacher_id)
                            .navigation(this)
                }

                // Tapping the reason text opens the same detail page as tapping the card body.
                R.id.tv_des -> {
                    ARouter.getInstance().build("/module_team/HistoryDetailActivity")
                            .withString("id", bean.objectId)
                            .navigation(this)
                }
                R.id.yl_stockNum -> {   //走势图
                    // AppConst.IS_HQ_HTML chooses between a web chart page and a native quote
                    // screen.
                    if (AppConst.IS_HQ_HTML) {
                        val pageSettingBean = PageSettingBean()
                        // The stock code is passed as the stockcode query parameter of the web
                        // page path, and the page title is the stock's short Chinese name.
                        pageSettingBean.page_name = "stock/longitudinalLine.html?stockcode=${bean.stock.obj}"
                        pageSettingBean.page_title = bean.stock.zhongWenJianCheng

                        ARouter.getInstance().build("/module_optional/HqWebActivity")
                                .withString("pageSetting", GsonUtils.toJson(pageSettingBean)).navigation(this)

                    } else {
                        val intent = Intent()

                        //指数
                        if (bean.stock.obj.startsWith("SH000") || bean.stock.obj.startsWith("SZ399")) {
                            // The target class is looked up by its fully qualified name at runtime
                            // instead of through a compile-time reference.
                            intent.setClass(
                                    this,
                                    Class.forName("com.mimelin.qkz.optional.activity.StockIndexDetailActivity"))
                        } else {
                            intent.setClass(this, Class.forName("com.mimelin.qkz.optional.activity.MarketOneDetailActivity"))
                        }
                        intent.putExtra("StockCode", bean.stock.obj)
                        // Drops the two-letter exchange prefix, so "SH600000" becomes "600000".
                        intent.putExtra("StockNumber", bean.stock.obj.substring(2))
                        intent.putExtra("StockName", bean.stock.zhongWenJianCheng)
                        intent.putExtra("IntentType", "0")
                        startActivity(intent)
                    }
                }
            }
        }

    }

    companion object {
        /**
         * Same key as the extra that the generated injector reads into contentId.
         */
        const val ID = "id"
        /**
         * Navigates with no extras, so a page opened this way has a null contentId.
         */
        fun jumpToCurrentPage(context: Context) {
            ARouter.getInstance().build("/module_team/GoldenPoolListActivity")
                    .navigation(context)
        }
    }

    // Exposed as a public field and set by the generated Autowired injector from the "id" extra.
    @JvmField
    var contentId: String? = null

    private lateinit var teamViewModel: TeamViewModel

    class GoldenPoolListAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) :
            SuperBaseQuickAdapter<TeamVipCeNueBean.ResultsBean, BaseViewHolder>(context, smartRefreshLayout, R.layout.team_item_golden_pool_adapter) {
        /**
         * Binds one card. The outFlag checks below decide which labels and rows the card shows.
         */
        override fun convert(helper: BaseViewHolder, item: TeamVipCeNueBean.ResultsBean) {
            //名称
            helper.setText(R.id.tvStockName, item.stock.zhongWenJianCheng)
            // Shows the code without its two-letter prefix, in parentheses.
            helper.setText(R.id.tvStockCode, "(${item.stock.obj.substring(2)})")
            //今日盈亏
            //是否是取关
            if (item.outFlag == 1) {
                // For an unfollowed entry, the latest price row and today's change row are hidden.
                helper.setGone(R.id.ll_new_price, false)
                helper.setGone(R.id.ll_new_syl, false)
            } else {
                helper.setGone(R.id.ll_new_price, true)
                helper.setGone(R.id.ll_new_syl, true)
                val view = helper.getView<TextView>(R.id.tvNewPrice)
                view.text = "${NumberConvertUtil.formatStrDouble(item.new_price)}元"
                // Positive zf uses colorAccent, exactly zero uses des_color, and negative uses
                // star_text_47. The same rule colours the percentages below.
                when {
                    NumberConvertUtil.string2Double(item.zf) > 0 -> {
                        view.setTextColor(mContext.getColor(R.color.colorAccent))
                    }
                    NumberConvertUtil.string2Double(item.zf) == 0.00 -> {
                        view.setTextColor(mContext.getColor(R.color.des_color))
                    }
                    else -> {
                        view.setTextColor(mContext.getColor(R.color.star_text_47))
                    }
                }
                // A value that already contains "-" is shown as is, and any other value gets a
                // leading "+", so "1.5" displays with "+" before the formatted number and "%".
                helper.setText(R.id.tvTodaySyl,
                        SpanUtils()
                                .append("${if (item.zf.contains("-")) {
                                    "${NumberConvertUtil.formatStrDouble(item.zf)}%"
                                } else {
                                    "+${NumberConvertUtil.formatStrDouble(item.zf)}%"
                                }}")
                                .setForegroundColor(when {
                                    NumberConvertUtil.string2Double(item.zf) > 0 -> {
                                        ContextCompat.getColor(mContext, R.color.colorAccent)
                                    }
                                    NumberConvertUtil.string2Double(item.zf) == 0.00 -> {
                                        ContextCompat.getColor(mContext, R.color.des_color)
                                    }
                                    else -> {
                                        ContextCompat.getColor(mContext, R.color.star_text_47)
                                    }
                                }).create())

            }
            //关注价
            helper.setText(R.id.tvAttentionPrice, "${NumberConvertUtil.formatStrDouble(item.inPrice)}元")

            //目标收益
            helper.setText(R.id.tvMuBPrice, "${NumberConvertUtil.formatStrDouble(item.targetRevenue)}元")

            val ivTeacherImage = helper.getView<CircleImageView>(R.id.iv_teacher_image)

            //当前收益率
            helper.setText(R.id.tvStockSyl,
                    SpanUtils()
                            .append("${if (NumberConvertUtil.string2Double(item.syl) != 0.0) "${NumberConvertUtil.formatStrDouble(item.syl)}%" else "--"}")
                            .setForegroundColor(when {
                                NumberConvertUtil.string2Double(item.syl) > 0 -> {
                                    ContextCompat.getColor(mContext, R.color.colorAccent)
                                }
                                NumberConvertUtil.string2Double(item.syl) == 0.00 -> {
                                    ContextCompat.getColor(mContext, R.color.des_color)
                                }
                                else -> {
                                    ContextCompat.getColor(mContext, R.color.star_text_47)
                                }
                            }).create())

            // Falls back to the default avatar when the teacher image fails to load.
            Glide.with(mContext)
                    .load(item.teacherImage)
                    .error(R.mipmap.ic_default_avatar)
                    .fitCenter()
                    .into(ivTeacherImage)
            //金股池编号
            helper.setText(R.id.tv_teacher_id, item.stockTeamSn)
            // A followed entry shows the follow date, the position size and the follow reason. An
            // unfollowed entry shows the unfollow date, the unfollow price and the unfollow reason
            // in the same views.
            if (item.outFlag != 1) {
                helper.setText(R.id.tv_teacher_name, "${item.teacherName} ${DateTimeUtils.stringDateGetMonthDay(item.inTime)}关注")
                helper.setText(R.id.tv_remark, "仓位")
                helper.setText(R.id.tvStockCw, "${item.cw}%")
                helper.setText(R.id.tv_title_des, "关注理由：")
                helper.setText(R.id.tv_des, item.inContent)

                // The stop-loss row only appears when stopLoss is nonzero.
                if (NumberConvertUtil.string2Double(item.stopLoss) == 0.00) {
                    helper.setGone(R.id.ylStopLoss, false)
                } else {
                    helper.setGone(R.id.ylStopLoss, true)
                }

                helper.setText(R.id.tvStopLoss, "${NumberConvertUtil.formatStrDouble(item.stopLoss)}元")
            } else {
                // Unfollowed entries never show a stop loss.
                helper.setGone(R.id.ylStopLoss, false)
                helper.setText(R.id.tv_teacher_name, "${item.teacherName} ${DateTimeUtils.stringDateGetMonthDay(item.outTime)}取关")
                helper.setText(R.id.tv_remark, "取关价格")
                helper.setText(R.id.tvStockCw, "${NumberConvertUtil.formatStrDouble(item.outPrice)}元")
                helper.setText(R.id.tv_title_des, "取关理由：")
                helper.setText(R.id.tv_des, item.outContent)
            }
            // Registers these views so their clicks reach the activity's
            // setOnItemChildClickListener.
            helper.addOnClickListener(R.id.llContent, R.id.yl_stockNum, R.id.tv_des, R.id.Yl_agreement)
        }
    }
}
