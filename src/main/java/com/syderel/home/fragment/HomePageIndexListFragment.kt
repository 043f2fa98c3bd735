/*
 * Builds the home index page: a pull-to-refresh container whose refresh, after a one-second delay,
 * reloads user info when logged in, asks homeViewModel for the page configuration and fetches the
 * service list. The configuration comes back through the dabaojianBean LiveData observed in
 * initListener, which sets the theme background, stores the team id and detail URL, requests
 * permissions, rebuilds the card titles and fills the banner. The service list callback writes
 * straight into adapterReview and shows an empty layout when there is no data, a failure or an
 * error. homeViewModel and adapterReview are assigned in initView, so the listener setup and the
 * refresh path depend on it having run first. Bus events, such as a login status change, call
 * autoRefresh, which runs the same refresh listener, while onResume and visibility changes reload
 * the avatar.
 */
package com.syderel.home.fragment

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.bgabanner.BGABanner
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.syderel.home.R
import com.syderel.home.adapter.HomeMyServiceReviewAdapter
import com.github.customview.MyLinearLayout
import com.weldenia.common.AppConst
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.HomeMyServiceResBean
import com.weldenia.common.bean.app.DaBaoJian
import com.weldenia.common.bean.app.DefaultTeam
import com.weldenia.common.bean.hq.PageSettingBean
import com.weldenia.common.event.LoginStatusEvent
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.net.inf.CallbackData
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.ClientInfo
import com.weldenia.common.util.UiUtils
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.UtilsApp
import com.weldenia.common.vm.HomeMyServiceViewModel
import com.weldenia.common.vm.HomeViewModel
import com.weldenia.common.widget.CircleImageView
import com.weldenia.common.widget.divider.LinearSpacingItemDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import net.lucode.hackware.magicindicator.buildins.UIUtil

class HomePageIndexListFragment : BaseSimpleFragment() {
    companion object {
        /**
         * Obtains the fragment through its ARouter path rather than a constructor; the unchecked
         * cast throws if navigation returns anything but this fragment, including null.
         */
        fun getInstance(): HomePageIndexListFragment {
            return ARouter.getInstance()
                .build("/module_home/HomePageIndexListFragment")
                .navigation() as HomePageIndexListFragment
        }
    }

    private lateinit var homeViewModel: HomeViewModel
    /**
     * Initial list handed to the adapter; getListData later passes a fresh list to setNewData
     * instead of filling this one.
     */
    private var middledata: MutableList<HomeMyServiceResBean.MyServiceBean> = ArrayList()
    private lateinit var adapterReview: HomeMyServiceReviewAdapter
    /**
     * Set to 1 when a REPLACESERID event triggers a refresh and to 0 when a login status change
     * does.
     */
    private var currentRefresh = 0
    /**
     * Kept so setBlackStyle can restyle the whole layout after initView.
     */
    private lateinit var rootView: View

    override fun getLayoutRes(): Int {
        return R.layout.home_fragment_index_list
    }

    override fun initView(v: View) {
        rootView = v
        homeViewModel = ViewModelProviders.of(this).get(
            HomeViewModel::class.java
        )
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_index_list)
            .setEnableScrollContentWhenLoaded(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_index_list)
            .setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_index_list)
            .setDisableContentWhenLoading(true)
        // The reload runs on the layout's handler 1000 ms after the pull, and finishRefresh is
        // called right after the requests are issued, so the spinner stops before any network
        // result arrives.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_index_list)
            .setOnRefreshListener { refreshLayout ->
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_index_list).layout.postDelayed(
                    {
                        // The view may be destroyed during the delay, and requireView below would
                        // then throw, so the delayed work is dropped.
                        if (view == null) return@postDelayed
                        if (UserLogin.getUserInfo() != null) {
                            homeViewModel.getUserInfo()
                        }
                        getDaBaoJian()
                        getListData()
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl_index_list)
                            .finishRefresh()
                    },
                    1000
                )
            }
        requireView().findViewById<MyLinearLayout>(R.id.tv_search)
            .setOnClickListener {
                // Chooses between the HTML search page, passed as a JSON-serialised
                // PageSettingBean, and the native search activity.
                if (AppConst.IS_HQ_HTML) {
                    val settingBean = PageSettingBean()
                    settingBean.setPage_name("stock/search.html")
                    ARouter.getInstance().build("/module_optional/HqWebActivity")
                        .withString("pageSetting", GsonUtils.toJson(settingBean))
                        .navigation(context)
                } else {
                    ARouter.getInstance()
                        .build("/module_optional/SearchStockActivity")
                        .navigation(mActivity)
                }
            }
        requireView().findViewById<ImageView>(R.id.iv_message).setOnClickListener {
            // Opens the message list only when the isLogin2Jump gate passes.
            if (isLogin2Jump) {
                ARouter.getInstance().build("/module_person/MessageListActivity")
                    .navigation(mActivity)
            }
        }
        requireView().findViewById<CircleImageView>(R.id.iv_profile)
            .setOnClickListener {
                // Reads user_rights with 0 as the default when nothing is stored; the profile page
                // opens only when the login gate passes and the value is not 11.
                val userRights = HawkSpUtitls.get("user_rights", 0)
                if (isLogin2Jump) {
                    if (userRights == null || userRights != 11) {
                        ARouter.getInstance()
                            .build("/module_person/ProfileInfoActivity")
                            .navigation(mActivity)
                    }
                }
            }
        val myLinearLayoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        adapterReview = HomeMyServiceReviewAdapter(mActivity, middledata)
        requireView().findViewById<RecyclerView>(R.id.rv_myservice)
            .setNestedScrollingEnabled(false)
        requireView().findViewById<RecyclerView>(R.id.rv_myservice)
            .layoutManager = myLinearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rv_myservice)
            .adapter = adapterReview
        val linearSpacingItemDecoration =
            LinearSpacingItemDecoration(UIUtil.dip2px(context, 2.0))
        requireView().findViewById<RecyclerView>(R.id.rv_myservice)
            .addItemDecoration(linearSpacingItemDecoration)
        adapterReview.setNewData(middledata)
    }

    override fun initData() {
        // Top padding equal to the status bar height keeps the title row below the status bar.
        requireView().findViewById<LinearLayout>(R.id.ll_title)
            .setPadding(0, ClientInfo.getInstance().statusBarHeight, 0, 0)
        //设定Banner的内容 layout
        var lparmas = requireView().findViewById<BGABanner>(R.id.banner_guide_content).getLayoutParams()
        // Banner width is the screen width minus 20 dp and height is 140 dp; at 1080 px wide and
        // density 3 that gives 1020 by 420 px.
        lparmas.width = ClientInfo.getInstance().width - SizeUtils.dp2px(20f)
        lparmas.height = SizeUtils.dp2px(140f)
        requireView().findViewById<BGABanner>(R.id.banner_guide_content).setLayoutParams(lparmas)
        // Triggers the refresh listener, so the first data load goes through the same delayed path
        // as a manual pull.
        requireView().findViewById<SmartRefreshLayout?>(R.id.srl_index_list)?.autoRefresh()
    }

    override fun initListener() {
        // Observer is tied to the fragment's lifecycle; null emissions are ignored and leave the
        // page unchanged.
        homeViewModel.dabaojianBean.observe(this, Observer { jian: DaBaoJian? ->
            if (jian == null) {
                return@Observer
            }
            // Only the first holiday theme entry is used, and the top background is replaced only
            // when its main_top is non-empty.
            val holidayThemeDatas = jian.position_0.holiday_theme_data
            if (holidayThemeDatas != null && holidayThemeDatas.isNotEmpty()) {
                val data = holidayThemeDatas[0]
                val mainTop = data?.main_top
                if (!mainTop.isNullOrEmpty()) {
                    UiUtils.updateThemeTopBg(
                        mActivity,
                        mainTop,
                        requireView(). findViewById(R.id.register_iv_top)
                    )
                }
                holidayThemeDatas[0].main_icon
            }
            // default_team arrives as a JSON string; its objectId is saved, read back from storage
            // and passed to getPermission.
            val team =
                GsonUtils.fromJson<DefaultTeam>(
                    jian.position_0.default_team,
                    DefaultTeam::class.java
                )
            HawkSpUtitls.save("objectID", team.objectId)
            // The detail URL is overwritten only when present, so an earlier stored value survives
            // an empty one.
            if (!jian.position_0.detail_url.isNullOrEmpty()) {
                HawkSpUtitls.save("opional_weburl", jian.position_0.detail_url)
            }
            val objectId = HawkSpUtitls.get("objectID", "")
            homeViewModel.getPermission(objectId)
            // Titles are rebuilt from scratch on each emission from the card_title_text of every
            // card_table_1 entry.
            mTitles.clear()
            if (!jian.position_1.card_table_1.isNullOrEmpty()) {
                for (cardTable in jian.position_1.card_table_1) {
                    mTitles.add(cardTable.card_title_text)
                }
            }
            //================banner轮播图===========================
            if (!jian.position_1.banner_1.isNullOrEmpty()) {
                requireView().findViewById<BGABanner>(R.id.banner_guide_content).setVisibility(View.VISIBLE)
                if (jian.position_1.banner_1.size == 1) {
                    // 不允许自动轮播,只显示一张轮播
                    requireView().findViewById<BGABanner>(R.id.banner_guide_content)
                        .setAutoPlayAble(false)
                }
            } else {
                requireView().findViewById<BGABanner>(R.id.banner_guide_content).setVisibility(View.GONE)
            }
            // Pictures are collected in banner_1 order so a clicked position indexes the same
            // entry in the delegate below.
            val imgs: MutableList<String?> = ArrayList()
            for (banner in jian.position_1.banner_1.orEmpty()) {
                imgs.add(banner.pic)
            }
            //设置banner adapter设置
            requireView().findViewById<BGABanner>(R.id.banner_guide_content)
                ?.setAdapter(BGABanner.Adapter<View, Any> { bgaBanner: BGABanner?, itemView: View?, o: Any?, i: Int ->
                    Glide.with(mActivity).load(o)
                        .error(R.mipmap.icon_no_vip_pay_1_bg).centerCrop().into(itemView as ImageView)
                })
            //圆角
            requireView().findViewById<BGABanner>(R.id.banner_guide_content)
                .setOutlineProvider(object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(
                            0,
                            0,
                            view.getWidth(),
                            view.getHeight(),
                            30.0f
                        )
                    }
                })
            requireView().findViewById<BGABanner>(R.id.banner_guide_content)
                .setClipToOutline(true)
            requireView().findViewById<BGABanner>(R.id.banner_guide_content)
                ?.setData(imgs, listOf(""))
            // A click logs the home_banner_click analytics event, then jumps using the url and
            // title at the same position in the banner_1 list captured from this emission.
            requireView().findViewById<BGABanner>(R.id.banner_guide_content).setDelegate { banner, itemView, model, position ->
                MobclickAgent.onEvent(mActivity, "home_banner_click")
                UiUtils.homeJump(
                    mActivity,
                    jian.position_1.banner_1[position].url,
                    "banner",
                    jian.position_1.banner_1[position].title
                )
            }
        })
    }

    fun setBlackStyle() {
        UtilsApp.setBlackStyleUi(rootView)
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    /**
     * This hint can arrive before the view exists, and loadAvatar calls requireView, so it runs
     * only once a view is present.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (view != null) loadAvatar()
    }

    override fun getIsMain(): Boolean {
        return true
    }

    override fun getPageKey(): String {
        return "pg_151"
    }

    override fun onResume() {
        super.onResume()
        // Reloading on resume picks up a login or avatar change made on another screen.
        loadAvatar()
    }

    /**
     * Logged-in users get their head_picture with the default avatar as placeholder and error
     * image; otherwise the home default avatar is shown.
     */
    private fun loadAvatar() {
        if (UserLogin.getUserInfo() != null) {
            Glide.with(this)
                .load(
                    (UserLogin.getUserInfo()?.head_picture)
                )
                .placeholder(R.mipmap.ic_default_avatar) //等待时的图片
                .error(R.mipmap.ic_default_avatar) //加载失败的图片
                .into(
                    requireView().findViewById(R.id.iv_profile)
                )
        } else {
            Glide.with(this).load(R.mipmap.ic_default_home_avatar).into(
                requireView().findViewById(R.id.iv_profile)
            )
        }
    }

    override fun onEvent(any: Any) {
        super.onEvent(any)
        // CHATPAGE simulates a tap on iv_image; REPLACESERID and any LoginStatusEvent restart the
        // refresh and with it every data request.
        if (any is SimpleEvent) {
            val simpleEvent = any
            when (simpleEvent) {
                SimpleEvent.CHATPAGE -> {
                    requireView()
                        .findViewById<ImageView>(R.id.iv_image)
                        .performClick()
                }
                SimpleEvent.REPLACESERID -> {
                    currentRefresh = 1
                    requireView()
                        .findViewById<SmartRefreshLayout>(R.id.srl_index_list)
                        .autoRefresh()
                }
                else -> {}
            }
        } else if (any is LoginStatusEvent) {
            currentRefresh = 0
            requireView()
                .findViewById<SmartRefreshLayout>(R.id.srl_index_list)
                .autoRefresh()
        }
    }

    /**
     * On success the items are copied into a new list that replaces the adapter data; null or
     * empty data, failure and error all show the empty layout, and onComplete does nothing.
     */
    private fun getListData() {
        HomeMyServiceViewModel.getUserTextList(object :
            CallbackData<HomeMyServiceResBean> {
            override fun onSuccess(dta: HomeMyServiceResBean?) {
                val homeMyServiceBeans = dta?.data
                if (homeMyServiceBeans != null && homeMyServiceBeans.size > 0) {
                    val serviceBeans: MutableList<HomeMyServiceResBean.MyServiceBean> = ArrayList()
                    for (myServiceBean in homeMyServiceBeans) {
                        serviceBeans.add(myServiceBean)
                    }
                    adapterReview.setNewData(serviceBeans)
                } else {
                    // view?. passes null as the parent if the fragment's view is already gone when
                    // the callback arrives.
                    adapterReview.setEmptyView(
                        R.layout.layout_empty_data,
                        view?.findViewById<RecyclerView>(R.id.rv_myservice)
                    )
                }
            }

            override fun onFailure(msg: String?) {
                adapterReview.setEmptyView(
                    R.layout.layout_empty_data,
                    view?.findViewById<RecyclerView>(R.id.rv_myservice)
                )
            }

            override fun onError() {
                adapterReview.setEmptyView(
                    R.layout.layout_empty_data,
                    view?.findViewById<RecyclerView>(R.id.rv_myservice)
                )
            }

            override fun onComplete() {
            }
        })
    }

    private fun getDaBaoJian() {
        // Requests the configuration with argument 1; the result reaches the page only through the
        // dabaojianBean observer registered in initListener.
        homeViewModel.getDaBaoJian(1)
    }

    fun autoRefresh() {
    }
}
