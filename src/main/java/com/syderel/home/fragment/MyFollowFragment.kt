/*
 * Shows a pull-to-refresh list of MyFollowResponse rows, one per followed trader, where the user
 * can follow or unfollow a trader or open a trader's details. A refresh or load-more gesture on
 * the SmartRefreshLayout calls ShortViewModel.getShortMyFollowClass. The result arrives through
 * getMyFollowLiveData, whose observer stops the running animation via changeState and then
 * replaces the adapter rows or shows the empty view. MonthListAdapter binds each row and masks the
 * trade price and stock name whenever the user's sverId is below 3 or there is no user info. The
 * setup methods must run in the order initView, initData, initListener, because each one uses the
 * view model or adapter that the one before it created.
 */
package com.syderel.home.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.home.R
import com.weldenia.common.util.ContentLockerUtil as HomeContentLockerUtil
import com.github.customview.MyRelativeLayout
import com.github.customview.MyTextView
import com.weldenia.common.Constants
import com.weldenia.common.bean.MyFollowResponse
import com.weldenia.common.event.ActionStringEvent
import com.weldenia.common.event.LoginStatusEvent
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.onClick
import com.weldenia.common.util.TextUtils
import com.weldenia.common.util.UserLogin
import com.weldenia.common.vm.ShortViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Implements both refresh listeners itself, so initView can register this fragment directly on the
 * SmartRefreshLayout.
 */
class MyFollowFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Created in initView and used from initListener onward, so nothing may touch it before
     * initView runs.
     */
    private lateinit var shortViewModel: ShortViewModel

    /**
     * Created in initData; initListener must not run before that, or this lateinit field throws on
     * first access.
     */
    private lateinit var monthListAdapter: MonthListAdapter
    companion object {
        /**
         * Builds the fragment through the ARouter path rather than a constructor, so the route
         * must be registered for this class or the cast fails.
         */
        fun getInstance(): MyFollowFragment {
            return ARouter.getInstance().build("/module_home/MyFollowFragment")
                .navigation() as MyFollowFragment

        }
    }


    override fun getLayoutRes(): Int {
        return R.layout.home_fragment_my_follow
    }

    /**
     * Every view!! lookup in this class only works while the fragment's view exists; after
     * onDestroyView it throws a NullPointerException.
     */
    override fun initView(v: View) {
        shortViewModel = ViewModelProviders.of(this).get(ShortViewModel::class.java)

        // The footer is attached even though load-more is disabled further down, so enabling
        // load-more later needs no other setup.
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setRefreshFooter(ClassicsFooter(mActivity))
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setRefreshHeader(
            MaterialHeader(mActivity)
                .setColorSchemeResources(R.color.swipelayout_progress_color)
        )
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this)
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(this)
        // With load-more off, only pull-down and autoRefresh reach getShortMyFollowClass in
        // practice, and each fetch replaces the whole list.
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        // Starts the first fetch at once: autoRefresh plays the header animation and calls
        // onRefresh on this fragment.
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        // Tapping this view opens the trading-rules page in the shared web view activity.
        val yl_h5link = view!!.findViewById<View>(R.id.yl_h5link)
        yl_h5link.onClick {
            //点击跳转
            CommonWebViewActivity.jumpToCurrentPage(
                mActivity,
                "http://h5.portal.example/tradingRules"
            )
        }
    }

    override fun initData() {
        // The adapter gets the refresh layout so that its empty and error views can work with the
        // same list.
        monthListAdapter = MonthListAdapter(mActivity, view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout))
        monthListAdapter.setEmptyBtnClickListener {
            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }
        monthListAdapter.setErrorBtnClickListener {
            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }
        // This later empty-button listener tests the button caption. When the caption is "登录", the
        // tap goes to isLogin2Jump; any other caption reloads the list.
        monthListAdapter.setEmptyBtnClickListener {
            // Compares the visible caption text, so changing that caption in the adapter's empty
            // view silently turns this branch into a reload.
            if ((it as TextView).text == "登录") {
                isLogin2Jump()
            } else {
                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
            }
        }
        // Attached only after the listeners are set, so the first LiveData result already finds a
        // ready adapter.
        view!!.findViewById<RecyclerView>(R.id.rvMonth).adapter = monthListAdapter
    }

    override fun initListener() {
        // Observes with viewLifecycleOwner, so results delivered after onDestroyView are dropped
        // instead of reaching the view!! calls.
        shortViewModel.getMyFollowLiveData.observe(viewLifecycleOwner, Observer {
            // Stops the header or footer animation first, so a null or empty response still ends
            // the spinner.
            changeState()
            if (it != null) {
                // Clears the old rows before the new list is applied. A non-null but empty
                // response then shows the empty view, because data is empty by the time of the
                // check below.
                monthListAdapter.setNewData(null)
                if (it.isNotEmpty()) {
                    monthListAdapter.setNewData(it as MutableList<MyFollowResponse>?)
                } else {
                    // Example: on a refresh that returns an empty list, the clear above leaves
                    // data empty, so the empty view replaces the old rows.
                    if (monthListAdapter.data.isEmpty()) {
                        monthListAdapter.showEmpty()
                    }
                }
            } else {
                // On a null response the rows already shown stay in place; the empty view appears
                // only if the list was already empty.
                if (monthListAdapter.data.isEmpty()) {
                    monthListAdapter.showEmpty()
                }
            }
        })

        // Both clickable child views are registered per row by addOnClickListener in convert;
        // position indexes the adapter's current data.
        monthListAdapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                val itemTrade = adapter.data[position] as MyFollowResponse
                when (view.id) {
                    R.id.tvNoFollow -> {
                        // isLogin2Jump gates the follow button; when it returns false, nothing
                        // else happens here.
                        if (isLogin2Jump()) {
                            //关注或者取消关注
                            if (itemTrade.teacherObjectId == null
                                || TextUtils.isEmpty(itemTrade.teacherObjectId)
                            ) {
                                // An empty or null teacherObjectId means the trader can no longer
                                // be followed, so the tap only shows a toast.
                                ToastUtils.showShort("当前选手已退赛")
                            } else {
                                // When getUserInfo() is null, sverId counts as 2. A missing user
                                // is therefore treated like a level below 3 and sees the lock
                                // notice.
                                if ((UserLogin.getUserInfo()?.sverId ?: 2) < 3) {
                                    HomeContentLockerUtil.showNotice(activity)
                                } else if (itemTrade.groupBmId == Constants.groupBmId)
                                    ToastUtils.showShort("自己不能关注自己")
                                else
                                    shortViewModel.follow(itemTrade.isFollower, itemTrade.groupBmId)
                            }
                        }
                    }
                    R.id.llContent -> {
                        if ((UserLogin.getUserInfo()?.sverId ?: 2) < 3) {
                            HomeContentLockerUtil.showNotice(activity)
                        } else {
                            // Opens the trader's detail screen, passing groupBmId as a string id
                            // with fixed flag, isNow and empty date extras. The same sverId gate
                            // as the follow button applies first.
                            ARouter.getInstance().build("/module_home/ExpertDetailsActivity")
                                .withString("id", itemTrade.groupBmId.toString())
                                .withInt("flag", 0)
                                .withInt("isNow", 1)
                                .withString("type", "")
                                .withString("date", "")
                                .withString("first_date", "")
                                .navigation(mActivity)
                        }
                    }
                }

            }
    }

    /**
     * Checks both states separately; whichever animation is running at the moment is the one that
     * gets finished.
     */
    private fun changeState() {
        if (view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).state == RefreshState.Loading) {
            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        }
        if (view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).state == RefreshState.Refreshing) {
            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        }
    }

    /**
     * A pull-down refetches the full list; the observer then clears and replaces the rows.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        shortViewModel.getShortMyFollowClass()
    }

    /**
     * Calls the same fetch as refresh, so a load-more, if it were enabled, would replace the rows
     * instead of appending a page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        shortViewModel.getShortMyFollowClass()
    }

    /**
     * Either event type restarts the list through autoRefresh, for example after a follow change
     * or a login or logout.
     */
    override fun onEvent(any: Any) {
        when (any) {
            is ActionStringEvent -> {
                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
            }
            is LoginStatusEvent -> {
                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
            }
        }
    }

    /**
     * Opts in to event registration, so that onEvent above receives ActionStringEvent and
     * LoginStatusEvent.
     */
    override fun isRegisterEvent(): Boolean = true

    /**
     * Inner class, so convert can reach the fragment's activity for the lock notice; it binds one
     * MyFollowResponse per row of home_item_month_msg.
     */
    inner class MonthListAdapter(val context: Context,smartRefreshLayout: SmartRefreshLayout) : SuperBaseQuickAdapter<MyFollowResponse, BaseViewHolder>(context,smartRefreshLayout,R.layout.home_item_month_msg) {
        override fun convert(helper: BaseViewHolder, item: MyFollowResponse) {
            // Shows the trader logo as a circle and falls back to the default avatar if loading
            // fails.
            Glide.with(mContext).load(item.teacherLogo).error(R.mipmap.ic_default_avatar).fitCenter().circleCrop().into(helper.getView<ImageView>(R.id.ivNo))
            helper.getView<TextView>(R.id.tvNameNo).text = item.name
            // Popularity above 10000 is shown in units of 万 with two decimals. For example, djs
            // 25000 gives 25000/10000.0 = 2.5, shown as "人气：2.50万", while exactly 10000 is printed
            // raw.
            if (item.djs > 10000){
                helper.getView<TextView>(R.id.tvDescribeNo).text ="人气：${NumberUtils.format(item.djs/10000.toDouble(),2)}万"
            }else{
                helper.getView<TextView>(R.id.tvDescribeNo).text ="人气：${item.djs}"
            }
            // A monthly yield of exactly 0.0 is shown as "--" in des_color. Positive values use
            // colorAccent and negative values use star_text_47; the label below repeats the same
            // colour choice.
            helper.setText(R.id.tvMonthLv, SpanUtils()
                .append(if(item.syl==0.0) "--" else "${NumberUtils.format(item.syl,2)}%")
                .setForegroundColor(
                    if (item.syl > 0) ContextCompat.getColor(
                        mContext,
                        R.color.colorAccent
                    ) else {
                        if (item.syl == 0.0) ContextCompat.getColor(
                            mContext,
                            R.color.des_color
                        ) else ContextCompat.getColor(mContext, R.color.star_text_47)
                    }
                )
                .create()
            )
            helper.setText(R.id.tvMonthDes, SpanUtils()
                .append("月收益率")
                .setForegroundColor(
                    if (item.syl > 0) ContextCompat.getColor(
                        mContext,
                        R.color.colorAccent
                    ) else {
                        if (item.syl == 0.0) ContextCompat.getColor(
                            mContext,
                            R.color.des_color
                        ) else ContextCompat.getColor(mContext, R.color.star_text_47)
                    }
                )
                .create()
            )
            // Total capital and, below it, total market value are divided by 10000 and shown with
            // two decimals plus 万. For example, 1234567 becomes "123.46万". The text is black
            // unless the value is exactly 0.0, which uses des_color.
            helper.setText(R.id.tvZongPrices, SpanUtils()
                .append("总资产：")
                .append("${NumberUtils.format(item.totalCapital/10000,2)}万")
                .setForegroundColor(
                    if (item.totalCapital > 0) ContextCompat.getColor(
                        mContext,
                        R.color.black
                    ) else {
                        if (item.totalCapital == 0.0) ContextCompat.getColor(
                            mContext,
                            R.color.des_color
                        ) else ContextCompat.getColor(mContext, R.color.black)
                    }
                )
                .create()
            )
            helper.setText(R.id.tvZongShiZhi, SpanUtils()
                .append("总市值：")
                .append("${NumberUtils.format(item.totalValue/10000,2)}万")
                .setForegroundColor(
                    if (item.totalValue > 0) ContextCompat.getColor(
                        mContext,
                        R.color.black
                    ) else {
                        if (item.totalValue == 0.0) ContextCompat.getColor(
                            mContext,
                            R.color.des_color
                        ) else ContextCompat.getColor(mContext, R.color.black)
                    }
                )
                .create()
            )

            helper.setText(R.id.tvMonthUpPrices, SpanUtils()
                .append("年度收益：")
                .append("${NumberUtils.format(item.yearSyl,2)}%")
                .setForegroundColor(
                    if (item.yearSyl > 0) ContextCompat.getColor(
                        mContext,
                        R.color.colorAccent
                    ) else {
                        if (item.yearSyl == 0.0) ContextCompat.getColor(
                            mContext,
                            R.color.des_color
                        ) else ContextCompat.getColor(mContext, R.color.star_text_47)
                    }
                )
                .create()
            )

            // The colour follows the sign of profitorLoss/10000, which is the same as the sign of
            // profitorLoss. For example, -50000 shows "-5.00万" in star_text_47.
            helper.setText(R.id.tvMonthDownPrices, SpanUtils()
                .append("本月盈亏：")
                .append("${NumberUtils.format(item.profitorLoss/10000,2)}万")
                .setForegroundColor(
                    if ((item.profitorLoss / 10000) > 0) ContextCompat.getColor(
                        mContext,
                        R.color.colorAccent
                    ) else {
                        if ((item.profitorLoss / 10000) == 0.0) ContextCompat.getColor(
                            mContext,
                            R.color.des_color
                        ) else ContextCompat.getColor(mContext, R.color.star_text_47)
                    }
                )
                .create()
            )

            val tvInhs = helper.getView<MyTextView>(R.id.tv_Label_in)
            val tvNoFollow = helper.getView<MyTextView>(R.id.tvNoFollow)
            val tvInYl = helper.getView<MyRelativeLayout>(R.id.ylLabel_des)
            val tvInSuo = helper.getView<TextView>(R.id.tv_Label_suo)
            // Ranks 1 to 3 hide the text rank and show the medal and number images; any other rank
            // shows "No.<pm>" as text and hides both images.
            when (item.pm) {
                1 -> {
                    helper.setGone(R.id.tvZongNum,false)
                    helper.setGone(R.id.ivNoTag,true)
                    helper.setGone(R.id.ivNoLab,true)
                    helper.setImageResource(R.id.ivNoTag,R.mipmap.img_short_no1)
                    helper.setImageResource(R.id.ivNoLab,R.mipmap.img_short_num1)
                }
                2 -> {
                    helper.setGone(R.id.tvZongNum,false)
                    helper.setGone(R.id.ivNoTag,true)
                    helper.setGone(R.id.ivNoLab,true)
                    helper.setImageResource(R.id.ivNoTag,R.mipmap.img_short_no2)
                    helper.setImageResource(R.id.ivNoLab,R.mipmap.img_short_num2)
                }
                3 -> {
                    helper.setGone(R.id.tvZongNum,false)
                    helper.setGone(R.id.ivNoTag,true)
                    helper.setGone(R.id.ivNoLab,true)
                    helper.setImageResource(R.id.ivNoTag,R.mipmap.img_short_no3)
                    helper.setImageResource(R.id.ivNoLab,R.mipmap.img_short_num3)
                }
                else -> {
                    helper.setText(R.id.tvZongNum,  SpanUtils()
                        .append("排    名:")
                        .append("  No.${item.pm}")
                        .setForegroundColor(ContextCompat.getColor(mContext,R.color.black))
                        .create()
                    )
                    helper.setGone(R.id.tvZongNum,true)
                    helper.setGone(R.id.ivNoTag,false)
                    helper.setGone(R.id.ivNoLab,false)
                }
            }

            // Only the first invest entry is shown; a null or empty list hides the whole
            // latest-trade label.
            if (item.invest  != null) {
                if (item.invest.size  > 0) {
                    tvInYl.visibility = View.VISIBLE
                    // Each of the four trade types sets its own label text and colour; the
                    // descriptions differ only in the action word.
                    when (item.invest[0].transType ) {
                        "买" -> {
                            tvInhs.text = "买入"
                            tvInhs.setSolidColor(ContextCompat.getColor(mContext,R.color.colorF4))
                            // Locked users see the lock icon and a masked line that keeps the
                            // first character and the sixth character of stockCode. This needs
                            // stockCode to be at least six characters long, or substring throws.
                            if ((UserLogin.getUserInfo()?.sverId ?: 2) < 3) {
                                tvInSuo.visibility = View.VISIBLE
                                helper.getView<TextView>(R.id.tv_Label_des).text = "最新调仓：以***的价格买入**** (${item.invest[0].stockCode.substring(0,1)}****${item.invest[0].stockCode.substring(5,6)})  "
                            }else{
                                tvInSuo.visibility = View.GONE
                                helper.getView<TextView>(R.id.tv_Label_des).text = "最新调仓：以${NumberUtils.format(item.invest[0].price,2)}的价格买入${item.invest[0].stockName} (${item.invest[0].stockCode})  "
                            }
                            // The lock icon's click listener is set again on every bind; it shows
                            // the notice only while the user is still below level 3.
                            tvInSuo.onClick {
                                if ((UserLogin.getUserInfo()?.sverId ?: 2) < 3) {
                                    HomeContentLockerUtil.showNotice(activity)
                                }
                            }
                        }
                        "卖" -> {
                            tvInhs.text = "卖出"
                            tvInhs.setSolidColor(ContextCompat.getColor(mContext,R.color.star_text_rem4))
                            if ((UserLogin.getUserInfo()?.sverId ?: 2) < 3) {
                                tvInSuo.visibility = View.VISIBLE
                                helper.getView<TextView>(R.id.tv_Label_des).text = "最新调仓：以***的价格卖出**** (${item.invest[0].stockCode.substring(0,1)}****${item.invest[0].stockCode.substring(5,6)})  "
                            }else{
                                tvInSuo.visibility = View.GONE
                                helper.getView<TextView>(R.id.tv_Label_des).text = "最新调仓：以${NumberUtils.format(item.invest[0].price,2)}的价格卖出${item.invest[0].stockName} (${item.invest[0].stockCode})  "
                            }
                            tvInSuo.onClick {
                                if ((UserLogin.getUserInfo()?.sverId ?: 2) < 3) {
                                    HomeContentLockerUtil.showNotice(activity)
                                }
                            }
                        }
                        "分红" -> {
                            tvInhs.text = "分红"
                            tvInhs.setSolidColor(ContextCompat.getColor(mContext,R.color.color_FF7C41))
                            if ((UserLogin.getUserInfo()?.sverId ?: 2) < 3) {
                                tvInSuo.visibility = View.VISIBLE
                                helper.getView<TextView>(R.id.tv_Label_des).text = "最新调仓：以***的价格分红**** (${item.invest[0].stockCode.substring(0,1)}****${item.invest[0].stockCode.substring(5,6)})  "
                            }else{
                                tvInSuo.visibility = View.GONE
                                helper.getView<TextView>(R.id.tv_Label_des).text = "最新调仓：以${NumberUtils.format(item.invest[0].price,2)}的价格分红${item.invest[0].stockName} (${item.invest[0].stockCode})  "
                            }
                            tvInSuo.onClick {
                                if ((UserLogin.getUserInfo()?.sverId ?: 2) < 3) {
                                    HomeContentLockerUtil.showNotice(activity)
                                }
                            }
                        }
                        "配送" -> {
                            tvInhs.text = "配送"
                            tvInhs.setSolidColor(ContextCompat.getColor(mContext,R.color.color_3886FF))
                            if ((UserLogin.getUserInfo()?.sverId ?: 2) < 3) {
                                tvInSuo.visibility = View.VISIBLE
                                helper.getView<TextView>(R.id.tv_Label_des).text = "最新调仓：以***的价格配送**** (${item.invest[0].stockCode.substring(0,1)}****${item.invest[0].stockCode.substring(5,6)})  "
                            }else{
                                tvInSuo.visibility = View.GONE
                                helper.getView<TextView>(R.id.tv_Label_des).text = "最新调仓：以${NumberUtils.format(item.invest[0].price,2)}的价格配送${item.invest[0].stockName} (${item.invest[0].stockCode})  "
                            }
                            tvInSuo.onClick {
                                if ((UserLogin.getUserInfo()?.sverId ?: 2) < 3) {
                                    HomeContentLockerUtil.showNotice(activity)
                                }
                            }
                        }
                    }
                    tvInhs.complete()
                }else{
                    tvInYl.visibility = View.GONE
                }
            }else{
                tvInYl.visibility = View.GONE
            }

            // isFollower 0 shows the "+关注" follow button; any other value shows "已关注". The same
            // value is passed to shortViewModel.follow when the user taps the button.
            if (item.isFollower == 0) {
                tvNoFollow.background = ContextCompat.getDrawable(
                    mContext,
                    R.mipmap.img_gz_new
                )
                tvNoFollow.text = "+关注"
                tvNoFollow.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            } else {
                tvNoFollow.background = ContextCompat.getDrawable(
                    mContext,
                    R.mipmap.img_nogz_new
                )
                tvNoFollow.text = "已关注"
                tvNoFollow.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            }
            // Registers both child views so that taps reach the onItemChildClickListener set in
            // initListener.
            helper.addOnClickListener(R.id.llContent,R.id.tvNoFollow)

        }

    }
}
