/*
 * Builds and refreshes the home page shown in this fragment: a pull-to-refresh container, a themed
 * header, a banner, an icon grid, content cards and a paged history list. A refresh clears the
 * history list and resets its page to 1, then asks HomeViewModel for page data. The dabaojianBean
 * observer in initListener rebuilds the header, banner, icons and cards from that response. An
 * article_list card leads to DaPanFengXiangBiaoAll, which loads the first history page, and
 * load-more then appends later pages through homeHistoricalReview. The shared state is middledata,
 * which backs adapterReview, together with the HistoryReview_pageNum counter; the avatar and login
 * views are refreshed on resume and when visibility changes.
 */
package com.syderel.home.fragment

import android.graphics.Outline
import android.util.Log
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bingoogolapple.bgabanner.BGABanner
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.syderel.home.R
import com.syderel.home.activity.LongVaneActivity
import com.syderel.home.activity.WisdomGoldStockActivity
import com.syderel.home.adapter.HomeDaPanFengXiangBiaoAllAdapter
import com.syderel.home.adapter.HomeLiveAdapter
import com.syderel.home.adapter.HomePerformanceReviewAdapter
import com.syderel.home.adapter.IconAdapter
import com.weldenia.common.AppConst
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.HomeHistoryReviewBean
import com.weldenia.common.bean.HomeHistoryReviewBean.HistoryBean
import com.weldenia.common.bean.app.Banner
import com.weldenia.common.bean.app.BannerAndIcon
import com.weldenia.common.bean.app.CardData
import com.weldenia.common.bean.app.DaBaoJian
import com.weldenia.common.bean.app.DefaultTeam
import com.weldenia.common.bean.app.Icon
import com.weldenia.common.bean.home.HolidayTheme
import com.weldenia.common.bean.hq.PageSettingBean
import com.weldenia.common.bean.req.HomeDaPanDataBean
import com.weldenia.common.event.LoginStatusEvent
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.net.inf.CallbackData
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.ClientInfo
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.UiUtils
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.UtilsApp
import com.weldenia.common.util.track.Track
import com.weldenia.common.vm.HomeViewHistoryModel
import com.weldenia.common.vm.HomeViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.home_fragment_register_index_new.*
import org.greenrobot.eventbus.EventBus

/**
 * 注册用户新首页
 */
@Route(path = "/module_home/IndexRegistrationHomePageFragment")
class HomePageRegistrationFragment : BaseSimpleFragment() {
    private var currentPage = 0
    /**
     * Assigned in initView; initListener observes its dabaojianBean, so initView must run before
     * initListener.
     */
    private lateinit var homeViewModel: HomeViewModel

    /**
     * Renders middledata; onRefresh clears that list and calls notifyDataSetChanged on this
     * adapter, and homeHistoricalReview appends each fetched page through addData.
     */
    private lateinit var adapterReview: HomePerformanceReviewAdapter

    //历史回顾列表
    var HistoryReview_pageNum = 1
    private var currentRefresh = 0
    /**
     * Backing list for the history recycler, shared with adapterReview and emptied on every
     * refresh.
     */
    var middledata: MutableList<HistoryBean?> = ArrayList()

    /**
     * The synthetic view references used below (refreshLayoutregister, tv_search,
     * banner_guide_content and the rest) resolve against this layout.
     */
    override fun getLayoutRes(): Int {
        return R.layout.home_fragment_register_index_new
    }

    /**
     * Kept so setBlackStyle can restyle the whole view tree after initView has run.
     */
    private lateinit var rootView: View

    /**
     * Wires the refresh and load-more callbacks, the header click targets and the history
     * recycler; it does not load any data itself, because initData starts the first refresh.
     */
    override fun initView(v: View) {

        rootView = v
        LogCheckLookUtil.d(
            "----------------",
            "--------IndexRegistrationHomePageFragment------首页----initView-------"
        )
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)

        refreshLayoutregister.setRefreshFooter(ClassicsFooter(context))
        refreshLayoutregister.setEnableScrollContentWhenLoaded(true)
        refreshLayoutregister.setEnableRefresh(true)
        // Blocks touches on the content while a load-more is running, so the list cannot be
        // scrolled or tapped in the middle of an append.
        refreshLayoutregister.setDisableContentWhenLoading(true)
        // Load-more fires by itself when the list reaches its bottom, which is how later history
        // pages arrive.
        refreshLayoutregister.setEnableAutoLoadMore(true)
        refreshLayoutregister.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                LogCheckLookUtil.d("---------------刷新---onLoadMore--------")
                // After a one-second delay the page counter is advanced and a request starts.
                // Example: after a refresh loads page 1, the first load-more asks for page 2.
                // finishLoadMore is called as soon as the request is dispatched, not when its
                // result comes back.
                refreshLayoutregister.layout.postDelayed({
                    //读取更多数据
                    HistoryReview_pageNum++
                    homeHistoricalReview(HistoryReview_pageNum)
                    refreshLayoutregister.finishLoadMore()
                }, 1000)
            }


            // Resets the page. History page 1 is fetched again only if the later page-data
            // response holds a non-empty article_list card, because that card's handler is what
            // calls homeHistoricalReview.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                LogCheckLookUtil.d("---------------刷新---onRefresh--------")
                refreshLayoutregister.layout.postDelayed({
                    // The user profile is re-requested only when a user is already stored, so a
                    // logged-out refresh just reloads page data.
                    if (UserLogin.getUserInfo() != null) {
                        //请求个人数据
                        homeViewModel.getUserInfo()
                    }
                    // The list is cleared and the adapter notified before the counter goes back to
                    // 1, so rows from an earlier session never mix with the reloaded first page.
                    middledata.clear()
                    adapterReview.notifyDataSetChanged()
                    HistoryReview_pageNum = 1
                    getDaBaoJian()
                    // The refresh indicator closes right after the request is sent; the page fills
                    // in when the observer receives the response.
                    refreshLayoutregister.finishRefresh()

                }, 1000)
            }
        })


        tv_search.setOnClickListener {

            // AppConst.IS_HQ_HTML selects the search screen: a web page opened through
            // HqWebActivity, or the native SearchStockActivity.
            if (AppConst.IS_HQ_HTML) {
                // The page to open is sent as a JSON-serialised PageSettingBean in the pageSetting
                // extra.
                val pageSettingBean = PageSettingBean()
                pageSettingBean.page_name = "stock/search.html"
                ARouter.getInstance()
                    .build("/module_optional/HqWebActivity")
                    .withString("pageSetting", GsonUtils.toJson(pageSettingBean))
                    .navigation(context)
            }else{
                ARouter.getInstance().build("/module_optional/SearchStockActivity")
                    .navigation(mActivity)
            }

        }


        iv_message.setOnClickListener {
            // Navigation happens only when isLogin2Jump is true; the same check guards the profile
            // and chat buttons below.
            if (isLogin2Jump) {
                ARouter.getInstance().build("/module_person/MessageListActivity").navigation(mActivity)
            }
        }

        iv_profile.setOnClickListener {
            if (isLogin2Jump) {
                ARouter.getInstance().build("/module_person/ProfileInfoActivity").navigation(mActivity)
            }
        }

        // Opens chat through CommonBaseActivity.goChatAct; the CHATPAGE event in onEvent triggers
        // this listener with performClick, so both paths apply the same check.
        iv_image.setOnClickListener {
            LogUtils.d("------是否登录---iv_image--", "-------------" + isLogin2Jump)
            if (isLogin2Jump) {
                CommonBaseActivity.goChatAct(mActivity)
            } else {
                //没有登录
                LogUtils.d("------是否登录---false--", "-------------")
            }
        }
        // The listener only reads isLogin2Jump, so whatever this click does comes from evaluating
        // that property.
        tv_open_login.setOnClickListener {
            isLogin2Jump
        }
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL, false
        )
        adapterReview = HomePerformanceReviewAdapter(mActivity, middledata)
        // Nested scrolling is turned off so the history list scrolls together with the refresh
        // container's content instead of on its own.
        dapanvhistoryrecycler.isNestedScrollingEnabled = false
        dapanvhistoryrecycler.layoutManager = linearLayoutManager
        dapanvhistoryrecycler.adapter = adapterReview
        // The adapter is given middledata both here and in its constructor, so at start it shows
        // the same list that onRefresh clears.
        adapterReview.setNewData(middledata)


    }

    /**
     * Pads the title bar by the status bar height and sizes the banner before the first refresh
     * starts.
     */
    override fun initData() {

        ll_title.setPadding(0, ClientInfo.getInstance().statusBarHeight, 0, 0)
        val layoutParams = banner_guide_content.layoutParams
        // The banner width is the screen width minus 20dp. Example: on a 1080px screen with
        // density 3, that is 1080 − 60 = 1020px wide and 420px (140dp) high.
        layoutParams.width = ClientInfo.getInstance().width - SizeUtils.dp2px(20f)
        layoutParams.height = SizeUtils.dp2px(140f)
        banner_guide_content.layoutParams = layoutParams

        // Starts the first load: autoRefresh goes through the onRefresh callback set in initView.
        refreshLayoutregister?.autoRefresh()
    }

    override fun initListener() {

        // A null response is ignored; otherwise each delivery rebuilds the theme, banner, icons
        // and cards from scratch.
        homeViewModel.dabaojianBean.observe(
            this
        ) { res: DaBaoJian? ->
            if (res!= null){
                //节日主题 顶部背景与图标
                var mainIcon: List<BannerAndIcon?>? = null
                // Only the first holiday theme entry is used: its main_top becomes the header
                // background, and its main_icon is later handed to IconAdapter. mainIcon stays
                // null when there is no theme.
                if (!res.getPosition_0().holiday_theme_data.isNullOrEmpty()) {
                    val themeBean: HolidayTheme? =  res.getPosition_0().holiday_theme_data.get(0)
                    if (!themeBean?.main_top.isNullOrEmpty()) {
                        // The !! cannot fail here, because the isNullOrEmpty check just above has
                        // already ruled out a null main_top.
                        UiUtils.updateThemeTopBg(mActivity, themeBean?.main_top!!, register_iv_top)
                    }
                    mainIcon = res.getPosition_0().holiday_theme_data.get(0).main_icon
                }
                // default_team arrives as a JSON string. Its objectId is stored under "objectID",
                // then read back for getPermission below and for the teacher-video route in the
                // live card.
                val defaultTeam = GsonUtils.fromJson(res.getPosition_0().default_team,
                    DefaultTeam::class.java
                )
                HawkSpUtitls.save("objectID", defaultTeam.objectId)
                // detail_url is stored only when it is non-empty; otherwise any value saved
                // earlier under "opional_weburl" stays in place.
                if (!res.getPosition_0().detail_url.isNullOrEmpty()) {
                    LogCheckLookUtil.d("---------------","----------------诊股-----2--OPTINAL_Web_URL----"+res.getPosition_0().detail_url)
                    HawkSpUtitls.save("opional_weburl", res.getPosition_0().detail_url)
                }
                homeViewModel.getPermission(HawkSpUtitls.get("objectID", "") as String)
                // mTitles is rebuilt in card order from each card_title_text on every response.
                mTitles.clear()
                if (res.getPosition_1().card_table_1.isNullOrEmpty()) {
                } else {
                    for (cardTableBean in res.getPosition_1().card_table_1) {
                        mTitles.add(cardTableBean.card_title_text)
                    }
                }

                //Banner
                if (res.getPosition_1().banner_1.isNullOrEmpty()) {
                    //没有数据
                    banner_guide_content.visibility= View.GONE
                } else {
                    //有数据
                    banner_guide_content.visibility= View.VISIBLE
                    // With exactly one banner, auto-play is turned off so a single image does not
                    // cycle.
                    if (res.getPosition_1().banner_1.size == 1) {
                        banner_guide_content.setAutoPlayAble(false)
                    }
                }
                // orEmpty turns a missing banner list into an empty one, so the loop and setData
                // still run when the banner is hidden.
                val bannerList: List<Banner> = res.getPosition_1().banner_1.orEmpty()
                val banners = ArrayList<Any?>()
                for (bannerbean in bannerList) {
                    // Only the picture of each banner is handed to BGABanner. Positions in this
                    // list match banner_1 one to one, which the click delegate relies on.
                    banners.add(bannerbean.pic)
                }
                // Each picture is loaded with Glide, center-cropped, and replaced by a fallback
                // image if loading fails.
                banner_guide_content?.setAdapter(BGABanner.Adapter<ImageView, Any?> { banner: BGABanner?, itemView: ImageView, model: Any?, position: Int ->
                    Glide.with(mActivity)
                        .load(model)
                        .error(R.mipmap.icon_no_vip_pay_1_bg)
                        .centerCrop()
                        .into(itemView)
                })
                // Rounds the banner corners with a 30px radius; clipToOutline on the next lines
                // makes the clip apply to the images as well.
                banner_guide_content.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(0, 0, view.width, view.height, 30.0f)
                    }
                }
                banner_guide_content.clipToOutline = true
                banner_guide_content?.setData(banners, listOf(""))
                // Looks up the tapped banner's url and title by position in banner_1, records a
                // Umeng click event, then routes through UiUtils.homeJump with the "banner" type.
                banner_guide_content.setDelegate { banner: BGABanner?, itemView: View?, model: Any?, position: Int ->
                    MobclickAgent.onEvent(mActivity, "home_banner_click")
                    val url: String = res.getPosition_1().banner_1.get(position)
                        .url
                    val title: String = res.getPosition_1().banner_1.get(position)
                        .title
                    UiUtils.homeJump(mActivity, url, "banner", title)
                }

                val iconList: List<Icon> = res.getPosition_1().icon_1
                // Dispatches on the icon's code. ic_xxzx and ic_dxwzw navigate only when
                // isLogin2Jump is true. ic_glzh and ic_gxt post EventBus events instead of opening
                // a screen. The web codes open bean.url in CommonWebViewActivity, with ic_qkxt
                // also passing "pg_7". ic_zjwg and any unknown code fall through to
                // UiUtils.homeJump with the "type" tag.
                val iconClickListener =
                    IconAdapter.RechargeClickListener { bean ->
                        Log.e("OkHttp========", bean.title)
                        //Icon
                        when (bean.code) {
                            "ic_xxzx" -> if (this.isLogin2Jump) {
                                ARouter.getInstance()
                                    .build("/module_person/MessageListActivity")
                                    .navigation(mActivity)
                            }

                            "ic_dxwzw" -> {

                                MobclickAgent.onEvent(mActivity, "home_dxwzw_click")
                                if (this.isLogin2Jump) {
                                    ARouter.getInstance()
                                        .build("/module_home/ShortZhongWangActivity")
                                        .navigation(mActivity)
                                }

                            }

                            "ic_zg" -> {
                                MobclickAgent.onEvent(mActivity, "home_zg_click")
                                ARouter.getInstance().build("/module_optional/ZhenGuActivity").navigation(mActivity)
                            }
                            "ic_zhjg" -> WisdomGoldStockActivity.jumpToCurrentPage(
                                mActivity
                            )

                            "ic_glzh" -> {
                                // Records a tracking entry with the module and event keys before
                                // posting GULUE on the default EventBus.
                                Track.addTrackInfo("mo_4","evt_1",null,null,"股略纵横")
                                EventBus.getDefault().post(SimpleEvent.GULUE)

                            }

                            "ic_gxt" -> {
                                Track.addTrackInfo("mo_29","evt_1",null,null,"股学堂")
                                MobclickAgent.onEvent(mActivity, "home_glzh_click")
                                EventBus.getDefault().post(SimpleEvent.STOCK_SCHOOL)
                            }

                            "ic_ltfxb" -> LongVaneActivity.jumpToCurrentPage(mActivity)
                            "ic_qkyjs" -> {
                                ARouter.getInstance().build("/module_wengu/QianKunYanjiusuoListActivity").navigation(context)
                            }
                            "ic_czd" -> CommonWebViewActivity.jumpToCurrentPage(
                                mActivity,
                                bean.url
                            )

                            "ic_tzjh" -> CommonWebViewActivity.jumpToCurrentPage(
                                mActivity,
                                bean.url
                            )

                            "ic_rwzx" -> CommonWebViewActivity.jumpToCurrentPage(
                                mActivity,
                                bean.url
                            )

                            "ic_xydzp" -> CommonWebViewActivity.jumpToCurrentPage(
                                mActivity,
                                bean.url
                            )

                            "ic_qkxt" -> {
                                MobclickAgent.onEvent(mActivity, "home_qkxt_click")
                                CommonWebViewActivity.jumpToCurrentPage(
                                    mActivity,
                                    bean.url, "pg_7"
                                )
                            }

                            "ic_qxx" -> {
                                MobclickAgent.onEvent(mActivity, "home_gxt_click")
                                ARouter.getInstance().build("/module_wengu/DavSquareActivity").navigation(mActivity)
                            }

                            "ic_zjwg" -> UiUtils.homeJump(
                                mActivity,
                                bean.url,
                                "type",
                                bean.title
                            )

                            else -> UiUtils.homeJump(
                                mActivity,
                                bean.url,
                                "type",
                                bean.title
                            )
                        }
                    }
                // A new IconAdapter is built for every response; mainIcon is null whenever the
                // response has no holiday theme.
                val iconAdapter = IconAdapter(mActivity, iconList, mainIcon, iconClickListener)
                rcvIndexIcon.adapter = iconAdapter
                // Only the article_list and wzzb card types are rendered; every other card_type is
                // skipped.
                for (cardsBean in res.getPosition_1().cards_1) {
                    when (cardsBean.card_type) {
                        "article_list" ->{
                            // card_data is serialised back to JSON and parsed again as a list of
                            // HomeDaPanDataBean, which turns the generic card payload into typed
                            // items.
                            val list: ArrayList<HomeDaPanDataBean> =
                                GsonUtils.fromJson(
                                    GsonUtils.toJson(cardsBean.card_data),
                                    GsonUtils.getListType(HomeDaPanDataBean::class.java)
                                )

                            // An empty article list is skipped, and with it the history request
                            // that DaPanFengXiangBiaoAll makes.
                            if (list.isNotEmpty()){
                                DaPanFengXiangBiaoAll(list)
                            }

                        }

                        "wzzb" -> {
                            // Live cards reuse the card_data list directly, and each item tap is
                            // dispatched on the stored user's sverId.
                            val adapter = HomeLiveAdapter(cardsBean.card_data)
                            adapter.setOnItemClickListener { a: BaseQuickAdapter<*, *>, view1: View?, pos: Int ->
                                val cardData = a.data!![pos] as CardData
                                MobclickAgent.onEvent(
                                    mActivity,
                                    "home_mrzb_click"
                                )
                                LogCheckLookUtil.d("---------------------", "-------------每日直播----wzzb----item---" + (UserLogin.getUserInfo()?.sverId ?: 1))
                                // The comparison is done as a string. A logged-out user falls back
                                // to 2, so "2" != "8" and the tap goes to the DanmkuVideoActivity
                                // branch.
                                if ((UserLogin.getUserInfo()?.sverId ?: 2).toString() == "8") {
                                    Log.e(
                                        "ZRC",
                                        cardData.teacher_id.toString() + "*************" + cardData.videoType
                                    )
                                    // Opens the teacher course video by teacher_id and videoType,
                                    // passing the objectID saved from default_team.
                                    ARouter.getInstance()
                                        .build("/module_team/TeachCourseVideoActivity")
                                        .withInt("id", cardData.teacher_id)
                                        .withInt("videoType", cardData.videoType)
                                        .withString(
                                            "objectid",
                                            HawkSpUtitls.get("objectID", "")
                                        )
                                        .navigation(mActivity)
                                } else {
                                    val url: String?
                                    url = if (cardData.wapqudao == "0") {
                                        cardData.qiniu.firstOrNull()?.url
                                    } else {
                                        cardData.yzhibo.firstOrNull()?.url
                                    }
                                    ARouter.getInstance().build("/module_home/DanmkuVideoActivity")
                                        .withString("id", cardData.objectId)
                                        .withString("url", url)
                                        .withString("shareurl", cardData.detail_url)
                                        .withString("title", cardData.teacherName)
                                        .withString("courseName", cardData.courseName)
                                        .withString("courseType", cardData.courseType)
                                        .withString("courseStatus", cardData.courseStatus)
                                        .withString("teacher_tips", cardData.teacher_tips)
                                        .withString("showmodel", "3")
                                        .withInt("isStop", cardData.is_stop)
                                        .withString("stopContent", cardData.stop_content)
                                        .withString("stopUrl", cardData.stop_url)
                                        .withString("stopWebUrl", cardData.stop_web_url)
                                        .withInt("pos", 0)
                                        .navigation(context)
                                    LogCheckLookUtil.d("-------------------------------每日直播---------0---------" + cardData.wapqudao)
                                    LogCheckLookUtil.d("-------------------------------每日直播---------1---------" + cardData.qiniu.firstOrNull()?.url)
                                    LogCheckLookUtil.d("-------------------------------每日直播---------2---------" + cardData.yzhibo.firstOrNull()?.url)
                                }
                            }
                            // The live list is made visible only when a wzzb card is present in
                            // the response.
                            rcv_olive.visibility = View.VISIBLE
                            rcv_olive.adapter = adapter
                        }



                        else -> {}
                    }
                    }

            }
        }
    }

    /**
     * Depends on rootView, so it can only be called after initView has run.
     */
    fun setBlackStyle() {
        UtilsApp.setBlackStyleUi(rootView)
    }

    fun stauteShow() {
        LogCheckLookUtil.d("------------------切换权限----CurrentUserAuthority---------------"+ getCurrentUserAuthority())
    }

    //页面可见性 判断
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The avatar is reloaded when visibility changes (once the view exists) and on resume, so
        // a login or logout made elsewhere shows up on return.
        super.setUserVisibleHint(isVisibleToUser)
        // setUserVisibleHint can be called before the view exists, and loadAvatar touches
        // view-bound widgets, hence the null check.
        if (view != null) loadAvatar()
    }

    override fun onResume() {
        super.onResume()
        loadAvatar()
    }

    /**
     * With a stored user, it hides the logged-out panel and loads head_picture, falling back to
     * the default avatar as placeholder and on error. Without one, it shows the home default
     * avatar and the logged-out panel.
     */
    private fun loadAvatar() {
        if (UserLogin.getUserInfo() != null) {
            layout_unlogin.visibility = View.GONE

            Glide.with(this)
                .load(UserLogin.getUserInfo()?.head_picture)
                .placeholder(R.mipmap.ic_default_avatar)
                .error(R.mipmap.ic_default_avatar)
                .into(iv_profile)
        } else {
            Glide.with(this)
                .load(R.mipmap.ic_default_home_avatar)
                .into(iv_profile)
            layout_unlogin.visibility = View.VISIBLE
        }
    }

    /**
     * CHATPAGE reuses the chat button's click handler. REPLACESERID and LoginStatusEvent both
     * start a full refresh, which clears the history list and reloads page data.
     */
    override fun onEvent(any: Any) {
        super.onEvent(any)
        if (any is SimpleEvent) {
            val event = any
            when (event) {
                SimpleEvent.CHATPAGE -> iv_image.performClick()
                SimpleEvent.REPLACESERID -> {
                    currentRefresh = 1
                    refreshLayoutregister!!.autoRefresh()
                }

                else -> {}
            }
        } else if (any is LoginStatusEvent) {
            currentRefresh = 0
            refreshLayoutregister.autoRefresh()
        }
    }

   /**
    * Maps status 0 and 1 onto itemType 0 and 1 for the multi-type adapter; other status values
    * leave itemType as received.
    */
   fun DaPanFengXiangBiaoAll(data:ArrayList<HomeDaPanDataBean>){
       LogCheckLookUtil.d("---------大盘风向标----------------" + data)
       for (bean in data){
           if (bean.status == 0) {
               bean.itemType = 0
           } else if (bean.status == 1) {
               bean.itemType = 1
           }
       }

       // A new adapter and layout manager are created on every call, so each response replaces the
       // previous article list instead of adding to it.
       var adapterDaPan = HomeDaPanFengXiangBiaoAllAdapter(mActivity, data)
               val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(
                   activity,LinearLayoutManager.VERTICAL, false
               )
               dapanvRecyclerview.layoutManager = linearLayoutManager
               dapanvRecyclerview.isNestedScrollingEnabled = false
               dapanvRecyclerview.adapter = adapterDaPan

               // Tapping a child view of a row opens the article list for that item's tag_id,
               // titled with its tag.
               adapterDaPan.setOnItemChildClickListener { a: BaseQuickAdapter<*, *>, view1: View?, pos: Int ->
                   //推荐文章
                   val homeDaPanDataBean: HomeDaPanDataBean = a.data!![pos] as HomeDaPanDataBean

                   LogCheckLookUtil.d("-------------adapterDaPan----1--------" + homeDaPanDataBean)

                   ARouter.getInstance()
                       .build("/module_zixun/OthherArticleActivity")
                       .withInt("id", homeDaPanDataBean.tag_id)
                       .withString("title", homeDaPanDataBean.tag)
                       .navigation(mActivity)
               }

       // Loads the history page named by the current counter, which onRefresh has just reset to 1.
       homeHistoricalReview(HistoryReview_pageNum)
    }



    //历史战绩回顾-----------------------------------------------------------------------------------------------------
    fun homeHistoricalReview(pageNum:Int) {
        LogCheckLookUtil.d("-----------------首页历史回顾数据--------1--------"+pageNum)
        // Results come back through the CallbackData callbacks; only onSuccess acts, so an error
        // or failure adds nothing. HistoryReview_pageNum is not moved back, so the next load-more
        // asks for the page after the one that failed.
        HomeViewHistoryModel.HistoryReviewList(pageNum,object : CallbackData<HomeHistoryReviewBean> {
            override fun onSuccess(res: HomeHistoryReviewBean?) {
                val historyBean: HistoryBean = HistoryBean()
                val data: HomeHistoryReviewBean.DataDTO? = res?.data
                val result: List<HistoryBean>? = data?.result
                LogCheckLookUtil.d("-------------首页历史回顾数据-----size---"+result?.size)
                // A missing result list appends nothing.
                if (result != null) {
                    //-------数据赋值
                    //数据预处理：置顶数据放到最前
                    val latestList: MutableList<HistoryBean?> =
                        ArrayList()
                    // Items with isTop == 1 are inserted at index 0, so several pinned items end
                    // up in reverse order. Example: [A(top), B, C(top), D] becomes [C, A, B, D].
                    for (bean in result) {
                        if (bean.isTop == 1) {
                            latestList.add(0, bean)
                        } else {
                            latestList.add(bean)
                        }
                        LogCheckLookUtil.d("-----------------","--------isTop----战绩回顾-----"+bean.isTop)
                    }
                    // The page is appended after the existing rows, so pinned items lead only
                    // their own page's batch, not the whole list.
                    adapterReview.addData(latestList)
                }
            }

            override fun onError() {
            }

            override fun onFailure(msg: String) {
            }

            override fun onComplete() {
            }

        })
    }
    //-----------------------------------------------------------------------------------------------------

    fun autoRefresh() {}

    /**
     * The response is not returned here; it arrives through the dabaojianBean observer registered
     * in initListener.
     */
    private fun getDaBaoJian() {
        homeViewModel.getDaBaoJian(1)
    }
    override fun getIsMain(): Boolean {
        return true
    }

    override fun getPageKey(): String {
        return "pg_150"
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }


    companion object {
        fun getInstance(): HomePageRegistrationFragment {
            return ARouter.getInstance()
                .build("/module_home/IndexRegistrationHomePageFragment").navigation() as HomePageRegistrationFragment
        }
    }


}
