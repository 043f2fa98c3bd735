/*
 * Hosts a quote web page inside an activity and builds one of four title bars around it from a
 * PageSetting, which arrives as a JSON "pageSetting" intent extra or, when that yields nothing, is
 * a default main-page setting. onCreate first parses the setting, then binds views and picks
 * either a two-page tab pager or a single HqWebFragment in content_view, then wires listeners, and
 * finally styles the bar for the main page. Later pages restyle through updateTitleBar. Every web
 * fragment gets a SignListener that turns bridge calls from the page into tracking calls, a
 * font-size button and refresh events.
 */
package com.mimelin.qkz.hq.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.util.track.Track
import com.mimelin.qkz.hq.adapter.TabListPagerAdapter
import com.mimelin.qkz.hq.fragment.HqWebFragment
import com.mimelin.qkz.hq.model.PageSetting
import com.mimelin.qkz.hq.model.PointWeb
import com.mimelin.qkz.mylibrary.entity.OptionalStock
import com.mimelin.qkz.mylibrary.widget.NoScrollViewPager
import com.mimelin.qkz.optional.R
import com.mimelin.qkz.optional.widget.KeyActivity

import io.realm.Realm
import io.realm.RealmObject

import org.greenrobot.eventbus.EventBus

class HqWebActivity : HqBaseActivity() {
    /**
     * Root LinearLayout; only the search bar type (2) sets fitsSystemWindows on it.
     */
    private var mRootView: LinearLayout? = null

    /**
     * Three alternative title bars: setPageByType makes exactly one of them visible for navbar
     * types 0 to 3.
     */
    private var normalTitleBarView: View? = null
    private var searchTitleBarView: View? = null
    private var tabTitleBarView: View? = null

    // 第一种导航
    private var titleTv: TextView? = null
    private var subTitleTv: TextView? = null
    private var normalGoBackRl: RelativeLayout? = null
    private var normalGoBackIv: ImageView? = null
    private var searchGoBackRl: RelativeLayout? = null
    private var searchGoBackIv: ImageView? = null
    private var settingRl: RelativeLayout? = null
    private var settingIv: ImageView? = null
    private var normalSearchRl: RelativeLayout? = null
    private var normalSearchIv: ImageView? = null
    private var tabSearchRl: RelativeLayout? = null
    private var tabSearchIv: ImageView? = null
    private var cannelRl: RelativeLayout? = null
    private var searchEt: EditText? = null
    private var refreshRl: RelativeLayout? = null
    private var refreshIv: ImageView? = null

    // 内容
    private var mContentView: FrameLayout? = null

    // 键盘布局
    private var keyboardLayout: LinearLayout? = null

    // 上半部分导航
    private var mTabLayout: SegmentTabLayout? = null

    // 导航对应内容
    private var mVp: NoScrollViewPager? = null
    /**
     * Two tab titles, matched by index to the two pages that getFragmentList builds.
     */
    var mTabTitles = arrayOf("行情", "自选股")
    private var fragmentList: MutableList<Fragment>? = null


    // 自定义键盘
    private var mKeyActivity: KeyActivity? = null

    /**
     * True only when no PageSetting could be parsed from the intent; it decides whether setData
     * (main) or updateTitleBar (not main) applies the bar style.
     */
    private var mIsMain = false

    private var curPosition = 0

    /**
     * Set by getIntentData before setView runs, so setView can already branch on navbar_type.
     */
    private var mPageSetting: PageSetting? = null
    /**
     * Returns des, which starts as the injected "des" extra and is replaced whenever the page
     * reports a "pg_" point.
     */
    override fun getPageKey(): String? {
        return des;
    }

    /**
     * A public field rather than a property, so the route injector can assign it directly.
     */
    @JvmField
    var des: String? = ""

    /**
     * Has effect only on pages opened with a setting, and is skipped when the intent's setting has
     * show_landscape == 1; setPageByType then also skips the passed setting when its
     * show_landscape is above 0.
     */
    fun updateTitleBar(pageSetting: PageSetting?) {
        if (!mIsMain) {
            //不是根页面
            if (mPageSetting != null) {
                if (mPageSetting!!.show_landscape == 1) {
                    return
                }
            }
            setPageByType(pageSetting)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: setView needs mPageSetting from getIntentData, and setData may call
        // mKeyActivity.showKeyboard for type 2, which only exists once setListener has run.
        getIntentData()
        setContentView(R.layout.activity_web)
        setView()
        setListener()
        setData()
    }

    /**
     * Styles the bar at creation only for the main page, with the same landscape check as
     * updateTitleBar; other pages wait for updateTitleBar.
     */
    private fun setData() {
        if (mIsMain) {
            if (mPageSetting != null) {
                if (mPageSetting!!.show_landscape == 1) {
                    return
                }
            }
            setPageByType(mPageSetting)
        }
    }

    /**
     * 页面参数
     *{ "navbar_type": 3, "title_color": "#BDD", "navbar_color": "#0ACACF" }
     */
    private fun getIntentData() {
        // A JSON setting, as in the example above; when parsing returns null, the page is treated
        // as the main page.
        val stringExtra = intent.getStringExtra("pageSetting")
        mPageSetting = GsonUtils.fromJson(stringExtra, PageSetting::class.java)
        if (mPageSetting == null) {
            //默认主页导航
            setStatusBar()
            // The default is a tab bar (type 3) with the given title and white button icons
            // (button_tint_style 1), so the main page always opens with the two-tab pager.
            mIsMain = true
            mPageSetting = PageSetting()
            mPageSetting!!.navbar_type = 3
            mPageSetting!!.title = "行情"
            mPageSetting!!.button_tint_style = 1
        } else {
            mIsMain = false
        }
    }

    /**
     * Hides the other two bars, shows the one for navbar_type, pads it once via resetHeight,
     * colors it, then applies titles and buttons; an unknown type changes no bar but
     * titleBarSetting still runs.
     */
    private fun setPageByType(pageSetting: PageSetting?) {
        pageSetting?.let {
            //优先判断 横屏返回按钮的状态 1显示横屏
            if (it.show_landscape > 0) {
                return@setPageByType
            }
            //设置导航类型
            when (it.navbar_type) {
                0 -> {
                    searchTitleBarView!!.visibility = View.GONE
                    tabTitleBarView!!.visibility = View.GONE
                    normalTitleBarView!!.visibility = View.VISIBLE
                    resetHeight(normalTitleBarView!!)
                    setBackgroundColor(pageSetting, normalTitleBarView!!)
                }
                // Same as type 0 but also shows the subtitle view, even when the setting has no
                // subtitle text.
                1 -> {
                    searchTitleBarView!!.visibility = View.GONE
                    tabTitleBarView!!.visibility = View.GONE
                    normalTitleBarView!!.visibility = View.VISIBLE
                    resetHeight(normalTitleBarView!!)
                    subTitleTv!!.visibility = View.VISIBLE
                    setBackgroundColor(pageSetting, normalTitleBarView!!)
                }
                // Search bar type: fitsSystemWindows replaces the status-bar padding, which
                // resetHeight skips because this bar is already visible when it runs.
                2 -> {
                    mRootView?.setFitsSystemWindows(true)
                    normalTitleBarView!!.visibility = View.GONE
                    tabTitleBarView!!.visibility = View.GONE
                    searchTitleBarView!!.visibility = View.VISIBLE
                    keyboardLayout?.visibility = View.VISIBLE
                    resetHeight(searchTitleBarView!!)
                    setBackgroundColor(pageSetting, searchTitleBarView!!)
                    // Height 0 with weight 1 lets the content take the space left between the bar
                    // and the custom keyboard.
                    mContentView?.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f
                    )
                    mKeyActivity!!.showKeyboard()
                    searchEt?.let { sEt ->
                        sEt.requestFocus()
                        // TYPE_NULL keeps the system soft keyboard from being used for this field,
                        // so input comes only from the KeyActivity keyboard.
                        sEt.setInputType(InputType.TYPE_NULL)
                        // A tap reopens the custom keyboard only while it is hidden, and reruns
                        // the search with the current text if there is any.
                        sEt.setOnClickListener {
                            if (!mKeyActivity!!.isShow) {
                                mKeyActivity!!.showKeyboard()
                                val search: String =
                                    sEt.getText().toString()
                                if (search.length > 0) {
                                    mWebFragment?.doSearch(search)
                                }
                            }
                        }
                        sEt.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                                // Searches on every change to a non-empty text; clearing the field
                                // sends no search.
                                if (!TextUtils.isEmpty(s.toString())) {
                                    mWebFragment?.doSearch(
                                        s.toString()
                                    )
                                }
                            }

                            override fun afterTextChanged(s: Editable) {}
                        })
                    }
                }
                // Tab bar type, the main page default; its pager was already set up by setView.
                3 -> {
                    normalTitleBarView!!.visibility = View.GONE
                    searchTitleBarView!!.visibility = View.GONE
                    tabTitleBarView!!.visibility = View.VISIBLE
                    resetHeight(tabTitleBarView!!)
                    setBackgroundColor(pageSetting, tabTitleBarView!!)
                }
            }
            titleBarSetting(pageSetting)
        }

    }

    /**
     * Only ever shows views and sets values: a field that is empty or 0 leaves that view as it
     * already was, so a later call never hides what an earlier one showed.
     */
    private fun titleBarSetting(pageSetting: PageSetting) {
        if (!TextUtils.isEmpty(pageSetting.title)) {
            titleTv?.visibility = View.VISIBLE
            titleTv?.text = pageSetting.title
        }
        if (!TextUtils.isEmpty(pageSetting.title_color)) {
            // Title color alone goes through parseShortColor, so "#BDD" works here.
            titleTv!!.setTextColor(parseShortColor(pageSetting.title_color))
        }
        if (!TextUtils.isEmpty(pageSetting.subtitle)) {
            subTitleTv?.visibility = View.VISIBLE
            subTitleTv?.text = pageSetting.subtitle
        }
        if (!TextUtils.isEmpty(pageSetting.sub_title_color)) {
            subTitleTv!!.setTextColor(Color.parseColor(pageSetting.sub_title_color))
        }
        if (pageSetting.show_refresh_button > 0) {
            refreshRl!!.visibility = View.VISIBLE
        }
        if (pageSetting.show_search_button > 0) {
            normalSearchRl!!.visibility = View.VISIBLE
        }
        if (pageSetting.show_setting_button > 0) {
            settingRl!!.visibility = View.VISIBLE
        }
        //返回按钮的样式 : 0黑色  1白色
        if (pageSetting.button_tint_style > 0) {
            // The normal back icon is made visible only in the white branch.
            normalGoBackIv?.visibility = View.VISIBLE
            normalGoBackIv!!.setBackgroundResource(R.mipmap.ic_back_white)
            searchGoBackIv!!.setBackgroundResource(R.mipmap.ic_back_white)
            refreshIv!!.setBackgroundResource(R.mipmap.ic_refresh_white)
            settingIv!!.setBackgroundResource(R.mipmap.ic_setting_white)
            normalSearchIv!!.setBackgroundResource(R.mipmap.ic_search_white)
        } else {
            normalGoBackIv!!.setBackgroundResource(R.mipmap.ic_back_black)
            searchGoBackIv!!.setBackgroundResource(R.mipmap.ic_back_black)
            refreshIv!!.setBackgroundResource(R.mipmap.ic_refresh_black)
            settingIv!!.setBackgroundResource(R.mipmap.ic_setting_black)
            normalSearchIv!!.setBackgroundResource(R.mipmap.ic_search_black)
        }
    }

    /**
     * Expands a four-character "#RGB" color by doubling each digit, so "#BDD" becomes "#BBDDDD",
     * because Color.parseColor rejects the short form; any other string goes to Color.parseColor
     * unchanged and throws IllegalArgumentException if invalid.
     */
    private fun parseShortColor(color: String): Int {
        if (color.length == 4 && color[0] == '#') {
            val sb = StringBuilder("#")
            for (i in 1..3) sb.append(color[i]).append(color[i])
            return Color.parseColor(sb.toString())
        }
        return Color.parseColor(color)
    }

    /**
     * Binds every view once; the tab titles are set even when the pager stays hidden.
     */
    private fun setView() {
        mRootView = findViewById(R.id.fl_hq_web_root_view)
        normalTitleBarView = findViewById(R.id.normal_title_bar)
        searchTitleBarView = findViewById(R.id.search_title_bar)
        tabTitleBarView = findViewById(R.id.tab_title_bar)
        titleTv = findViewById(R.id.title_view_tv_title)
        subTitleTv = findViewById(R.id.title_view_tv_sub_title)
        normalGoBackRl = findViewById(R.id.title_view_rl_normal_go_back)
        normalGoBackIv = findViewById(R.id.title_view_iv_normal_go_back)
        searchGoBackRl = findViewById(R.id.title_view_rl_search_go_back)
        searchGoBackIv = findViewById(R.id.title_view_iv_search_go_back)
        settingRl = findViewById(R.id.title_view_rl_setting)
        settingIv = findViewById(R.id.title_view_iv_setting)
        normalSearchRl = findViewById(R.id.title_view_rl_normal_search)
        normalSearchIv = findViewById(R.id.title_view_iv_normal_search)
        tabSearchRl = findViewById(R.id.title_view_rl_tab_search)
        tabSearchIv = findViewById(R.id.title_view_iv_tab_search)
        cannelRl = findViewById(R.id.title_view_rl_cancel)
        searchEt = findViewById(R.id.title_view_et_search)
        refreshRl = findViewById(R.id.title_view_rl_refresh)
        refreshIv = findViewById(R.id.title_view_iv_refresh)
        mContentView = findViewById(R.id.content_view)
        keyboardLayout = findViewById(R.id.keyboard_layout)
        mVp = findViewById(R.id.vp)
        mVp?.setNoScroll(true)
        mTabLayout = findViewById(R.id.title_view_stl)
        mTabLayout?.setTabData(mTabTitles)

        // Only navbar_type 3 gets the two-page pager; every other type, or no setting, gets the
        // single fragment.
        if (mPageSetting != null && mPageSetting!!.navbar_type == 3) {
            setUpTabLayout()
        } else {
            setUpFragment()
        }


    }

    /**
     * Single-page mode: the pager is hidden and one HqWebFragment is placed in content_view and
     * kept in mWebFragment, which the bar buttons and search field call.
     */
    private fun setUpFragment() {

        mVp?.visibility = View.GONE
        mContentView!!.visibility = View.VISIBLE
        mWebFragment = HqWebFragment()
        val bundle = Bundle()
        // The page comes from page_name, falling back to "stock/hangqing.html" when it is empty.
        bundle.putString(
            "pageUrl",
            if (mPageSetting != null && !TextUtils.isEmpty(mPageSetting!!.page_name))
                mPageSetting!!.page_name
            else
                "stock/hangqing.html"
        )
        mWebFragment!!.setArguments(bundle)
        setFragmentListener(mWebFragment!!)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.content_view, mWebFragment!!)
        // Commits even if the activity state was already saved, at the cost of the transaction
        // being lost if that state is restored.
        transaction.commitAllowingStateLoss()


    }

    private var mWebFragment: HqWebFragment? = null

    /**
     * Builds a pager page for pageName and attaches the same SignListener as the single page, so
     * tab pages also report tracking points.
     */
    private fun getFragment(pageName: String): HqWebFragment {
        val fragment = HqWebFragment()
        val bundle = Bundle()
        bundle.putString("pageUrl", pageName)
        fragment.setArguments(bundle)
        setFragmentListener(fragment)
        return fragment
    }

    /**
     * Always makes a new list of two pages in the order of mTabTitles and stores it in
     * fragmentList, which the tab search button reads.
     */
    private fun getFragmentList(): List<Fragment>? {
        fragmentList = ArrayList()
        fragmentList?.add(
            getFragment("stock/hangqing.html")
        )
        fragmentList?.add(
            getFragment("stock/zixuan.html")
        )
        return fragmentList
    }

    private fun setListener() {
        normalGoBackRl!!.setOnClickListener { finish() }
        searchGoBackRl!!.setOnClickListener { finish() }
        refreshRl!!.setOnClickListener { mWebFragment?.tapRefresh() }
        settingRl!!.setOnClickListener { mWebFragment?.tapSetting() }
        normalSearchRl!!.setOnClickListener { mWebFragment?.tapSearch() }
        // In tab mode this searches on the first page; when fragmentList is null (single page),
        // the cast yields null and the call falls back to mWebFragment.
        tabSearchRl!!.setOnClickListener {

            (fragmentList?.get(0) as? HqWebFragment ?: mWebFragment)?.tapSearch()
        }

        cannelRl!!.setOnClickListener { mWebFragment?.cancelSearch() }
        // Created here rather than in setView because setData may show this keyboard straight
        // after.
        mKeyActivity = KeyActivity(this, this, searchEt, keyboardLayout)
    }

    /**
     * Tab mode: the content frame is hidden and the pager holds the two pages from
     * getFragmentList.
     */
    private fun setUpTabLayout() {

        mVp?.visibility = View.VISIBLE
        mContentView!!.visibility = View.GONE
        val adapter = TabListPagerAdapter(supportFragmentManager, getFragmentList())
        mVp?.setAdapter(adapter)
        // Tab and pager are kept in step both ways: selecting a tab moves the pager and records
        // curPosition, and a page change moves the tab.
        mTabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mVp?.currentItem = position
                curPosition = position
            }

            override fun onTabReselect(position: Int) {}
        })
        mVp?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                mTabLayout?.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

    }

    /**
     * Colors the bar only when navbar_color is non-empty; Color.parseColor takes "#RRGGBB" or
     * "#AARRGGBB" and throws on anything else.
     */
    private fun setBackgroundColor(pageSetting: PageSetting?, view: View) {
        if (!TextUtils.isEmpty(pageSetting?.navbar_color)) {
            view.setBackgroundColor(
                Color.parseColor(pageSetting!!.navbar_color)
            )
        }
    }

    override fun getIsWebView(): Boolean {
        return true
    }

    /**
     * Counts padding passes; once it is above 0, resetHeight does nothing, so only the first bar
     * shown in this activity is padded.
     */
    private var resetStatusBarHeight = 0
    protected fun resetHeight(titleBar: View) {
        if (resetStatusBarHeight == 0) {
            setStatusBar()
            // 搜索栏可见时不设置状态栏高度的顶部内边距
            if (searchTitleBarView != null && searchTitleBarView!!.visibility == View.VISIBLE) {

            } else {
                // Uses the system "status_bar_height" dimension as top padding, so bar content
                // starts below the status bar.
                val resourceId: Int =
                    resources.getIdentifier("status_bar_height", "dimen", "android")
                val height: Int =
                    resources.getDimensionPixelSize(resourceId)
                titleBar.setPadding(0, height, 0, 0)
            }
            resetStatusBarHeight++
        }

    }

    /**
     * 点位
     * @param fragment
     */
    private fun setFragmentListener(fragment: HqWebFragment) {
        // Bridge callbacks from the web page are handled here for every fragment this activity
        // creates.
        fragment.setSignListener(object : HqWebFragment.SignListener {
            // Turns the normal bar's refresh slot into a font-size button: it shows the slot,
            // swaps the icon and replaces the tapRefresh click listener with one calling
            // setWebFontSize; currentSize is not used.
            override fun CJSJSBridge_ShowSetFontSizeBtn_ToNative(currentSize: Int) {
                var rl = normalTitleBarView?.findViewById<RelativeLayout>(R.id.title_view_rl_refresh)
                val iv = normalTitleBarView?.findViewById<ImageView>(R.id.title_view_iv_refresh)
                rl?.visibility = View.VISIBLE
                iv?.setBackgroundResource(R.mipmap.ic_font)
                rl?.setOnClickListener {
                    mWebFragment?.setWebFontSize()
                }
            }

            override fun CJSJSBridge_PointWeb_ToNative(pointWeb: PointWeb) {
                if (!TextUtils.isEmpty(pointWeb.behavior_key)) {
                    // Keys are matched by substring and "evt_" is tested first, so a key with both
                    // parts is tracked only as an event.
                    if (pointWeb.behavior_key.contains("evt_")) {
                        Track.addTrackInfo(
                            modelKey,
                            pointWeb.behavior_key,
                            anyId = pointWeb.content_id,
                            tagId = pointWeb.tag_id,
                            anyTitle = pointWeb.title,
                        )
                    } else if (pointWeb.behavior_key.contains("pg_")) {
                        // A page key from the web replaces des, so later getPageKey calls return
                        // it before the page-show event is sent.
                        des = pointWeb.behavior_key
                        mPageTitle = pointWeb.title
                        pageContentId = pointWeb.content_id
                        pageTargetId = pointWeb.tag_id
                        Track.addDepth(this@HqWebActivity)
                            .trackPageShow(pageKey.orEmpty(), modelKey, eventKey, pageContentId, pageTargetId, mPageTitle)
                    }
                    // These two event keys also post WEB_STOCK_REFRESH on the default EventBus,
                    // after the tracking call above.
                    if (pointWeb.behavior_key == "evt_15" || pointWeb.behavior_key == "evt_16") {
                        // eventBus发送刷新列表数据
                        EventBus.getDefault().post(SimpleEvent.WEB_STOCK_REFRESH)
                    }
                }
            }
        })
    }

    private fun addStockLocal(stockName: String, stockCode: String) {
        Realm.getDefaultInstance().use { it.executeTransactionAsync { realm ->
            try {
                val optionalStock = realm.where(OptionalStock::class.java)
                    .equalTo("stockCode", stockCode).findFirst()
                if (optionalStock == null) run {
                        val stock = realm
                            .createObject(OptionalStock::class.java)
                        stock.stockCode = stockCode
                        stock.stockName = stockName
                        // New stocks go to the end of the order: the count taken after the new row
                        // is created, plus one, as on the other add paths.
                        stock.orderId = (realm.where(OptionalStock::class.java)
                            .count() + 1).toInt()
                        ToastUtils.showShort("添加自选股成功")
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } }
    }

    private fun delStockLocal(stockName: String?, stockCode: String) {
        Realm.getDefaultInstance().use { it.executeTransactionAsync { realm ->
            try {
                val optionalStock = realm.where(OptionalStock::class.java)
                    .equalTo("stockCode", stockCode).findFirst()
                if (optionalStock != null) run {
                        RealmObject.deleteFromRealm(
                            realm.where(OptionalStock::class.java)
                                .equalTo("stockCode", stockCode).findFirst()
                        )
                        ToastUtils.showShort("删除自选股成功 ")
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } }
    }
}
