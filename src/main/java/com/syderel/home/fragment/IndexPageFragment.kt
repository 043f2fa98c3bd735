/*
 * Builds the home index screen: a pull-to-refresh page with a header of search, message, avatar
 * and chat buttons, a banner, an icon grid, optional live, article and team card lists, and a
 * tabbed ViewPager of child fragments. Data flows from HomeViewModel.getDaBaoJian into the
 * dabaojianBean LiveData observed in initListener, and setDaBaoJianData turns each value into
 * views. PersonViewModel's message data feeds an unread count into whichever IconAdapter was built
 * last. Refreshes come from a pull, from initData and from EventBus events handled in onEvent, and
 * the currentRefresh flag decides whether a refresh may rebuild or reset the tabs. initListener
 * relies on initView having already set homeViewModel, since that field is lateinit.
 */
package com.syderel.home.fragment

import android.content.Context
import android.graphics.Outline
import android.graphics.Paint
import android.util.Log
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.bingoogolapple.bgabanner.BGABanner
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.syderel.home.R
import com.syderel.home.activity.LongVaneActivity
import com.syderel.home.activity.WisdomGoldStockActivity
import com.syderel.home.adapter.HomeLiveAdapter
import com.syderel.home.adapter.HomeSuperHotAdapter
import com.syderel.home.adapter.HomeTeamAdapter
import com.syderel.home.adapter.IconAdapter
import com.github.customview.MyLinearLayout
import com.github.customview.MyRelativeLayout
import com.github.customview.MyTextView
import com.weldenia.common.AppConst
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.app.Banner
import com.weldenia.common.bean.app.BannerAndIcon
import com.weldenia.common.bean.app.CardData
import com.weldenia.common.bean.app.DaBaoJian
import com.weldenia.common.bean.app.DefaultTeam
import com.weldenia.common.bean.app.Icon
import com.weldenia.common.bean.hq.PageSettingBean
import com.weldenia.common.event.LoginStatusEvent
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.ClientInfo
import com.weldenia.common.util.ContentLockerUtil
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.UiUtils
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.UtilsApp
import com.weldenia.common.util.track.Track
import com.weldenia.common.vm.HomeViewModel
import com.weldenia.common.vm.PersonViewModel
import com.weldenia.common.widget.CircleImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.EventBus

/**
 * Most views are looked up with requireView() at each use instead of being cached, so every such
 * call needs the fragment's view to exist, or it throws IllegalStateException.
 */
class IndexPageFragment : BaseSimpleFragment() {
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var rootView: View
    /**
     * Null until the first setDaBaoJianData call; unread counts that arrive before then are
     * dropped by the safe call in the observer.
     */
    private var iconAdapter: IconAdapter? = null
    /**
     * Index of the selected tab, set by the page listener and set back to 0 when a later data load
     * jumps to the first tab.
     */
    private var currentPage = 0
    /**
     * Set to 0 by LoginStatusEvent and to 1 by SimpleEvent.REPLACESERID; setDaBaoJianData touches
     * tabs and fragments only while it is 0, and only a LoginStatusEvent sets it back to 0.
     */
    private var currentRefresh = 0//1 换股到首页
    /**
     * Uses view?. so it returns null when there is no view, while getMagicIndicator below uses
     * requireView() and throws instead.
     */
    override fun getViewPager(): ViewPager? {
        return view?.findViewById(R.id.view_pager)
    }

    override fun getMagicIndicator(): MagicIndicator {
        return requireView().findViewById(R.id.magic_indicator)
    }

    //用户刷新使用
    private lateinit var personViewModel: PersonViewModel
    /**
     * Layout that holds every view id looked up in this class.
     */
    override fun getLayoutRes(): Int {
        return R.layout.home_fragment_index_new
    }

    override fun initView(v: View) {
        rootView = v
        // ViewModelProviders.of(this) scopes both view models to this fragment, not to the hosting
        // activity.
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        /**用户逻辑*/personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)

        // Observed with the fragment as lifecycle owner; a null message bean leaves the current
        // count unchanged.
        personViewModel.messageNewLiveData.observe(this) { messageBean ->
            if (messageBean != null) {
                // Sums message_num over both lists, skipping any list that is null; counts 2 and 3
                // in other_list1 plus 4 in other_list2 give 9.
                var num = 0
                messageBean.other_list1?.forEach { num += it.message_num }
                messageBean.other_list2?.forEach { num += it.message_num }
                iconAdapter?.setMsgCount(num)
            }
        }
        /**用户逻辑*/
        v.findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Logs one tracking event per selected tab; indexes 0 to 3 have their own module ids,
            // and every other index, in practice the fifth tab, falls to mo_16.
            override fun onPageSelected(position: Int) {
                currentPage = position
                when (currentPage) {
                    0 -> {
                        Track.addTrackInfo("mo_12", "evt_1", null, null, "推荐")
                    }

                    1 -> {
                        Track.addTrackInfo("mo_13", "evt_1", null, null, "热点")
                    }

                    2 -> {
                        Track.addTrackInfo("mo_14", "evt_1", null, null, "大盘")
                    }

                    3 -> {
                        Track.addTrackInfo("mo_15", "evt_1", null, null, "行业")
                    }

                    else -> {
                        Track.addTrackInfo("mo_16", "evt_1", null, null, "7*24")
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // A pull waits 1000 ms, then asks for user info (only when logged in) and the home data,
        // and ends the refresh animation right away instead of when the data arrives.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { refreshLayout ->
            refreshLayout.layout.postDelayed({
                if (UserLogin.getUserInfo() != null) {
                    homeViewModel.getUserInfo()
                }
                // The result does not come back here; it reaches setDaBaoJianData through the
                // dabaojianBean observer set up in initListener.
                homeViewModel.getDaBaoJian(1)

                // Called on the same delayed run, so the spinner stops about one second after the
                // pull whatever the network does.
                refreshLayout.finishRefresh()
            }, 1000)
        }


        // AppConst.IS_HQ_HTML picks the search screen: a web page described by a PageSettingBean
        // passed as JSON, or the native search activity.
        v.findViewById<MyLinearLayout>(R.id.tv_search).setOnClickListener {//搜索
            if (AppConst.IS_HQ_HTML) {
                val bean = PageSettingBean()
                bean.page_name = "stock/search.html"
                ARouter.getInstance().build("/module_optional/HqWebActivity").withString("pageSetting", GsonUtils.toJson(bean)).navigation(context)
            } else {
                ARouter.getInstance().build("/module_optional/SearchStockActivity").navigation(mActivity)
            }
        }

        // Navigates only when isLogin2Jump() returns true.
        requireView().findViewById<ImageView>(R.id.iv_message).setOnClickListener {//消息
            if (isLogin2Jump()) {
                ARouter.getInstance().build("/module_person/MessageListActivity").navigation(mActivity)
            }
        }

        v.findViewById<CircleImageView>(R.id.iv_profile).setOnClickListener {
            if (isLogin2Jump()) {
                ARouter.getInstance().build("/module_person/ProfileInfoActivity").navigation(mActivity)
            }
        }

        // The same path runs when a SimpleEvent.CHATPAGE arrives, because onEvent calls
        // performClick on this view, so the login check applies there too.
        v.findViewById<ImageView>(R.id.iv_image).setOnClickListener {//聊天室
            if (isLogin2Jump()) {
                CommonBaseActivity.goChatAct(mActivity)
            } else {
                LogUtils.d("------是否登录---false--", "-------------")
            }
        }

        //登录
        v.findViewById<MyTextView>(R.id.tv_open_login).setOnClickListener {
            // Called only for whatever isLogin2Jump itself does; its return value is ignored.
            isLogin2Jump()
        }


        //更多
        requireView().findViewById<TextView>(R.id.tv_wis_more).setOnClickListener {
            // Opens the list behind the "more" link, which is shown or hidden per card type in
            // setDaBaoJianData.
            ARouter.getInstance().build("/module_wengu/QianKunYanjiusuoListActivity").navigation(context)
        }
    }

    /**
     * Reloads the avatar each time the visible hint changes, on top of the reload in onResume.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        loadAvatar()
    }

    override fun initData() {
        //因为集成了状态栏，有图片的界面需要在沉浸式之后，拿到状态栏高度才可以设置padding高度，不然顶部会空出来一块
        requireView().findViewById<LinearLayout>(R.id.ll_title).setPadding(0, ClientInfo.getInstance().statusBarHeight, 0, 0)
        // Sizes the banner to the screen width less 20 dp and to 140 dp high; on a 1080 px wide
        // screen at density 3 that is 1020 by 420 px.
        val linearParam = requireView().findViewById<BGABanner>(R.id.banner_guide_content).layoutParams
        linearParam.width = ClientInfo.getInstance().width - SizeUtils.dp2px(20f)
        linearParam.height = SizeUtils.dp2px(140f)
        requireView().findViewById<BGABanner>(R.id.banner_guide_content).layoutParams = linearParam
        // autoRefresh runs the refresh listener, which requests the home data after one second,
        // and the next line also requests it at once, so a first show fetches it twice.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.autoRefresh()
        /**用户逻辑*/homeViewModel.getDaBaoJian(1)
        // Hides the login prompt early for a logged-in user; loadAvatar later sets it for both
        // states.
        if (UserLogin.getUserInfo() != null) {
            requireView().findViewById<MyRelativeLayout>(R.id.layout_unlogin).visibility = View.GONE
        }
    }

    /**
     * Marks this fragment as a main page for the base class.
     */
    override fun getIsMain(): Boolean {
        return true
    }

    /**
     * Page key handed to the base class for this screen.
     */
    override fun getPageKey(): String {
        return "pg_1"
    }

    override fun initListener() {
        // Every value posted to dabaojianBean, null included, is passed on; setDaBaoJianData does
        // nothing with null.
        homeViewModel.dabaojianBean.observe(this) { homeModuleBean -> setDaBaoJianData(homeModuleBean) }
    }

    /**
     * Opts into the base class's event handling, which onEvent overrides below.
     */
    override fun isRegisterEvent(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Reloads the avatar and asks for unread messages again, so the count is current after the
        // user comes back from another screen.
        loadAvatar()
        personViewModel.getPeopleMessage()
    }

    /**
     * 加载头像
     */
    private fun loadAvatar() {
        // Logged in: hide the login prompt and load head_picture, showing the default avatar while
        // loading or on error. Logged out: show the home default avatar and the prompt.
        if (UserLogin.getUserInfo() != null) {
            requireView().findViewById<MyRelativeLayout>(R.id.layout_unlogin).visibility = View.GONE
            Glide.with(this).load(UserLogin.getUserInfo()?.head_picture).placeholder(R.mipmap.ic_default_avatar).error(R.mipmap.ic_default_avatar)
                .into(requireView().findViewById(R.id.iv_profile))
        } else {
            Glide.with(this).load(R.mipmap.ic_default_home_avatar).into(requireView().findViewById(R.id.iv_profile))
            requireView().findViewById<MyRelativeLayout>(R.id.layout_unlogin).visibility = View.VISIBLE
        }
    }

    /**
     * Both branches refresh through autoRefresh; REPLACESERID sets currentRefresh to 1 so the next
     * data load keeps the current tabs, and a login change sets it to 0 so tabs can be rebuilt or
     * reset to the first one.
     */
    override fun onEvent(any: Any) {
        super.onEvent(any)
        if (any is SimpleEvent) {
            when (any) {
                // Reuses the chat button's click handler, including its login check.
                SimpleEvent.CHATPAGE -> requireView().findViewById<View>(R.id.iv_image).performClick()
                SimpleEvent.REPLACESERID -> {//换股
                    currentRefresh = 1
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
                }
                else -> {
                }
            }
        } else if (any is LoginStatusEvent) {//换账号
            currentRefresh = 0
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }
    }

    /**
     * Looks up the fragment at the pager's current item in the inherited adapter and calls its
     * takeRecycleView; the cast needs every page to be a BaseSimpleFragment.
     */
    fun autoRefresh() {
        (fragmentPagerAdapter?.getItem(requireView().findViewById<ViewPager>(R.id.view_pager).currentItem) as BaseSimpleFragment).takeRecycleView()
    }

    /**
     * Restyles the whole root view kept from initView, so it can only run after initView.
     */
    fun setBlackStyle() {
        UtilsApp.setBlackStyleUi(rootView)
    }

    /**
     * 初始化指示器
     */
    private fun initIndicator() {
        // Builds the tab strip from mTitles; adjustMode spreads the titles across the strip's
        // width.
        navigator = CommonNavigator(mActivity)
        navigator?.adjustMode = true
        navigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The count follows mTitles, so the titles must be filled in before the navigator
                // is notified of a change.
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.normalColor = ContextCompat.getColor(mActivity, com.jiuwei.common.R.color.title)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(mActivity, com.jiuwei.common.R.color.colorAccent)
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.text = mTitles[index]
                // ORs the fake-bold flag into the existing paint flags so flags already set are
                // kept.
                simplePagerTitleView.paint.flags =
                    simplePagerTitleView.paint.flags or Paint.FAKE_BOLD_TEXT_FLAG
                // Each title captures its own index, so tapping title 2 moves the pager to page 2.
                simplePagerTitleView.setOnClickListener {
                    val pager = view?.findViewById<ViewPager>(R.id.view_pager)
                    pager?.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY makes the line a fixed 32 dp wide and 3 dp high, whatever the
                // title's width.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.setColors(ContextCompat.getColor(mActivity, com.jiuwei.common.R.color.colorAccent))
                linePagerIndicator.lineWidth = SizeUtils.dp2px(32f).toFloat()
                linePagerIndicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
                return linePagerIndicator
            }
        }
        val indicator: MagicIndicator? = view?.findViewById((R.id.magic_indicator))
        indicator?.navigator = navigator
        // Forwards the pager's scroll and selection to the indicator so the line follows swipes.
        ViewPagerHelper.bind(view?.findViewById(R.id.magic_indicator), view?.findViewById(R.id.view_pager))
    }

    /**
     * 处理大包见接口数据
     */
    private fun setDaBaoJianData(homeModuleBean: DaBaoJian?) {
        //data模块
        if (homeModuleBean != null) {
            // Stays null when there is no holiday theme data; IconAdapter receives it either way.
            var iconData: List<BannerAndIcon>? = null
            val holidayThemeData = homeModuleBean.position_0.holiday_theme_data
            // Only the first theme entry is read, and its top image is applied only when its
            // main_top is not empty.
            if (!holidayThemeData.isNullOrEmpty()) {
                (holidayThemeData[0]?.main_top)?.let {
                    if (it.isNotEmpty()) {//顶部背景图
                        UiUtils.updateThemeTopBg(mActivity, it, requireView().findViewById(R.id.iv_top))
                    }
                }
                iconData = holidayThemeData[0].main_icon
            }
            /**用户逻辑*/
            val defaultTeam = GsonUtils.fromJson(homeModuleBean.position_0.default_team, DefaultTeam::class.java)
            // Stores the default team's objectId under "objectID"; the permission request below
            // reads it straight back.
            HawkSpUtitls.save("objectID", defaultTeam.objectId)
            // The detail URL is saved only when position_1 exists and the URL is neither null nor
            // empty; otherwise the value stored earlier stays.
            if(homeModuleBean.position_1!=null){
                if (homeModuleBean.position_0.detail_url!=null&&homeModuleBean.position_0.detail_url.isNotEmpty()){
                    LogCheckLookUtil.d("---------------","----------------诊股-----2--OPTINAL_Web_URL----" + homeModuleBean.position_0.detail_url)
                    HawkSpUtitls.save("opional_weburl", homeModuleBean.position_0.detail_url)
                }
            }

            /**权限设置*/homeViewModel.getPermission(HawkSpUtitls.get("objectID", "") as String)

            // 填充指示器、Fragment页
            mTitles.clear()
            // Takes at most five card titles, matching the five fixed pages built below.
            val card_table_1 = homeModuleBean.position_1.card_table_1
            if (card_table_1 != null && card_table_1.size > 0) {
                for (table in card_table_1.take(5)) {
                    mTitles.add(table.card_title_text)
                }
                // On a stock change (currentRefresh 1) nothing in this block runs, so the existing
                // pages and the selected tab stay as they are.
                if (currentRefresh == 0) {//如果是换股，保留原来页面
                    // Pages are created only on the first load; later loads with currentRefresh 0
                    // jump back to the first tab instead.
                    if (mFragments.size == 0) {
                        mFragments.add(IndexPushFragment.getInstance())//推荐
                        mFragments.add(ARouter.getInstance().build("/module_home/IndexHotFragment").withInt("type", 1).navigation() as Fragment)//热点
                        mFragments.add(ARouter.getInstance().build("/module_home/BigMarketFragment").withInt("type", 1).navigation() as Fragment)//大盘
                        mFragments.add(ARouter.getInstance().build("/module_home/IndustryFragment").withInt("type", 1).navigation() as Fragment)//行业
                        mFragments.add(ARouter.getInstance().build("/module_home/Index7x24ListFragment").withInt("type", 1).navigation() as Fragment)//7*24
                        // Trims pages from the end to match the title count; with three titles
                        // only the recommend, hot and market pages are kept.
                        while (mFragments.size > mTitles.size) {
                            mFragments.removeAt(mFragments.size - 1)
                        }
                        initIndicator()
                        // The indicator is built and notified after mTitles and mFragments agree
                        // in size.
                        navigator?.notifyDataSetChanged()
                        fragmentPagerAdapter?.notifyDataSetChanged()
                        // Keeps every tab's page alive, so switching tabs does not recreate them.
                        setOffscreenPageLimit(mTitles.size)
                    } else {//自动跳回第一个tab
                        currentPage = 0
                        requireView().findViewById<ViewPager>(R.id.view_pager).setCurrentItem(currentPage)
                    }
                    // Logs the same event onPageSelected logs for tab 0, here when the first tab
                    // is built or selected again.
                    Track.addTrackInfo("mo_12", "evt_1", null, null, "推荐")
                }
            }
            //顶部广告
            val banner_1: List<Banner>? = homeModuleBean.position_1.banner_1
            // The banner is shown only when there are items; with exactly one item autoplay is
            // turned off.
            if (banner_1 != null && !banner_1.isEmpty()) {
                requireView().findViewById<BGABanner>(R.id.banner_guide_content).visibility = View.VISIBLE
                if (banner_1.size == 1) {
                    requireView().findViewById<BGABanner>(R.id.banner_guide_content).setAutoPlayAble(false)
                }
            } else {
                requireView().findViewById<BGABanner>(R.id.banner_guide_content).visibility = View.GONE
            }
            // Collects the picture URLs in order; a null banner_1 gives an empty list.
            val mImgUrls: MutableList<String?> = ArrayList()
            for (item in banner_1 ?: mutableListOf()) {
                mImgUrls.add(item.pic)
            }
            val bannerView = requireView().findViewById<BGABanner>(R.id.banner_guide_content)
            // Each model is one URL from mImgUrls, loaded center-cropped, with a fallback image on
            // error.
            bannerView.setAdapter { banner, itemView, model, position ->
                Glide.with((mActivity)).load(model).error(R.mipmap.icon_no_vip_pay_1_bg).centerCrop().into((itemView as ImageView))
            }
            //圆角
            bannerView.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, SizeUtils.dp2px(8f).toFloat())
                }
            }
            bannerView.clipToOutline = true
            bannerView.setData(mImgUrls, listOf(""))
            // The position indexes banner_1 of the bean passed to this call, the same list the
            // URLs came from, so the click and the image match.
            bannerView.setDelegate { banner, itemView, model, position ->
                MobclickAgent.onEvent(mActivity, "home_banner_click")
                UiUtils.homeJump(mActivity, homeModuleBean.position_1.banner_1[position].url, "banner", homeModuleBean.position_1.banner_1[position].title)
            }
            // A new adapter replaces the old one on each load; every icon click first goes through
            // ContentLockerUtil.checkIsLock with the item's is_lock, and the routing below is the
            // block passed to it.
            val list1: List<Icon> = homeModuleBean.position_1.icon_1
            iconAdapter = IconAdapter(mActivity, list1, iconData) { itemData ->
                ContentLockerUtil.checkIsLock(activity, itemData.is_lock) {
                    // For a code such as "article_42", splitting on "_" gives "article" and "42",
                    // so the article id is 42; the second part must be a number.
                    if (itemData.code.contains("article_")) {
                        ARouter.getInstance().build("/module_zixun/OthherArticleActivity").withInt("id", itemData.code.split("_")[1].toInt()).withString("title", itemData.title).navigation(mActivity)
                        // Leaves the lock block so the code-based routing below is skipped.
                        return@checkIsLock
                    }
                    // Known codes open fixed screens or the item's URL; any other code falls to
                    // UiUtils.homeJump with the item's URL and title.
                    when (itemData.code) {
                        "ic_dxwzw" -> {
                            MobclickAgent.onEvent(mActivity, "home_dxwzw_click")
                            // This entry, like the message centre entry, navigates only when
                            // isLogin2Jump() returns true.
                            if (isLogin2Jump()) {
                                ARouter.getInstance().build("/module_home/ShortZhongWangActivity").navigation(mActivity)
                            }
                        }
                        "vip_jxkc" -> {//进阶课程
                            ARouter.getInstance().build("/module_team/TeachCourseActivity").navigation(mActivity)
                        }
                        "ic_ltfxb" -> {//龙头风向标
                            LongVaneActivity.jumpToCurrentPage(mActivity)
                        }
                        "ic_zjwg" -> {
                            UiUtils.homeJump(mActivity, itemData.url, "type", itemData.title)
                        }
                        "ic_xxzx" -> {
                            if (isLogin2Jump()) {
                                ARouter.getInstance().build("/module_person/MessageListActivity").navigation(mActivity)
                            }
                        }
                        "ic_rwzx" -> {
                            CommonWebViewActivity.jumpToCurrentPage(mActivity, itemData.url)
                        }
                        "ic_glzh" -> {
                            EventBus.getDefault().post(SimpleEvent.GULUE)
                        }
                        "ic_gxt" -> {
                            MobclickAgent.onEvent(mActivity, "home_glzh_click")
                            EventBus.getDefault().post(SimpleEvent.STOCK_SCHOOL)
                        }
                        "ic_zg" -> {//诊股
                            MobclickAgent.onEvent(mActivity, "home_zg_click")
                            ARouter.getInstance().build("/module_optional/ZhenGuActivity").navigation(mActivity)
                        }
                        "ic_tzjh" -> {
                            CommonWebViewActivity.jumpToCurrentPage(mActivity, itemData.url)
                        }
                        "ic_czd" -> {
                            CommonWebViewActivity.jumpToCurrentPage(mActivity, itemData.url)
                        }
                        "ic_qkxt" -> {
                            MobclickAgent.onEvent(mActivity, "home_qkxt_click")
                            CommonWebViewActivity.jumpToCurrentPage(mActivity, itemData.url, "pg_7")
                        }
                        "ic_qxx" -> {
                            MobclickAgent.onEvent(mActivity, "home_gxt_click")
                            ARouter.getInstance().build("/module_wengu/DavSquareActivity").navigation(mActivity)
                        }
                        "ic_xydzp" -> {
                            CommonWebViewActivity.jumpToCurrentPage(mActivity, itemData.url)
                        }
                        "ic_zhjg" -> {//智慧金股
                            WisdomGoldStockActivity.jumpToCurrentPage(mActivity)
                        }
                        "ic_jxkc" -> {//进阶课程
                            ARouter.getInstance().build("/module_team/TeachCourseActivity").navigation(requireContext())
                        }
                        "vip_jgc" -> {//金罐池
                            ARouter.getInstance().build("/module_team/GoldenPoolListActivity").navigation(this.context)
                        }
                        "ic_qkyjs" -> {//乾坤研究所
                            ARouter.getInstance().build("/module_wengu/QianKunYanjiusuoListActivity").navigation(this.context)
                        }
                        "teacher_zl" -> {//老师专栏
                            // Expects the url's query to hold at least two "key=value" pairs, with
                            // teacher_id and colour each in the first or second slot. For
                            // "...?teacher_id=5&colour=2" this gives teacherId 5 and type 3,
                            // since colour is shifted up by one.
                            val icTeacherZL = itemData.url.substringAfter("?").split("&")
                            val firstParam = icTeacherZL[0].split("=")
                            val secondParam = icTeacherZL[1].split("=")
                            // When the first key is not teacher_id, the second value is used
                            // whatever its key is; the next line does the same for colour, and a
                            // value that is not a number makes toInt() throw.
                            val teacherId = (if (firstParam[0] == "teacher_id") firstParam[1] else secondParam[1]).toInt()
                            val type = (if (firstParam[0] == "colour") firstParam[1] else secondParam[1]).toInt() + 1
                            ARouter.getInstance().build("/module_home/ZhuanLanActivity").withInt("teacher_id", teacherId).withInt("type", type).navigation(mActivity)
                        }
                        else -> UiUtils.homeJump(mActivity, itemData.url, "type", itemData.title)
                    }
                }
            }
            // Only after the new adapter is attached are messages requested again, so the unread
            // count lands on this adapter rather than the old one.
            requireView().findViewById<RecyclerView>(R.id.rcvIndexIcon).adapter = iconAdapter
            /**用户逻辑*/
            personViewModel.getPeopleMessage()
            /**权限设置，关闭模块不再显示*/
            val level = HawkSpUtitls.get("user_rights", 0)
            if (level == 11 || level == 12) {//关闭模块
                requireView().findViewById<LinearLayout>(R.id.rehotlayout).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.swipe_layout).visibility = View.GONE
            } else {
                // Each section is hidden when its card type is missing; the loop below may show it
                // again or hide it when its data is empty.
                val isHaveLive: Boolean = homeModuleBean.position_1.cards_1.any { it.card_type == "wzzb" }
                val isHaveIm: Boolean = homeModuleBean.position_1.cards_1.any { it.card_type == "article_list" }
                if (!isHaveLive) {
                    requireView().findViewById<LinearLayout>(R.id.swipe_layout).visibility = View.GONE
                }
                if (!isHaveIm) {
                    requireView().findViewById<LinearLayout>(R.id.rehotlayout).visibility = View.GONE
                }
                // Cards are handled in list order; article_list and teacher_zl both set the
                // adapter of rcv_superHot, so the later card wins.
                homeModuleBean.position_1.cards_1.forEach { item ->
                    when (item.card_type) {
                        "wzzb" -> {
                            if (!item.card_data.isNullOrEmpty()) {
                                requireView().findViewById<LinearLayout>(R.id.swipe_layout).visibility = View.VISIBLE;
                                val liveBeans: MutableList<CardData> = item.card_data
                                val mHomeLiveAdapter: HomeLiveAdapter = HomeLiveAdapter(liveBeans)
                                // jump_type 0 with no publicCourseType opens the course list after
                                // the lock check, 0 with a type and 3 open the live player, 1
                                // opens jump_url in a web view, 4 opens the course list after the
                                // lock check, and other values do nothing.
                                mHomeLiveAdapter.setOnItemClickListener { adapter, view, position ->
                                    val liveBean = adapter.data[position] as CardData
                                    MobclickAgent.onEvent(mActivity, "home_mrzb_click")
                                    Log.e("jump_type", "jump_type=" + liveBean.jump_type)
                                    when (liveBean.jump_type) {
                                        0 -> {
                                            if (liveBean.publicCourseType == null) {
                                                ContentLockerUtil.checkIsLock(activity, liveBean.is_lock) {
                                                    ARouter.getInstance().build("/module_team/TeachCourseActivity").navigation(context)
                                                }
                                            } else {
                                                jumpZhiBo(liveBean)
                                            }
                                        }
                                        1 -> CommonWebViewActivity.jumpToCurrentPage(mActivity, liveBean.jump_url)
                                        3 -> jumpZhiBo(liveBean)
                                        4 -> ContentLockerUtil.checkIsLock(activity, liveBean.is_lock) {
                                            ARouter.getInstance().build("/module_team/TeachCourseActivity").navigation(context)
                                        }
                                    }
                                }
                                requireView().findViewById<RecyclerView>(R.id.rcv_olive).adapter = mHomeLiveAdapter
                            } else {
                                requireView().findViewById<LinearLayout>(R.id.swipe_layout).visibility = View.GONE
                            }
                        }
                        "article_list" -> {
                            if (!item.card_data.isNullOrEmpty()) {
                                val itemData: MutableList<CardData> = item.card_data
                                requireView().findViewById<LinearLayout>(R.id.rehotlayout).visibility = View.VISIBLE;
                                // The "more" link is shown for article cards and hidden for
                                // teacher_zl cards.
                                requireView().findViewById<TextView>(R.id.tv_wis_more).visibility = View.VISIBLE;
                                val mSuperHotAdapter = HomeSuperHotAdapter(R.layout.home_item_super_hot, itemData)
                                mSuperHotAdapter.setOnItemClickListener { adapter, view, position ->
                                    val t: CardData = adapter.data[position] as CardData
                                    CommonWebViewActivity.jumpToCurrentPage(mActivity, t.detail_url)
                                }
                                requireView().findViewById<RecyclerView>(R.id.rcv_superHot).adapter = mSuperHotAdapter
                            } else {
                                requireView().findViewById<LinearLayout>(R.id.rehotlayout).visibility = View.GONE
                            }
                        }
                        "teacher_zl" -> {//老师专栏
                            // Unlike the other card types, this one neither checks card_data for
                            // empty nor changes the visibility of rehotlayout.
                            requireView().findViewById<TextView>(R.id.tv_wis_more).visibility = View.GONE
                            val itemData2: MutableList<CardData> = item.card_data
                            val mSuperHotAdapter: HomeSuperHotAdapter = HomeSuperHotAdapter(R.layout.item_home_hot, itemData2)
                            mSuperHotAdapter.setOnItemClickListener { adapter2, view2, position2 ->
                                val t2 = adapter2.data[position2] as CardData
                                CommonWebViewActivity.jumpToCurrentPage(mActivity, t2.detail_url)
                            }
                            requireView().findViewById<RecyclerView>(R.id.rcv_superHot).adapter = mSuperHotAdapter
                        }
                        "stock_team" -> {
                            val itemData3: MutableList<CardData> = item.card_data
                            // The adapter gets the whole card item as well as its data list.
                            val mHomeTeamAdapter = HomeTeamAdapter(itemData3, item)
                            mHomeTeamAdapter.setOnItemClickListener { adapter3, view3, position3 ->
                                MobclickAgent.onEvent(mActivity, "home_tgzd_click")
                                val cardData = adapter3.data[position3] as CardData

                                // Passes the card's objectId under the key "teamTd", together with
                                // its sverId.
                                ARouter.getInstance().build("/module_team/PlanDetailActivity")
                                    .withString("teamTd", (cardData.objectId))
                                    .withString("sverId", cardData.sverId)
                                    .navigation(mActivity)
                            }
                            requireView().findViewById<RecyclerView>(R.id.rcv_team).adapter = mHomeTeamAdapter
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Opens the live player; wapqudao "0" picks the first qiniu URL, any other value the first
     * yzhibo URL, and an empty list gives a null URL. Missing is_look, look_time and look_content
     * default to 1, 0 and an empty string.
     */
    private fun jumpZhiBo(itemData: CardData) {
        ARouter.getInstance().build("/module_home/DanmkuVideoActivity")
            .withString("id", (itemData.objectId))
            .withString("url", if (itemData.wapqudao == "0") itemData.qiniu.firstOrNull()?.url else itemData.yzhibo.firstOrNull()?.url)
            .withString("shareurl", (itemData.detail_url))
            .withString("title", (itemData.teacherName))
            .withString("courseName", (itemData.courseName))
            .withString("courseType", (itemData.courseType))
            .withString("courseStatus", (itemData.courseStatus))
            .withString("teacher_tips", (itemData.teacher_tips))
            .withString("showmodel", (3.toString()))
            .withInt("isStop", itemData.is_stop)
            .withString("stopContent", itemData.stop_content)
            .withString("stopUrl", itemData.stop_url)
            .withString("stopWebUrl", itemData.stop_web_url)
            .withInt("pos", (0))
            .withString("publicCourseType", (itemData.publicCourseType))
            .withInt("is_look", itemData.is_look ?: 1)
            .withLong("look_time", itemData.look_time ?: 0)
            .withString("look_content", itemData.look_content ?: "")
            .navigation(context)
    }

    companion object {
        /**
         * Gets the fragment through the router path; the cast needs that route to resolve to this
         * class.
         */
        fun getInstance(): IndexPageFragment {
            return ARouter.getInstance().build("/module_home/IndexPageFragment").navigation() as IndexPageFragment
        }
    }
}
