package com.syderel.wengu.fragment

import android.graphics.Color
import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.bgabanner.BGABanner
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.github.customview.MyTextView
import com.weldenia.common.bean.SuperStartTouGuBean
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.ClientInfo
import com.weldenia.common.util.UserLogin
import com.weldenia.common.vm.PlanViewModel
import com.weldenia.common.widget.CircleImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.stx.xhb.xbanner.XBanner

/**
 * 计划 Fragment
 */
class PlanFragment : BaseSimpleFragment(), OnClickListener {

    /**
     * Set only in initView; initData, initListener and the refresh listener all read it, so any of
     * them running before initView would throw UninitializedPropertyAccessException.
     */
    private lateinit var planViewModel: PlanViewModel

    override fun getLayoutRes(): Int = R.layout.wengu_fragment_plan

    /**
     * Runs once the view exists, so every requireView() lookup here succeeds; it sizes the title
     * bar and routes the header icons and plan shortcuts to onClick.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Top padding is the status-bar height plus 10dp so the title row sits below the status
        // bar; for example, a 72px status bar at density 3 gives 72 + 30 = 102px top and 36px
        // bottom.
        requireView().findViewById<LinearLayout>(R.id.ll_title).setPadding(0, ClientInfo.getInstance().statusBarHeight + SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(12f))
        // Pull-to-refresh reissues all three requests through initData, and the new results arrive
        // through the observers set up in initListener.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { refreshlayout ->
            initData()
            // The indicator is closed right after the requests are started, without waiting for
            // any of the LiveData results.
            refreshlayout.finishRefresh()
        }
        // All eight views share this fragment as their listener, and onClick tells them apart by
        // view id.
        requireView().findViewById<CircleImageView>(R.id.iv_profile).setOnClickListener(this)
        requireView().findViewById<MyTextView>(R.id.tv_search).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_message).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.llHotBuy).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvMore).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.llNowRun).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.llComplete).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.llMyBuy).setOnClickListener(this)
    }

    /**
     * Scoping the ViewModel to this fragment keeps its LiveData alive across configuration
     * changes, so repeated calls with the same owner return the same instance.
     */
    override fun initView(v: View) {
        planViewModel = ViewModelProviders.of(this).get(PlanViewModel::class.java)
    }

    /**
     * Starts the banner, ranking and selected-plan requests; the star ranking uses the current
     * type, which is 1 until a tab is picked.
     */
    override fun initData() {
        planViewModel.getPlanBannerList()
        planViewModel.getSuperStartTouguList(type)
        planViewModel.getSupperSelectedList()
    }

    /**
     * Every observer uses the fragment as its lifecycle owner, so callbacks are delivered only
     * while it is at least started.
     */
    override fun initListener() {
        planViewModel.getPlanBannerListLiveData.observe(this, Observer {
            // A null or empty answer leaves the banner showing whatever it had before.
            if (!it.isNullOrEmpty()) {
                // With exactly one picture, auto-play is switched off; with two or more, the
                // banner keeps its own setting.
                if (it.size == 1) {
                    requireView().findViewById<BGABanner>(R.id.banner_guide_content).setAutoPlayAble(false)
                }
                // Only each item's pic goes to the banner; the item list itself stays captured for
                // the click delegate, so a page position maps back to that item's url.
                val dataList: MutableList<Any?> = ArrayList()
                for (planBanner in it) {
                    dataList.add(planBanner.pic)
                }
                // 设置适配器
                requireView().findViewById<BGABanner>(R.id.banner_guide_content)?.setAdapter { banner: BGABanner?, itemView: View?, model: Any?, position: Int ->
                    Glide.with(mActivity)
                            .load(model)
                            .error(R.mipmap.icon_no_vip_pay_1_bg)
                            .centerCrop()
                            .into(itemView as ImageView)
                }
                // Rounds the banner corners with a 30px radius, taking the width and height from
                // the view each time the outline is asked for.
                requireView().findViewById<BGABanner>(R.id.banner_guide_content).setOutlineProvider(object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(0, 0, view.width, view.height, 30f)
                    }
                })
                // Clipping to the outline makes the rounded shape cut the images themselves, not
                // just the shadow.
                requireView().findViewById<BGABanner>(R.id.banner_guide_content).setClipToOutline(true)

                // 设置数据源
                requireView().findViewById<BGABanner>(R.id.banner_guide_content)?.setData(dataList, listOf(""))
                // Banner条目点击事件监听
                requireView().findViewById<BGABanner>(R.id.banner_guide_content).setDelegate { banner, itemView, model, position ->
                    CommonWebViewActivity.jumpToCurrentPage(mActivity, it[position].url)
                }
                requireView().findViewById<BGABanner>(R.id.banner_guide_content).setOutlineProvider(object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(0, 0, view.width, view.height, 30f)
                    }
                })
                requireView().findViewById<BGABanner>(R.id.banner_guide_content).setClipToOutline(true)
            }
        })

        //明星投顾精彩观点
        requireView().findViewById<RadioGroup>(R.id.radioGroup).setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                // Each radio id maps to a type from 1 to 4; an unmatched id keeps the old type,
                // but the request below is still sent.
                R.id.radio1 -> {
                    type = 1
                }
                R.id.radio2 -> {
                    type = 2
                }
                R.id.radio3 -> {
                    type = 3
                }
                R.id.radio4 -> {
                    type = 4
                }
            }
            planViewModel.getSuperStartTouguList(type)
        }
        // Each answer fills the ranking with the rows of the tab chosen; a failed request empties it.
        planViewModel.getSuperStartTouguListLiveData.observe(this, Observer {
            // The adapter is built with the type in effect when the answer arrives, and that type
            // picks the metric each row shows.
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = MingXinTouGuListAdapter(type, it ?: ArrayList())
        })

        planViewModel.getSupperSelectedListLiveData.observe(this, Observer {
            // A null or empty list leaves the XBanner pages unchanged.
            if (!it.isNullOrEmpty()) {
                // Each page inflates wengu_item_planbuy, and loadImage then fills it by position
                // from the same list.
                requireView().findViewById<XBanner>(R.id.bannerDavPlan).setBannerData(R.layout.wengu_item_planbuy, it)
                requireView().findViewById<XBanner>(R.id.bannerDavPlan).loadImage { banner, model, view, position ->
                    val ivOperatorPic = view.findViewById<CircleImageView>(R.id.ivOperatorPic)
                    Glide.with(mActivity)
                        .load(it[position].operator_pic)
                        .error(R.mipmap.ic_default_avatar)
                        .fitCenter()
                        .into(ivOperatorPic)
                    view.findViewById<TextView>(R.id.tvOperator).text = it[position].operator
                    view.findViewById<TextView>(R.id.tvDescribe).text = it[position].text
                    view.findViewById<TextView>(R.id.tvYield).text = it[position].target_yield
                    view.findViewById<TextView>(R.id.tvYieldText).text = it[position].target_yield_text
                    view.findViewById<TextView>(R.id.tvStoplossLine).text = it[position].stoploss_text +" "+ it[position].stoploss_line
                    // SpanUtils only wraps the date text plus the trailing marker into a
                    // CharSequence; no styling is applied.
                    view.findViewById<TextView>(R.id.tvStartDateText).text = SpanUtils().append(it[position].start_date_text + "  >").create()
                    // Tapping a page opens the plan detail web page keyed by that item's objectId.
                    view.setOnClickListener { it1 ->
                        val url = "http://plan.example/plan-cont/" + it[position].objectId
                        CommonWebViewActivity.jumpToCurrentPage(mActivity, url)
                    }
                }
            }
        })
    }

    /**
     * Dispatches by view id; ids not listed here do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_profile -> {
                // The settings screen opens only when isLogin2Jump() returns true.
                if (isLogin2Jump()) {
                    ARouter.getInstance().build("/module_person/SettingActivity").navigation(mActivity)
                }
            }
            R.id.tv_search -> {
                ARouter.getInstance().build("/module_optional/SearchStockActivity").navigation(mActivity)
            }
            R.id.iv_message -> {
                ARouter.getInstance().build("/module_person/MessageListActivity").navigation(mActivity)
            }
            // tvMore and llHotBuy open the same list page at activeIndex 0, while llNowRun and
            // llComplete open it at 1 and 2.
            R.id.tvMore -> {
                CommonWebViewActivity.jumpToCurrentPage(mActivity, "http://plan.example/morelist/?activeIndex=0")
            }
            R.id.llHotBuy -> {
                CommonWebViewActivity.jumpToCurrentPage(mActivity, "http://plan.example/morelist/?activeIndex=0")
            }
            R.id.llNowRun -> {
                CommonWebViewActivity.jumpToCurrentPage(mActivity, "http://plan.example/morelist/?activeIndex=1")
            }
            R.id.llComplete -> {
                CommonWebViewActivity.jumpToCurrentPage(mActivity, "http://plan.example/morelist/?activeIndex=2")
            }
            R.id.llMyBuy -> {
                // The purchased-plans tab needs a logged-in user; without one, the login screen is
                // opened instead.
                if (UserLogin.getUserInfo() != null) {
                    CommonWebViewActivity.jumpToCurrentPage(mActivity, "http://plan.example/morelist/?activeIndex=3")
                } else {
                    ARouter.getInstance().build("/module_person/LoginActivity").navigation(mActivity)
                }
            }
        }
    }

    /**
     * Reloading on every resume lets a login or logout done on another screen show up here when
     * the user returns.
     */
    override fun onResume() {
        super.onResume()
        loadAvatar()
    }

    private fun loadAvatar() {
        // When logged in, head_picture is loaded with the default avatar as both placeholder and
        // error image; otherwise the home default avatar is shown.
        if (UserLogin.getUserInfo() != null) {
            Glide.with(this).load(UserLogin.getUserInfo()?.head_picture).placeholder(R.mipmap.ic_default_avatar).error(R.mipmap.ic_default_avatar).into(requireView().findViewById<ImageView>(R.id.iv_profile))
        } else {
            Glide.with(this).load(R.mipmap.ic_default_home_avatar).into(requireView().findViewById<ImageView>(R.id.iv_profile))
        }
    }

    /**
     * The selected ranking tab, from 1 to 4; it is shared by initData, the radio listener and the
     * adapter built in the ranking observer.
     */
    private var type = 1

    /**
     * Adapter for the star ranking rows; type fixes which metric every row of this adapter
     * displays.
     */
    class MingXinTouGuListAdapter(var type: Int, data: MutableList<SuperStartTouGuBean>) : BaseQuickAdapter<SuperStartTouGuBean, BaseViewHolder>(R.layout.wengu_item_mingxintougu_msg, data) {

        override fun convert(helper: BaseViewHolder, item: SuperStartTouGuBean) {
            Glide.with(mContext).load(item.teacherUri).error(R.mipmap.ic_default_avatar).fitCenter().circleCrop().into(helper.getView<ImageView>(R.id.ivNo))
            helper.getView<TextView>(R.id.tvNameNo).text = item.teacherName
            // The first three positions get "NO." plus position + 1 with their own color and tag
            // image, so position 1 shows "NO.2"; later rows clear the text and tag so a recycled
            // view does not keep an earlier badge.
            when (helper.adapterPosition) {
                0 -> {
                    helper.setText(R.id.tvNo, "NO." + (helper.adapterPosition + 1))
                    helper.setTextColor(R.id.tvNo, Color.parseColor("#FFB001"))
                    helper.setImageResource(R.id.ivNoTag, R.mipmap.ic_no1)
                }
                1 -> {
                    helper.setText(R.id.tvNo, "NO." + (helper.adapterPosition + 1))
                    helper.setTextColor(R.id.tvNo, Color.parseColor("#1189F3"))
                    helper.setImageResource(R.id.ivNoTag, R.mipmap.ic_no2)
                }
                2 -> {
                    helper.setText(R.id.tvNo, "NO." + (helper.adapterPosition + 1))
                    helper.setTextColor(R.id.tvNo, Color.parseColor("#F05724"))
                    helper.setImageResource(R.id.ivNoTag, R.mipmap.ic_no3)
                }
                else -> {
                    helper.setText(R.id.tvNo, "")
                    helper.getView<ImageView>(R.id.ivNoTag).setImageDrawable(null)
                }
            }
            // Types 1 and 2 show historyProfit as a percent, type 3 shows successCount as a
            // percent and type 4 shows fans_num; any other value leaves the text untouched.
            when (type) {
                1, 2 -> {
                    helper.getView<TextView>(R.id.tvDescribeNo).text = "累计收益" + item.historyProfit + "%"
                }
                3 -> {
                    helper.getView<TextView>(R.id.tvDescribeNo).text = "成功率" + item.successCount + "%"
                }
                4 -> {
                    helper.getView<TextView>(R.id.tvDescribeNo).text = "人气值" + item.fans_num
                }
            }
            // Tapping a row opens the detail screen with teacher_id passed as the "id" extra.
            helper.itemView.setOnClickListener {
                ARouter.getInstance().build("/module_wengu/DaVDetailActivity")
                        .withInt("id", item.teacher_id)
                        .navigation(mContext)
            }
        }
    }

    companion object {
        /**
         * Builds the fragment through its ARouter path; the non-null as-cast throws if the route
         * yields null or a different type.
         */
        fun getInstance(): PlanFragment {
            return ARouter.getInstance().build("/module_wengu/PlanFragment").navigation() as PlanFragment
        }
    }
}
