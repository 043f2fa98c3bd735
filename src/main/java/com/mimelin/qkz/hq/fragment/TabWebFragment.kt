/*
 * Hosts one or two HqWebFragment pages under one of three title bars (normal, search or tab),
 * configured by a serialized PageSetting passed in the arguments. When no setting is passed,
 * getArgs builds a default one (navbar_type 3, tint style 1) and marks the fragment as the main
 * page. onViewCreated runs getArgs, initView, initListener and initData in that order, because
 * initView branches on mPageSetting and initData needs both the views and the setting. With
 * navbar_type 3 the two pages sit in a NoScrollViewPager kept in step with a SegmentTabLayout;
 * otherwise a single HqWebFragment is placed in the content FrameLayout, and the title-bar buttons
 * forward their clicks to it.
 */
package com.mimelin.qkz.hq.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.mimelin.qkz.hq.adapter.TabListPagerAdapter
import com.mimelin.qkz.hq.model.PageSetting
import com.mimelin.qkz.mylibrary.widget.NoScrollViewPager
import com.mimelin.qkz.optional.R

import java.util.ArrayList

class TabWebFragment : Fragment() {

    companion object {
        fun getInstance(): TabWebFragment {
            // Obtains the instance through the ARouter route path rather than a constructor; the
            // non-null cast throws if navigation yields null or another type.
            return ARouter.getInstance().build("/module_optional/TabWebFragment").navigation() as TabWebFragment
        }
    }


    /**
     * Inflated root; every findViewById in initView goes through it, so it must be set before
     * initView runs.
     */
    private var mRootView: View?=null

    //公共部分
    private var mPageSetting:PageSetting?=null

    /**
     * Three title-bar containers, each followed by its own child views; setPageByType makes
     * exactly one of them visible for navbar_type 0 to 3.
     */
    private var normalTitleBarView:View?=null //普通标题栏父容器
        private var normalGoBackRl:RelativeLayout?=null
        private var normalGoBackIv:ImageView?=null
        private var normalSearchRl:RelativeLayout?=null
        private var normalSearchIv:ImageView?=null
        private var titleTv:TextView?=null
        private var subTitleTv:TextView?=null
        private var settingRl:RelativeLayout?=null
        private var settingIv:ImageView?=null
        private var refreshRl:RelativeLayout?=null
        private var refreshIv:ImageView?=null
    private var searchTitleBarView:View?=null //搜索标题栏父容器
        private var searchGoBackRl:RelativeLayout?=null
        private var searchGoBackIv:ImageView?=null
        private var searchEt:EditText?=null
    private var tabTitleBarView:View?=null //Tab标题栏父容器
        private var tabSearchRl:RelativeLayout?=null
        private var tabSearchIv:ImageView?=null
        /**
         * Cancel button of the search bar; its click calls cancelSearch on mWebFragment.
         */
        private var cannelRl:RelativeLayout?=null

    /**
     * Holds the single page in non-tab mode; setUpTabLayout hides it and shows mVp instead.
     */
    private var mContentView:FrameLayout?=null

        //Tab
        private var mVp:NoScrollViewPager?=null//viewpager
        /**
         * Receives mTabTitles in initView in every mode, whichever layout is chosen afterwards.
         */
        private var mTabLayout:SegmentTabLayout?=null//切换按钮

    //Fragment
    private var mWebFragment:HqWebFragment?=null

    /**
     * True only when no PageSetting came in the arguments; initData applies title-bar styling only
     * in that case.
     */
    private var mIsMain: Boolean=false//是否在主页

    /**
     * Index last passed to onTabSelect by either tab listener.
     */
    private var curPosition = 0

    /**
     * Tab order must match getFragmentList: index 0 is the stock/hangqing.html page, index 1 the
     * stock/zixuan.html page.
     */
    var mTabTitles = arrayOf("行情", "自选股")

    /**
     * Null until getFragmentList runs; the tab search button reads element 0 and casts it to
     * HqWebFragment.
     */
    private var fragmentList:MutableList<Fragment>?=null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent, so the root's layout_ attributes are not resolved against
        // the container.
        mRootView = inflater.inflate(R.layout.fragment_tab, null)
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getArgs must come first: initView dereferences mPageSetting with !!, which holds because
        // getArgs always leaves it non-null.
        getArgs()
        initView()
        initListener()
        initData()
    }

    private fun initData() {
        if (mIsMain) {
            // A value of 2 or more passes this check but is stopped by setPageByType's <= 0 test,
            // so styling is applied only when show_landscape is zero or negative.
            if (mPageSetting!!.show_landscape!=1) {//非横屏状态
                setPageByType(mPageSetting)
            }
        }
    }

    private fun getArgs() {
        var bundle = arguments
        if (bundle!=null) {
            // A missing key yields null here, which falls through to the default setting below.
            mPageSetting = bundle.getSerializable("pageSetting") as PageSetting?
        }
        // Default main page: navbar_type 3 makes initView take setUpTabLayout, and
        // button_tint_style 1 makes titleBarSetting switch the icons to the white set.
        if (mPageSetting==null) {
            mIsMain = true
            mPageSetting = PageSetting()
            mPageSetting!!.navbar_type = 3
            mPageSetting!!.title = "行情"
            mPageSetting!!.button_tint_style = 1
        } else {
            mIsMain = false
        }
    }

    private fun setPageByType(mPageSetting: PageSetting?) {
        // navbar_type values outside 0 to 3 leave all three bars as the layout defined them, but
        // titleBarSetting still runs.
        if (mPageSetting == null) return

            //显示不同的标题栏
            if (mPageSetting.show_landscape <= 0) { //非横屏状态
                when (mPageSetting.navbar_type) {//标题栏样式 0、1:普通标题；2:搜索标题；3:Tab标题
                        0 -> {
                            searchTitleBarView?.visibility = View.GONE
                            tabTitleBarView?.visibility = View.GONE
                            normalTitleBarView?.visibility = View.VISIBLE
                            // Color.parseColor throws IllegalArgumentException for a string it
                            // cannot parse, such as a missing leading #, so navbar_color must be a
                            // valid colour string.
                            if (!TextUtils.isEmpty(mPageSetting.navbar_color)) {//背景色
                                normalTitleBarView?.setBackgroundColor(Color.parseColor(mPageSetting.navbar_color))
                            }
                        }
                    1 -> {
                        searchTitleBarView?.visibility = View.GONE
                        tabTitleBarView?.visibility = View.GONE
                        normalTitleBarView?.visibility = View.VISIBLE
                        // The only difference from type 0: the subtitle view is made visible.
                        subTitleTv!!.visibility = View.VISIBLE
                        if (!TextUtils.isEmpty(mPageSetting.navbar_color)) {//背景色
                            normalTitleBarView?.setBackgroundColor(Color.parseColor(mPageSetting.navbar_color))
                        }
                    }
                    2 -> {
                        normalTitleBarView?.visibility = View.GONE
                        tabTitleBarView?.visibility = View.GONE
                        searchTitleBarView?.visibility = View.VISIBLE
                        if (!TextUtils.isEmpty(mPageSetting.navbar_color)) {//背景色
                            searchTitleBarView?.setBackgroundColor(Color.parseColor(mPageSetting.navbar_color))
                        }
                        // The listener is attached on each call to setPageByType with type 2;
                        // every edit forwards the whole current text to the single web page.
                        searchEt!!.addTextChangedListener(object : TextWatcher{
                            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

                            }

                            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                                // Clearing the box sends nothing, so the page keeps its last
                                // search.
                                if (!TextUtils.isEmpty(p0.toString())) {//搜索内容不为空
                                    mWebFragment!!.doSearch(p0.toString())
                                }
                            }

                            override fun afterTextChanged(p0: Editable) {

                        }
                    }
                    )
                }
                    3 -> {
                        normalTitleBarView?.visibility = View.GONE
                        searchTitleBarView?.visibility = View.GONE
                        tabTitleBarView?.visibility = View.VISIBLE
                        if (!TextUtils.isEmpty(mPageSetting.navbar_color)) {//背景色
                            tabTitleBarView?.setBackgroundColor(Color.parseColor(mPageSetting.navbar_color))
                        }
                    }
                }
                // Runs after the bar choice so titles and buttons are set whichever bar is
                // showing.
                titleBarSetting(mPageSetting)
            }
        }

    /**
     * Only sets values: empty strings and zero flags leave the layout's own text, colours and
     * visibility untouched, and nothing is ever hidden here.
     */
    private fun titleBarSetting(mPageSetting: PageSetting){
            if (!TextUtils.isEmpty(mPageSetting.title)) {//标题
                titleTv?.text = mPageSetting.title
            }
            if (!TextUtils.isEmpty(mPageSetting.title_color)) {//标题颜色
                titleTv?.setTextColor(Color.parseColor(mPageSetting.title_color))
            }
            if (!TextUtils.isEmpty(mPageSetting.subtitle)) {//副标题
                subTitleTv?.text = mPageSetting.subtitle
            }
            if (!TextUtils.isEmpty(mPageSetting.sub_title_color)) {//副标题颜色
                subTitleTv?.setTextColor(Color.parseColor(mPageSetting.sub_title_color))
            }
            if (mPageSetting.show_refresh_button > 0) {//是否显示刷新按钮
                refreshRl?.visibility = View.VISIBLE
            }
            if (mPageSetting.show_search_button > 0) {//是否显示搜索按钮
                normalSearchRl?.visibility = View.VISIBLE
            }
            if (mPageSetting.show_setting_button > 0) {//是否显示设置按钮
                settingRl?.visibility = View.VISIBLE
            }
            // Any positive style swaps five icons to white variants; the tab bar's search icon is
            // not among them.
            if (mPageSetting.button_tint_style > 0) {//按钮样式
                normalGoBackIv?.setBackgroundResource(R.mipmap.ic_back_white)
                searchGoBackIv?.setBackgroundResource(R.mipmap.ic_back_white)
                refreshIv?.setBackgroundResource(R.mipmap.ic_refresh_white)
                settingIv?.setBackgroundResource(R.mipmap.ic_setting_white)
                normalSearchIv?.setBackgroundResource(R.mipmap.ic_search_white)
            }

        }

    private fun initView() {

        //view
        normalTitleBarView = mRootView?.findViewById(R.id.normal_title_bar)
        searchTitleBarView = mRootView?.findViewById(R.id.search_title_bar)
        tabTitleBarView = mRootView?.findViewById(R.id.tab_title_bar)
        titleTv = mRootView?.findViewById(R.id.title_view_tv_title)
        subTitleTv = mRootView?.findViewById(R.id.title_view_tv_sub_title)
        normalGoBackRl = mRootView?.findViewById(R.id.title_view_rl_normal_go_back)
        normalGoBackIv = mRootView?.findViewById(R.id.title_view_iv_normal_go_back)
        searchGoBackRl = mRootView?.findViewById(R.id.title_view_rl_search_go_back)
        searchGoBackIv = mRootView?.findViewById(R.id.title_view_iv_search_go_back)
        settingRl = mRootView?.findViewById(R.id.title_view_rl_setting)
        settingIv = mRootView?.findViewById(R.id.title_view_iv_setting)
        normalSearchRl = mRootView?.findViewById(R.id.title_view_rl_normal_search)
        normalSearchIv = mRootView?.findViewById(R.id.title_view_iv_normal_search)
        tabSearchRl = mRootView?.findViewById(R.id.title_view_rl_tab_search)
        tabSearchIv = mRootView?.findViewById(R.id.title_view_iv_tab_search)
        cannelRl = mRootView?.findViewById(R.id.title_view_rl_cancel)
        searchEt = mRootView?.findViewById(R.id.title_view_et_search)
        refreshRl = mRootView?.findViewById(R.id.title_view_rl_refresh)
        refreshIv = mRootView?.findViewById(R.id.title_view_iv_refresh)
        mContentView = mRootView?.findViewById(R.id.content_view)

        //Tab
        mVp=mRootView?.findViewById(R.id.vp)//viewpager
        mVp!!.setNoScroll(true)
        mTabLayout = mRootView?.findViewById(R.id.title_view_stl)//切换按钮
        mTabLayout!!.setTabData(mTabTitles)

        // Type 3 builds the two-page pager; every other type, including 0 to 2, gets the
        // single-page container.
        when (mPageSetting!!.navbar_type) {
            3 -> setUpTabLayout()
            else -> setUpFragment()
        }
    }

    /**
     * Single-page mode: this is the only place mWebFragment is assigned, and the title-bar click
     * handlers depend on it.
     */
    private fun setUpFragment() {
        mVp!!.visibility = View.GONE
        mContentView?.visibility = View.VISIBLE
        mWebFragment = HqWebFragment.getInstance()
        var bundle = Bundle()
        var pageUrl = "stock/hangqing.html"
        if (mPageSetting!=null) {
            // Falls back to stock/hangqing.html when page_name is empty, so pageUrl is never
            // empty.
            pageUrl=if (!TextUtils.isEmpty(mPageSetting!!.page_name)) mPageSetting!!.page_name else "stock/hangqing.html"
        }
        bundle.putString("pageUrl", pageUrl)//页面类型
        mWebFragment?.arguments = bundle
        // commitAllowingStateLoss lets the replace go through even after state has been saved, at
        // the cost of the transaction possibly being lost on restore.
        childFragmentManager.beginTransaction().replace(R.id.content_view,mWebFragment!!).commitAllowingStateLoss()
    }

    /**
     * Tab mode without a pager: both pages are added to the content view at once and toggled with
     * show and hide, so each keeps its loaded state.
     */
    private fun setUpTabFragment() {
        mVp!!.visibility=View.GONE
        mContentView?.visibility = View.VISIBLE
        getFragmentList()
        var transaction = childFragmentManager.beginTransaction()
        transaction.add(R.id.content_view,fragmentList!!.get(0))
        transaction.add(R.id.content_view,fragmentList!!.get(1))
        transaction.show(fragmentList!!.get(0))
        transaction.hide(fragmentList!!.get(1))
        transaction.commitAllowingStateLoss()
        mTabLayout?.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                var transaction = childFragmentManager.beginTransaction()
                // Positions other than 0 and 1 commit an empty transaction but still update
                // curPosition.
                when (position) {
                    0 -> {
                        transaction.show(fragmentList!!.get(0))
                        transaction.hide(fragmentList!!.get(1))
                    }
                    1 -> {
                        transaction.show(fragmentList!!.get(1))
                        transaction.hide(fragmentList!!.get(0))
                    }

                    //目前就只提供两种
                }
                transaction.commitAllowingStateLoss()
                curPosition=position
            }

            override fun onTabReselect(position: Int) {

            }

        })
    }

    /**
     * Builds the page with a plain constructor, not ARouter, passing the URL under the same
     * pageUrl key setUpFragment uses.
     */
    private fun getFragment(pageUrl: String): HqWebFragment {
        var hqWebFragment = HqWebFragment()
        var bundle = Bundle()
        bundle.putString("pageUrl", pageUrl)
        hqWebFragment.arguments=bundle
        return hqWebFragment
    }

    private fun getFragmentList(): List<Fragment>? {
        // Replaces any earlier list on each call; the list returned is the same one stored in
        // fragmentList.
        fragmentList = ArrayList()
        fragmentList?.add(getFragment("stock/hangqing.html"))
        fragmentList?.add(getFragment("stock/zixuan.html"))
        return fragmentList
    }

    /**
     * Most handlers forward to mWebFragment, which only setUpFragment assigns; the tab search
     * button targets the first page in fragmentList instead.
     */
    private fun initListener() {
        normalGoBackRl?.setOnClickListener{

        }
        searchGoBackRl?.setOnClickListener{

        }
        // Uses !! on refreshRl, so the refresh view must exist in the inflated layout.
        refreshRl!!.setOnClickListener{
            mWebFragment!!.tapRefresh()
        }
        settingRl?.setOnClickListener{
            mWebFragment!!.tapSetting()
        }
        normalSearchRl?.setOnClickListener{
            mWebFragment!!.tapSearch()
        }
        tabSearchRl?.setOnClickListener{
            (fragmentList!!.get(0) as HqWebFragment).tapSearch()
        }
        cannelRl?.setOnClickListener{
            mWebFragment!!.cancelSearch()
        }
    }

    /**
     * 设置tabLayout
     */
    private fun setUpTabLayout() {
        // Pager mode: the content container is hidden and the pager shows the two pages from
        // getFragmentList.
        mVp?.visibility= View.VISIBLE
        mContentView!!.visibility = View.GONE
        val adapter = TabListPagerAdapter(childFragmentManager, getFragmentList())
        mVp?.adapter = adapter
        // Tab tap drives the pager: tab 1 sets currentItem to 1.
        mTabLayout?.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                mVp!!.currentItem=(position)
                curPosition=position
            }

            override fun onTabReselect(position: Int) {

            }

        })
        // Keeps the tab highlight in step when the pager changes page, e.g. page 1 sets currentTab
        // to 1.
        mVp?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(
                p0: Int,
                p1: Float,
                p2: Int
            ) {

            }

            override fun onPageSelected(p0: Int) {
                // Reverse of the tab listener above, so either side can change the page and the
                // other follows.
                mTabLayout!!.currentTab=p0
            }

        })

    }

}
