/*
 * An abstract base fragment that inflates a subclass layout and sets up an optional toolbar. It
 * can also wire a pager of child fragments to a MagicIndicator tab bar. All setup runs in
 * onActivityCreated in a fixed order: EventBus registration, view model, toolbar, pager and
 * indicator, then the subclass hooks initView, initData and initListener. Subclasses supply pages
 * by filling mFragments and mTitles, which both adapters read on every call instead of copying.
 * Toolbar clicks, page changes and bus events lead to overridable hooks, and lifecycle callbacks
 * also report to MobclickAgent and page-show tracking.
 */
package com.weldenia.common.ui.fragment

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.track.Track
import com.weldenia.common.vm.PersonViewModel
import com.weldenia.common.widget.MyFragmentPagerAdapter
import com.jiuwei.common.R
import com.mimelin.qkz.mylibrary.base.TrackBaseFragment
import com.mimelin.qkz.mylibrary.widget.NoScrollViewPager
import com.mimelin.qkz.mylibrary.widget.WrapPagerTitleView
import com.umeng.analytics.MobclickAgent
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

abstract class BaseNoScrollViewPagerSimpleFragment : TrackBaseFragment() {
    abstract fun getLayoutRes(): Int
    protected abstract fun initView(v: View)
    abstract fun initData()
    abstract fun initListener()
    /**
     * Assigned in onCreateView. getToolBar and initView read it, so touching it before the view
     * exists throws UninitializedPropertyAccessException.
     */
    lateinit var contentView: View
    protected lateinit var mActivity: CommonBaseActivity
    protected var mMagicIndicator: MagicIndicator? = null
    protected var mViewPager: NoScrollViewPager? = null
    /**
     * Both this and getMagicIndicator return null by default, and pager setup runs only when a
     * subclass overrides both to return non-null views.
     */
    open fun getViewPager(): NoScrollViewPager? {
        return null
    }

    open fun getMagicIndicator(): MagicIndicator? {
        return null
    }

    protected var navigator: CommonNavigator? = null
    protected var fragmentPagerAdapter: MyFragmentPagerAdapter? = null
    protected val mFragments = ArrayList<Fragment>()
    protected val mTitles = ArrayList<String>()
    private lateinit var personViewModel: PersonViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        // Throws ClassCastException if the host is not a CommonBaseActivity. Because the cast
        // happens in onCreate, mActivity is ready for every later callback.
        mActivity = super.getActivity() as CommonBaseActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        contentView = inflater.inflate(getLayoutRes(), container, false)
        return contentView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (isRegisterEvent()) {
            EventBus.getDefault().register(this)
        }
        personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)
        initToolBar()
        // Runs before initView, so the adapters are already attached when the subclass fills
        // mFragments and mTitles.
        initViewPagerWithMagicIndicator()
        initView(contentView)
        initData()
        initListener()
    }

    protected fun startLoadingDialog() {
        mActivity.startLoadingDialog()
    }

    protected fun stopLoadingDialog() {
        mActivity.stopLoadingDialog()
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPagerWithMagicIndicator() {
        if (getViewPager() == null || getMagicIndicator() == null) {
            return
        }
        mViewPager = getViewPager()
        mMagicIndicator = getMagicIndicator()
        //初始化视图pager适配器
        val sfm = childFragmentManager
        // Pages are hosted by childFragmentManager, so they are nested in this fragment. getItem
        // and getCount index straight into mFragments.
        fragmentPagerAdapter = object : MyFragmentPagerAdapter(sfm) {
            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getCount(): Int {
                return mFragments.size
            }
        }
        mViewPager?.adapter = fragmentPagerAdapter
        mViewPager?.setNoScroll(true);
        // Keeps two pages on each side of the current one alive. Subclasses can change this
        // through setOffscreenPageLimit.
        mViewPager?.setOffscreenPageLimit(2)
        initIndicator()
    }

    fun setOffscreenPageLimit(limit:Int){
        mViewPager?.setOffscreenPageLimit(limit)
    }

    /**
     * 初始化指示器
     */
    private fun initIndicator() {
        navigator = CommonNavigator(mActivity)
        navigator!!.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = WrapPagerTitleView(context)
                titleView.text = mTitles[index]
                titleView.setOnClickListener {
                    // A title click switches the page. The page-change listener added below then
                    // passes the new position to FragmentContainerHelper, which moves the
                    // indicator.
                    mViewPager!!.currentItem = index
                }
                titleView.normalColor = ContextCompat.getColor(mActivity, R.color.color_999999)
                titleView.selectedColor = ContextCompat.getColor(mActivity, R.color.color_normal_red)
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = 0f
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorAccent))
                return indicator
            }
        }
        mMagicIndicator?.navigator = navigator
        val titleContainer = navigator!!.titleContainer // must after setNavigator, otherwise will be null
        titleContainer?.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // A ColorDrawable with no color set draws nothing, but its intrinsic width of 35dp makes
        // SHOW_DIVIDER_MIDDLE leave a 35dp gap between adjacent titles only.
        titleContainer?.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(mActivity, 35.0)
            }
        }
        // Indicator moves are animated over 300 ms with an overshoot tension of 4.
        val fragmentContainerHelper = FragmentContainerHelper(mMagicIndicator)
        fragmentContainerHelper.let {
            it.interpolator = OvershootInterpolator(4f)
            it.duration = 300
            mViewPager!!.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    it.handlePageSelected(position)
                }
            })
        }
    }

    open fun isShowBacking(): Boolean {
        return true
    }

    private fun getToolBar(): Toolbar? {
        return contentView.findViewById(R.id.toolbar)
    }

    private fun initToolBar() {
        getToolBar()?.let { toolbar ->
            // 获取status_bar_height资源的ID
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = resources.getDimensionPixelSize(resourceId)
            // Top padding is the status bar height plus 10dp. For example, at density 3 with a
            // 72px status bar, the top padding is 72 + 30 = 102px, and the other sides are 36px
            // each.
            toolbar.setPadding(SizeUtils.dp2px(12F), statusBarHeight + SizeUtils.dp2px(10f), SizeUtils.dp2px(12F), SizeUtils.dp2px(12F))
            if (isShowBacking()) {
                if (isShowBacking()) {
                    // Only when isShowBacking is true does bar_left get the back drawable and a
                    // click that calls setNavigationOnClickListener.
                    toolbar.findViewById<TextView>(R.id.bar_left)?.setBackgroundResource(R.drawable.nav_back)
                    toolbar.findViewById<TextView>(R.id.bar_left)?.setOnClickListener { setNavigationOnClickListener() }
                }
            }
        }
    }

    /**
     * By default this finishes the whole host activity rather than only leaving this fragment.
     */
    open fun setNavigationOnClickListener() {
        mActivity.finish()
    }

    /**
     * resId is always applied. Each null argument leaves that property of bar_left unchanged, and
     * textSize is taken in sp.
     */
    open fun setNavigationIcon(resId: Int, title: CharSequence? = null, textColor: Int? = null, textSize: Float? = null) {
        getToolBar()?.let { toolbar ->
            toolbar.findViewById<TextView>(R.id.bar_left)?.let {
                it.setBackgroundResource(resId)
                title?.let(it::setText)
                textColor?.let(it::setTextColor)
                textSize?.let(it::setTextSize)
            }
        }
    }

    /**
     * textSize defaults to 14, so a call without it resets the title size to 14sp.
     */
    fun setBarTitle(title: CharSequence? = null, textColor: Int? = null, textSize: Float = 14f) {
        getToolBar()?.let { toolbar ->
            toolbar.findViewById<TextView>(R.id.bar_title)?.let {
                title?.let(it::setText)
                textColor?.let(it::setTextColor)
                it.setTextSize(textSize)
            }
        }
    }


    fun setBarRightTitle(title: CharSequence? = null, textColor: Int? = null, textSize: Float = 14f) {
        getToolBar()?.let { toolbar ->
            toolbar.findViewById<TextView>(R.id.bar_right)?.let {
                title?.let(it::setText)
                textColor?.let(it::setTextColor)
                it.setTextSize(textSize)
            }
        }
    }

    /**
     * Read in onActivityCreated, onDestroyView and onMessageEvent. It must return the same value
     * each time so that every register is matched by an unregister.
     */
    open fun isRegisterEvent() = false

    fun postEvent(any: Any) {
        mActivity.psotEvent(any)
    }

    open fun onEvent(any: Any) {

    }

    /**
     * Subscribes to Any, so it receives every event posted on the default bus on the main thread.
     * It forwards an event only while isRegisterEvent is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(any: Any) {
        if (isRegisterEvent()) {
            onEvent(any)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (isRegisterEvent()) {
            // Unregisters in onDestroyView to pair with registration in onActivityCreated, so a
            // recreated view registers again without a duplicate subscription.
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Set to true in the first onResume. It gates the show-time bookkeeping in onHiddenChanged.
     */
    private var isResume = false
    override fun onResume() {
        super.onResume()
        isResume = true
        // Analytics sessions are reported against the host activity, not this fragment.
        MobclickAgent.onResume(mActivity)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(mActivity)
    }

    private var showTime = 0L
    /**
     * Fires for show and hide fragment transactions. Once the fragment has been resumed, showing
     * it stamps the current milliseconds and hiding it resets showTime to 0.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (isResume) {
                showTime = TimeUtils.getNowMills()
            }
        } else {
            if (isResume) {
                showTime = 0;
            }
        }
    }


    fun isLogin2Jump(): Boolean {
        return mActivity.isLogin2Jump()
    }

    fun isLogin(): Boolean {
        return mActivity.isLogin()
    }

    /**
     * Reads the stored "user_rights" value, returns 0 when nothing is stored, and logs the value
     * before returning it.
     */
    fun getCurrentUserAuthority(): Int {
        val numberType = HawkSpUtitls.get("user_rights", 0)
        LogCheckLookUtil.d("--------------当前用户角色权限-----切换权限------$numberType")
        return numberType
    }
    /**
     * Both keys are empty by default, so onAddTrack sends no page-show event unless a subclass
     * returns a non-empty page key.
     */
    override fun getEventKey() = ""
    override fun getPageKey() = ""
    override fun onAddTrackRoad() {
        super.onAddTrackRoad()
    }
    override fun onAddTrack() {
        super.onAddTrack()
        if (!StringUtils.isEmpty(getPageKey())) {
            Track.trackPageShow(getPageKey(), getModelKey(), getEventKey(), anyId, null, mPageTitle);
        }
    }
}
