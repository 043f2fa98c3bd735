/*
 * Shows a ranking screen with three period pages (year, month and week) in a ViewPager and a "hot"
 * list in a RecyclerView, both fed by ShortViewModel.getShortWangClass through
 * getShortWangLiveData. initView wires the clicks and pull-to-refresh, initData sends the first
 * request and attaches the pager and hot-list listeners, and initListener's observer builds the
 * pages from the first response and refills the hot list on every response. range_type is shared
 * state: page selection sets it, each request sends it, and showPopWindow uses it to choose which
 * period's entries to list in a drop-down. Picking an entry there updates the current page and
 * starts a refresh. Users whose sverId is below 3, or who have no user info or sverId, get a
 * notice instead of the gated actions.
 */
package com.syderel.home.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.home.R
import com.weldenia.common.util.ContentLockerUtil as HomeContentLockerUtil
import com.github.customview.MyTextView
import com.weldenia.common.Constants
import com.weldenia.common.bean.req.ShortWangResponseBean
import com.weldenia.common.bean.req.ShortWangResponseBean.DataListBeanX.DataListBean
import com.weldenia.common.event.ActionStringEvent
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.AnimUtil
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.onClick
import com.weldenia.common.util.track.Track
import com.weldenia.common.vm.ShortViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Fills and notifies the mTitles, mFragments, navigator and fragmentPagerAdapter members it
 * inherits from BaseSimpleFragment, and supplies that base class with the pager and indicator
 * views.
 */
class ShortWangFragment : BaseSimpleFragment() {
    private lateinit var shortViewModel: ShortViewModel
    /**
     * Never reassigned in this class, so every getShortWangClass call sends 0 as its first
     * argument.
     */
    private var type = 0
    /**
     * A single PopupWindow is created in initView and reused; showPopWindow replaces its content
     * view on each opening.
     */
    private  var mPopupWindow: PopupWindow?=null
    private var animUtil: AnimUtil? = null
    /**
     * Holds the window alpha currently applied by the dimming animation, between 0.7 and 1.0.
     */
    private var bgAlpha = 1.0f
    /**
     * Flipped at the end of each toggleBright animation, so successive calls alternate between
     * dimming and brightening.
     */
    private var bright = false
    /**
     * Assigned only in the LiveData observer, as the response's period list reversed; index 0, 1
     * and 2 are assumed to be the year, month and week pages.
     */
    private lateinit var mSeasonBean: List<ShortWangResponseBean.DataListBeanX>
    /**
     * Starts as "month" to match page 1, which is selected once the pages are built;
     * onPageSelected overwrites it.
     */
    private var range_type = "month"
    var data: DataListBean? = null
    /**
     * 是否刷新
     */
    private var isRefrensh = true;
    private lateinit var shortHotAdapter: ShortHotAdapter
    override fun isRegisterEvent(): Boolean {
        return true
    }

    override fun getLayoutRes(): Int {
        return R.layout.home_fragment_short
    }

    /**
     * Both view getters use requireView, so they only work once the fragment's view exists.
     */
    override fun getViewPager(): ViewPager {
        return requireView().findViewById(R.id.view_pager)
    }

    override fun getMagicIndicator(): MagicIndicator {
        return requireView().findViewById(R.id.magic_indicator)
    }

    override fun initView(v: View) {
        mPopupWindow = PopupWindow(mActivity)
        animUtil = AnimUtil()
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives
        // configuration changes of the fragment.
        shortViewModel = ViewModelProviders.of(this).get(ShortViewModel::class.java)
        // Pull-to-refresh waits 1000 ms, then requests again with the current range_type.
        // finishRefresh runs right after the request is sent, not when the data arrives.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { layout ->
            layout.layout.postDelayed({
                // Once false, later responses skip the page rebuild in initListener and only
                // refill the hot list, so a period entry picked in the popup stays on its page.
                isRefrensh = false
                shortViewModel.getShortWangClass(type, range_type)
                layout.finishRefresh()
            }, 1000)
        }
        requireView().findViewById<TextView>(R.id.tvYear).onClick {
            // Elvis binds tighter than the comparison, so this reads (sverId ?: 2) < 3. A null
            // user or a null sverId counts as 2 and is gated; sverId 3 or more passes.
            if (UserLogin.getUserInfo()?.sverId?:2 < 3) {
                HomeContentLockerUtil.showNotice(activity)
            } else {
                // The arrow turns down while the popup is open; the popup's dismiss listener sets
                // it back to the up image.
                requireView().findViewById<ImageView>(R.id.iv_update).setImageResource(R.mipmap.img_short_down)
                // Only one of the three period labels is visible at a time, and each one anchors
                // the same popup to itself.
                showPopWindow(requireView().findViewById(R.id.tvYear))
                toggleBright()
            }
        }

        requireView().findViewById<TextView>(R.id.tvMonth).onClick {
            if (UserLogin.getUserInfo()?.sverId?:2 < 3) {
                HomeContentLockerUtil.showNotice(activity)
            } else {
                requireView().findViewById<ImageView>(R.id.iv_update).setImageResource(R.mipmap.img_short_down)
                showPopWindow(requireView().findViewById(R.id.tvMonth))
                toggleBright()
            }

        }
        requireView().findViewById<TextView>(R.id.tvWeek).onClick {
            if (UserLogin.getUserInfo()?.sverId?:2 < 3) {
                HomeContentLockerUtil.showNotice(activity)
            } else {
                requireView().findViewById<ImageView>(R.id.iv_update).setImageResource(R.mipmap.img_short_down)
                showPopWindow(requireView().findViewById(R.id.tvWeek))
                toggleBright()
            }
        }
        requireView().findViewById<View>(R.id.yl_h5link).onClick {
            mActivity?.let { it1 ->
                CommonWebViewActivity.jumpToCurrentPage(it1, "http://h5.sample.example/tradingRules")
            }
        }
        // The banner opens its screen through an ARouter path rather than an explicit Intent.
        requireView().findViewById<View>(R.id.ivBanner).onClick {
            if (UserLogin.getUserInfo()?.sverId?:2 < 3) {
                HomeContentLockerUtil.showNotice(activity)
            } else {
                ARouter.getInstance().build("/module_home/BullHeroListActivity")
                    .navigation(mActivity)
            }
        }
    }

    override fun initData() {
        shortViewModel.getShortWangClass(type, range_type)
        // The adapter is handed the refresh layout it is bound to, alongside the context.
        shortHotAdapter = ShortHotAdapter(mActivity, requireView().findViewById(R.id.refreshLayout))
        requireView().findViewById<RecyclerView>(R.id.rcv_Hot).adapter = shortHotAdapter
        requireView().findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(p0: Int) {
                // Page index selects the period: 0 is year, 1 is month and anything else is week,
                // matching the reversed order of mSeasonBean.
                when (p0) {
                    0 -> {
                        range_type = "year"
                        requireView().findViewById<TextView>(R.id.tvYear).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvMonth).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tvWeek).visibility = View.GONE
                        // Gated users who land on the year page are sent back to page 1. That
                        // selection runs this listener again and resets range_type to "month".
                        if (UserLogin.getUserInfo()?.sverId?:2 < 3) {
                            HomeContentLockerUtil.showNotice(activity)
                            requireView().findViewById<ViewPager>(R.id.view_pager).currentItem = 1
                        }
                        Track.addTrackInfo("mo_51", "evt_1", null, null, "年收益榜", null)
                    }
                    1 -> {
                        range_type = "month"
                        requireView().findViewById<TextView>(R.id.tvYear).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tvMonth).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvWeek).visibility = View.GONE
                        Track.addTrackInfo("mo_52", "evt_1", null, null, "月收益榜", null)
                    }
                    else -> {
                        range_type = "week"
                        requireView().findViewById<TextView>(R.id.tvYear).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tvMonth).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tvWeek).visibility = View.VISIBLE
                        // Same bounce as for the year page: gated users only ever stay on the
                        // month page.
                        if (UserLogin.getUserInfo()?.sverId?:2 < 3) {
                            HomeContentLockerUtil.showNotice(activity)
                            requireView().findViewById<ViewPager>(R.id.view_pager).currentItem = 1
                        }
                        Track.addTrackInfo("mo_53", "evt_1", null, null, "周收益榜", null)
                    }
                }
            }
        })
        // Child clicks reach this listener because ShortHotAdapter.convert registers YlHot and
        // tvNoFollow for every row.
        shortHotAdapter.setOnItemChildClickListener { adapter, view, i ->
            val data = adapter.data[i] as ShortWangResponseBean.HotBean
            when (view.id) {
                R.id.YlHot -> {
                    if (UserLogin.getUserInfo()?.sverId?:2 < 3) {
                        HomeContentLockerUtil.showNotice(activity)
                    } else {
                        // This reads mSeasonBean, which throws if no response has arrived yet.
                        // date and first_date are taken from the first entry of the current tab, if any.
                        val tab = requireView().findViewById<ViewPager>(R.id.view_pager).currentItem
                        // The pager's current item indexes mSeasonBean directly, which holds
                        // because pages are built in mSeasonBean order. range_type matches the
                        // same page because onPageSelected sets it.
                        ARouter.getInstance().build("/module_home/ExpertDetailsActivity").withString("id", data.groupBmId.toString()).withInt("isNow", 1).withInt("flag", 0).withString("type", range_type).withString("date", mSeasonBean[tab].data_list.firstOrNull()?.date).withString("first_date", mSeasonBean[tab].data_list.firstOrNull()?.first_date).navigation(mActivity)
                    }
                }
                R.id.tvNoFollow -> {
                    // When isLogin2Jump returns false, the click ends here with no further action.
                    if (!isLogin2Jump()) {
                        return@setOnItemChildClickListener
                    } else {
                        if (UserLogin.getUserInfo()?.sverId?:2 < 3) {
                            HomeContentLockerUtil.showNotice(activity)
                        } else {
                            // Comparing against Constants.groupBmId keeps a user from following
                            // their own entry; a toast is shown instead.
                            if (data.groupBmId == Constants.groupBmId) {
                                ToastUtils.showShort("自己不能关注自己")
                            } else {
                                // Sends the row's current follow state along with the id.
                                shortViewModel.follow(data.isFollower, data.groupBmId)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initListener() {
        shortViewModel.getShortWangLiveData.observe(this, Observer {
            // Runs before the data is handled so that any running refresh or load-more spinner
            // stops, whether the response is null or not.
            changeState()
            if (it != null) {
                // After reversing, index i is page i, which the rest of the class reads as year,
                // month and week.
                mSeasonBean = it.data_list.reversed()
                //tab 顺序直接反转
                if (isRefrensh) {
                    // Titles and pages are cleared so the rebuild starts from empty. This block
                    // runs only while isRefrensh is still true.
                    mTitles.clear()
                    mFragments.clear()
                    mSeasonBean.forEachIndexed { i, seasonBean ->
                        mTitles.add(seasonBean.title)
                        // For each of the first three periods with entries, the label shows the
                        // first entry's title, and a YearListFragment is built from that entry's
                        // pm_date, is_now, date and first_date. A fourth or later period only gets
                        // a title plus the fallback page.
                        when (i) {
                            0 -> {
                                if (seasonBean.data_list != null && seasonBean.data_list.size > 0) {
                                    requireView().findViewById<TextView>(R.id.tvYear).text = seasonBean.data_list[0].title
                                    this@ShortWangFragment.mFragments.add(ARouter.getInstance().build("/module_home/YearListFragment").withSerializable("pm_date", seasonBean.data_list[0].pm_date).withSerializable("flag", 0).withSerializable("isNow", seasonBean.data_list[0].is_now).withSerializable("type", seasonBean.range_type).withSerializable("date", seasonBean.data_list[0].date).withSerializable("first_date", seasonBean.data_list[0].first_date).navigation() as Fragment)
                                }
                            }
                            1 -> {
                                if (seasonBean.data_list != null && seasonBean.data_list.size > 0) {
                                    requireView().findViewById<TextView>(R.id.tvMonth).text = seasonBean.data_list[0].title
                                    this@ShortWangFragment.mFragments.add(ARouter.getInstance().build("/module_home/YearListFragment").withSerializable("pm_date", seasonBean.data_list[0].pm_date).withSerializable("flag", 0).withSerializable("isNow", seasonBean.data_list[0].is_now).withSerializable("type", seasonBean.range_type).withSerializable("date", seasonBean.data_list[0].date).withSerializable("first_date", seasonBean.data_list[0].first_date).navigation() as Fragment)
                                }
                            }
                            2 -> {
                                if (seasonBean.data_list != null && seasonBean.data_list.size > 0) {
                                    requireView().findViewById<TextView>(R.id.tvWeek).text = seasonBean.data_list[0].title
                                    this@ShortWangFragment.mFragments.add(ARouter.getInstance().build("/module_home/YearListFragment").withSerializable("pm_date", seasonBean.data_list[0].pm_date).withSerializable("flag", 0).withSerializable("isNow", seasonBean.data_list[0].is_now).withSerializable("type", seasonBean.range_type).withSerializable("date", seasonBean.data_list[0].date).withSerializable("first_date", seasonBean.data_list[0].first_date).navigation() as Fragment)
                                }
                            }
                        }
                        // A period without entries still gets its page, so tabs and pages keep the 0/1/2 order.
                        if (mFragments.size < mTitles.size) this@ShortWangFragment.mFragments.add(ARouter.getInstance().build("/module_home/YearListFragment").withSerializable("flag", 0).withSerializable("type", seasonBean.range_type).withSerializable("date", "").withSerializable("first_date", "").navigation() as Fragment)
                    }
                    // With an empty period list, the adapters are not notified and the selected
                    // page stays as it was.
                    if (mSeasonBean.isNotEmpty()) {
                        navigator?.notifyDataSetChanged()
                        fragmentPagerAdapter?.notifyDataSetChanged()
                        // Setting the offscreen limit to the title count keeps every page alive,
                        // so getItem in the popup returns pages that still exist.
                        setOffscreenPageLimit(mTitles.size)
                        // The month page is selected first, consistent with range_type starting as
                        // "month".
                        requireView().findViewById<ViewPager>(R.id.view_pager).currentItem = 1
                    }
                }
                // Clearing the list first means every response replaces the hot list instead of
                // appending to it.
                shortHotAdapter.setNewData(null)
                if (it.hot == null || it.hot.isEmpty()) {
                    if (shortHotAdapter.data.isEmpty()) {
                        shortHotAdapter.showEmpty()
                        requireView().findViewById<LinearLayout>(R.id.YlHot).visibility = View.GONE
                    }
                } else {
                    // The hot header is shown before the rows are added.
                    requireView().findViewById<LinearLayout>(R.id.YlHot).visibility = View.VISIBLE

                    it.hot?.let { it1 -> shortHotAdapter.addData(it1) }
                }
            } else {
                // On a null response, rows already in the list are kept; the empty view and hidden
                // header appear only when the list is empty.
                if (shortHotAdapter.data.isEmpty()) {
                    shortHotAdapter.showEmpty()
                    requireView().findViewById<LinearLayout>(R.id.YlHot).visibility = View.GONE
                }
            }
        })
    }

    /**
     * Ends whichever spinner is running: load-more is finished, and a running refresh also clears
     * the hot list before it finishes.
     */
    private fun changeState() {
        val refresh = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        if (refresh.state == RefreshState.Loading) {
            refresh.finishLoadMore()
        }
        if (refresh.state == RefreshState.Refreshing) {
            shortHotAdapter.setNewData(null)
            refresh.finishRefresh()
        }
    }

    /**
     * Any ActionStringEvent starts autoRefresh, which runs the delayed refresh listener set in
     * initView; other event types are ignored.
     */
    override fun onEvent(any: Any) {
        when (any) {
            is ActionStringEvent -> {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
            }
        }
    }


    /**
     * Binds one hot entry per row: a circle-cropped avatar with a default image on error, the
     * name, a fixed tag image and a follow button styled by isFollower.
     */
    class ShortHotAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) : SuperBaseQuickAdapter<ShortWangResponseBean.HotBean, BaseViewHolder>(context, smartRefreshLayout, R.layout.home_short_hot_item ) {
        override fun convert(helper: BaseViewHolder, item: ShortWangResponseBean.HotBean) {
            val heartView  = helper.getView<MyTextView>(R.id.tvNoFollow)
            Glide.with(mContext).load(item.teacherLogo).error(R.mipmap.ic_default_avatar).fitCenter().circleCrop().into(helper.getView(R.id.ivNo))
            helper.getView<TextView>(R.id.tvNameNo).text = item.name
            helper.setImageResource(R.id.ivNoTag, R.mipmap.img_short_zj)
            // An isFollower of 0 shows the unfollowed style; any other value shows the followed
            // style in des_color.
            if (item.isFollower == 0) {
                heartView.setText("关注")
                heartView.setTextColor(ContextCompat.getColor(mContext, R.color.colorF4))
                heartView.setBorderColor(ContextCompat.getColor(mContext, R.color.colorF4))
                heartView.setSolidColor(ContextCompat.getColor(mContext, R.color.white))
                heartView.complete()
            } else {
                heartView.setText("已关注")
                heartView.setTextColor(ContextCompat.getColor(mContext, R.color.des_color))
                heartView.setBorderColor(ContextCompat.getColor(mContext, R.color.des_color))
                heartView.setSolidColor(ContextCompat.getColor(mContext, R.color.white))
                heartView.complete()
            }
            // Registers both child views so clicks reach the listener set up in initData.
            helper.addOnClickListener(R.id.YlHot, R.id.tvNoFollow)
        }
    }

    /**
     * 弹窗
     */
    class ShortWangDialogAdapter(data: List<DataListBean>) : BaseQuickAdapter<DataListBean, BaseViewHolder>(R.layout.item_index_month_short, data) {
        /**
         * Each popup row shows only the entry's title.
         */
        override fun convert(helper: BaseViewHolder, item: DataListBean) {
            helper.setText(R.id.tv_olive_name, item.title)
        }
    }


    /**
     * Inflates fresh content on every call and drops it 900 px right of and 15 px below the
     * anchor. Dismissing runs toggleBright again to undo the dimming and restores the up arrow.
     */
    private fun showPopWindow(anchorView: TextView) {
        mPopupWindow?.contentView = LayoutInflater.from(mActivity).inflate(R.layout.home_dialog_wechat_show, null)
        mPopupWindow?.width = WindowManager.LayoutParams.WRAP_CONTENT//PopupWindow宽度
        mPopupWindow?.height = WindowManager.LayoutParams.WRAP_CONTENT//PopupWindow高度
        // A background drawable together with outside-touchable and focusable lets a tap outside
        // the popup dismiss it.
        mPopupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mPopupWindow?.animationStyle = R.style.dialog_login_add // 添加动画
        mPopupWindow?.isFocusable = true
        mPopupWindow?.isTouchable = true
        mPopupWindow?.isOutsideTouchable = true
        mPopupWindow?.showAsDropDown(anchorView, 900, 15) //显示PopupWindow
        mPopupWindow?.setOnDismissListener {
            toggleBright()
            requireView().findViewById<ImageView>(R.id.iv_update).setImageResource(R.mipmap.img_short_up)
        }
        val recyclerView = mPopupWindow!!.contentView.findViewById<RecyclerView>(R.id.recyclerView_pop)
        val dialogAdapter: ShortWangDialogAdapter
        // range_type picks period index 0, 1 or 2 of mSeasonBean, so the week branch needs at
        // least three periods. Each branch reassigns the value it already holds.
        if (range_type == "year") {
            range_type = "year"
            dialogAdapter = ShortWangDialogAdapter(mSeasonBean[0].data_list)
        } else if (range_type == "month") {
            range_type = "month"
            dialogAdapter = ShortWangDialogAdapter(mSeasonBean[1].data_list)
        } else {
            range_type = "week"
            dialogAdapter = ShortWangDialogAdapter(mSeasonBean[2].data_list)
        }

        // A pick updates the label of the current period, passes the entry to the current page's
        // change method, starts a refresh and closes the popup.
        dialogAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as DataListBean
            // The current page is cast to YearListFragment, which fits pages built in
            // initListener.
            if (range_type == "year") {
                range_type = "year"
                requireView().findViewById<TextView>(R.id.tvYear).text = bean.title
                (fragmentPagerAdapter!!.getItem(requireView().findViewById<ViewPager>(R.id.view_pager).currentItem) as YearListFragment).change(bean)
            } else if (range_type == "month") {
                range_type = "month"
                requireView().findViewById<TextView>(R.id.tvMonth).text = bean.title
                (fragmentPagerAdapter!!.getItem(requireView().findViewById<ViewPager>(R.id.view_pager).currentItem) as YearListFragment).change(bean)
            } else {
                range_type = "week"
                requireView().findViewById<TextView>(R.id.tvWeek).text = bean.title
                (fragmentPagerAdapter!!.getItem(requireView().findViewById<ViewPager>(R.id.view_pager).currentItem) as YearListFragment).change(bean)
            }
            requireView().findViewById<ImageView>(R.id.iv_update).setImageResource(R.mipmap.img_short_up)
            // The refresh re-requests through the initView listener, which clears isRefrensh, so
            // the pages and the picked entry are kept.
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
            // Dismissing fires the dismiss listener, which brightens the window back to full.
            mPopupWindow?.dismiss()
        }
        recyclerView.adapter = dialogAdapter
    }

    /**
     * 背景变灰色动画
     */
    private fun toggleBright() {
        // Animates values from 0.7 to 1.0 over 500 ms. While bright is false each value v becomes
        // 1.7 - v, so the alpha falls from 1.0 to 0.7; for example, v = 0.8 gives 0.9. While
        // bright is true the alpha rises from 0.7 to 1.0 as it comes.
        animUtil?.setValueAnimator(0.7f, 1.0f, 500)
        animUtil?.addUpdateListener {
            bgAlpha = it
            bgAlpha = if (bright) bgAlpha else 0.7f + 1.0f - bgAlpha
            backgroundAlpha(bgAlpha)
        }
        animUtil?.addEndListner {
            bright = !bright
        }
        animUtil?.startAnimator()
    }

    /**
     * 此方法用于改变背景的透明度，从而达到“变暗”的效果
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        // The attributes are read, changed and assigned back, because the window applies a new
        // alpha only when its attributes are set. The !! throws if mActivity is null.
        val lp = mActivity!!.window?.attributes
        lp?.alpha = bgAlpha //0.0~1.0
        mActivity!!.window?.attributes = lp
        mActivity!!.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }


}
