/*
 * Base fragment for screens that combine a toolbar with a ViewPager and a MagicIndicator tab
 * strip. onActivityCreated runs setup in a fixed order: optional EventBus registration, the view
 * model, toolbar padding and back button, then pager and indicator wiring, and finally the
 * subclass hooks initView, initData and initListener. Subclasses fill mFragments and mTitles,
 * which the pager adapter and the navigator adapter read live by index. Lifecycle overrides
 * forward resume and pause to the analytics agent, record show time and send page-show tracking
 * when a page key is set.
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
import com.umeng.analytics.MobclickAgent
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses supply the layout and the three init hooks, and opt into tabs by overriding
 * getViewPager and getMagicIndicator to return views from contentView.
 */
abstract class BaseFragStatePagerSimpleFragment : TrackBaseFragment() {

    /**
     * Assigned in onCreate with an unchecked cast, so hosting this fragment in any activity that
     * is not a CommonBaseActivity throws ClassCastException there.
     */
    protected lateinit var mActivity: CommonBaseActivity
    /**
     * The pager counts pages from this list while the indicator counts tabs from mTitles, so entry
     * i of both lists must describe the same page.
     */
    protected val mFragments = ArrayList<Fragment>()
    protected val mTitles = ArrayList<String>()

    /**
     * These stay null unless both getViewPager and getMagicIndicator return non-null views, in
     * which case all tab wiring is skipped.
     */
    protected var mViewPager: ViewPager? = null
    protected var mMagicIndicator: MagicIndicator? = null
    protected var navigator: CommonNavigator? = null
    protected var fragmentPagerAdapter: MyFragmentPagerAdapter? = null
    /**
     * Set in onCreateView, so the toolbar helpers, which look views up through it, must not be
     * called before the view exists.
     */
    lateinit var contentView: View

    private lateinit var personViewModel:PersonViewModel

    /**
     * Becomes true on the first onResume and is not reset here, so onHiddenChanged updates
     * showTime only after the fragment has resumed once.
     */
    private var isResume = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the host activity is captured, so injected fields are ready for
        // every later lifecycle step.
        ARouter.getInstance().inject(this)
        mActivity = activity as CommonBaseActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        contentView = inflater.inflate(getLayoutRes(), container, false)
        return contentView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registration happens only when the subclass opts in and is paired with the unregister in
        // onDestroyView, so isRegisterEvent must return the same value for the whole lifecycle.
        if (isRegisterEvent()) {
            EventBus.getDefault().register(this)
        }
        personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)
        // Pager and indicator are wired before initView, so subclass code in initView already sees
        // mViewPager, mMagicIndicator and the adapters.
        initToolBar()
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

        /*初始化ViewPager和MagicIndicator*/
        private fun initViewPagerWithMagicIndicator() {
            if (getViewPager() != null && getMagicIndicator() != null) {
                mViewPager = getViewPager()
                mMagicIndicator = getMagicIndicator()
                // Uses the child fragment manager so pages are nested in this fragment, and reads
                // mFragments at call time, so the page count follows the list's current size.
                fragmentPagerAdapter = object : MyFragmentPagerAdapter(childFragmentManager) {
                    override fun getItem(position: Int): Fragment {
                        return mFragments[position]
                    }

                    override fun getCount(): Int {
                        return mFragments.size
                    }
                }

                mViewPager?.adapter = fragmentPagerAdapter
                // Keeps up to two pages on each side of the current one alive instead of the
                // pager's default of one.
                mViewPager?.offscreenPageLimit = 2
                initIndicator()
            }
        }

        fun setOffscreenPageLimit(limit: Int) {
            mViewPager?.offscreenPageLimit = limit
        }
        /**
         * Both accessors get the JVM name offscreenPageLimitP so they do not clash with
         * setOffscreenPageLimit; reading it returns 0 when no pager was set up.
         */
        var offscreenPageLimit: Int
            @JvmName("offscreenPageLimitP") get() = mViewPager?.offscreenPageLimit ?: 0
            @JvmName("offscreenPageLimitP") set(limit) = setOffscreenPageLimit(limit)

        /*初始化Indicator*/
        private fun initIndicator() {
            // Only reached after mViewPager and mMagicIndicator have been assigned, which is why
            // the non-null assertions below hold.
            navigator = CommonNavigator(mActivity)
            navigator?.adapter = object : CommonNavigatorAdapter() {

                override fun getCount(): Int {
                    return mTitles.size
                }

                // Each tab fades between the title color and the accent color as pages scroll, and
                // a tap jumps the pager to that tab's index.
                override fun getTitleView(context: Context, index: Int): IPagerTitleView? {

                    val colorTransitionPagerTitleView: SimplePagerTitleView = ColorTransitionPagerTitleView(context)
                    colorTransitionPagerTitleView.normalColor = ContextCompat.getColor(mActivity, R.color.title)
                    colorTransitionPagerTitleView.selectedColor = ContextCompat.getColor(mActivity, R.color.colorAccent)
                    colorTransitionPagerTitleView.text = mTitles[index]
                    colorTransitionPagerTitleView.textSize = 15f
                    colorTransitionPagerTitleView.setOnClickListener { mViewPager!!.currentItem = index }
                    // Titles equal to or containing these fixed strings get a leading icon and the
                    // same color in both states, so those tabs do not change color when selected.
                    if (mTitles[index] == "战队VIP" || mTitles[index].contains("牛大财富班") ||mTitles[index].contains("牛大先锋营")) {
                        val nav_top_draw = resources.getDrawable(R.mipmap.ic_v_new)
                        // setCompoundDrawables draws a drawable at its existing bounds, so the
                        // bounds are set to the intrinsic size first or the icon would not show.
                        nav_top_draw.setBounds(
                            0,
                            0,
                            nav_top_draw.intrinsicWidth,
                            nav_top_draw.intrinsicHeight
                        );
                        colorTransitionPagerTitleView.setCompoundDrawables(nav_top_draw, null, null, null);
                        colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mActivity,R.color.color_D7A476))
                        colorTransitionPagerTitleView.selectedColor =
                            ContextCompat.getColor(mActivity, R.color.color_D7A476)
                        colorTransitionPagerTitleView.textSize = 15f
                        return colorTransitionPagerTitleView
                    }


                    return colorTransitionPagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    val linePagerIndicator = LinePagerIndicator(context)
                    // MODE_EXACTLY draws the underline at the fixed lineWidth of 15dp rather than
                    // matching the title width.
                    linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                    linePagerIndicator.run {
                        lineWidth = UIUtil.dip2px(context, 15.0).toFloat()
                        setColors(ContextCompat.getColor(mActivity, R.color.colorAccent))
                    }
                    return linePagerIndicator
                }
            }



            mMagicIndicator?.navigator = navigator
            // The title container exists only after the navigator is attached to the indicator
            // above; a transparent divider with a 35dp intrinsic width spaces the tabs apart.
            navigator?.titleContainer?.run {
                showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                dividerDrawable = object : ColorDrawable() {
                    override fun getIntrinsicWidth(): Int {
                        return UIUtil.dip2px(mActivity, 35.0)
                    }
                }
            }


            // The helper animates the indicator with an overshooting 300 ms transition; it is fed
            // only page selections, not scroll offsets.
            val fragmentContainerHelper = FragmentContainerHelper(mMagicIndicator)
            fragmentContainerHelper.setInterpolator(OvershootInterpolator(4.0f))
            fragmentContainerHelper.setDuration(300)

            mViewPager!!.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    fragmentContainerHelper.handlePageSelected(position)
                }
            })
        }


        /**
         * 获取 MagicIndicator 依赖的 ViewPager
         *
         * @return null
         */
        open fun getViewPager(): ViewPager? {
            // Default of null turns off pager and indicator setup; overrides run during
            // onActivityCreated, so they can find views in contentView.
            return null
        }


        /**
         * 获取 MagicIndicator
         *
         * @return null
         */
        open fun getMagicIndicator(): MagicIndicator? {
            return null
        }


        /*是否展示返回icon*/
        open fun isShowBacking(): Boolean {
            // Read during initToolBar to decide whether the left bar button gets the back
            // background and click handler.
            return true
        }

        /**
         * Looked up on every call, so a layout without R.id.toolbar turns all toolbar helpers into
         * no-ops.
         */
        private fun getToolBar(): Toolbar? {
            return contentView.findViewById(R.id.toolbar)
        }

        private fun initToolBar() {
            getToolBar()?.run {
                // Reads the system status bar height so toolbar content sits below it: for
                // example, a 72px status bar at density 3 gives a top padding of 72 + 30 = 102px.
                val identifier = this@BaseFragStatePagerSimpleFragment.resources.getIdentifier("status_bar_height", "dimen", "android")
                val statusBarHeightPx = this@BaseFragStatePagerSimpleFragment.resources.getDimensionPixelSize(identifier)
                apply {
                    setPadding(
                        SizeUtils.dp2px(12f), statusBarHeightPx + SizeUtils.dp2px(10f),
                        SizeUtils.dp2px(12f), SizeUtils.dp2px(12f)
                    )

                    if (isShowBacking()) {
                        if (isShowBacking()) {
                            // The back control is the bar_left TextView; its click goes through
                            // setNavigationOnClickListener so subclasses can replace the default
                            // of finishing the host activity.
                            findViewById<TextView>(R.id.bar_left)?.setBackgroundResource(R.drawable.nav_back)
                            findViewById<TextView>(R.id.bar_left)?.setOnClickListener {
                                setNavigationOnClickListener()
                            }
                        }
                    }
                }
            }

        }


        /**
         * 给toolBar添加返回事件
         */
        open fun setNavigationOnClickListener() {
            mActivity.finish()
        }

        open fun setNavigationIcon(
            resId: Int,
            title: CharSequence? = null,
            textColor: Int? = null,
            textSize: Float? = null
        ) {
            // The background is always replaced, while title, color and size change only when
            // passed non-null; the size is in sp because it uses TextView's textSize.
            getToolBar()?.run {
                findViewById<TextView>(R.id.bar_left)?.apply {
                    setBackgroundResource(resId)
                    title?.let {
                        this.text = it
                    }
                    textColor?.let {
                        this.setTextColor(it)
                    }
                    textSize?.let {

                        this.textSize = it
                    }
                }
            }
        }


        /**
         * bartitle
         * title--标题内容
         * textColor--标题颜色
         * textSize--标题大小
         */
        fun setBarTitle(
            title: CharSequence? = null,
            textColor: Int? = null,
            textSize: Float = 14f
        ) {
            // Unlike the other arguments, the size is always applied, so a call passing only a
            // title still resets the size to 14sp.
            getToolBar()?.run {
                findViewById<TextView>(R.id.bar_title)?.apply {
                    title?.let {
                        this.text = it
                    }
                    textColor?.let {
                        this.setTextColor(it)
                    }
                    this.textSize = textSize
                }
            }

        }

        /**
         * bar rightTitle
         * @param title
         * @param textColor
         * @param textSize
         */
        fun setBarRightTitle(
            title: CharSequence? = null,
            textColor: Int? = null,
            textSize: Float = 14f
        ) {
            // Same rules as setBarTitle, applied to the bar_right TextView: null title or color
            // keep the current value, and the size always falls back to 14sp.
            getToolBar()?.run {
                findViewById<TextView>(R.id.bar_right)?.apply {
                    title?.let {
                        this.text = it
                    }
                    textColor?.let {
                        this.setTextColor(it)
                    }
                    this.textSize = textSize
                }
            }

        }


        //contentview id
        abstract fun getLayoutRes(): Int

        /*init view*/
        protected abstract fun initView(contentView: View)

        /*view click listener and register*/
        abstract fun initListener()

        /*service init data*/
        abstract fun initData()

        /**
         * Checked at registration, at delivery and at unregistration.
         */
        open fun isRegisterEvent(): Boolean {
            return false
        }

        open fun onEvent(any: Any) {}

        fun postEvent(any: Any) {
            mActivity.psotEvent(any)
        }

        /**
         * Subscribes to every posted object on the main thread, so onEvent receives all event
         * types and must filter them itself.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onMessageEvent(any: Any) {
            if (isRegisterEvent()) {
                onEvent(any)
            }
        }

        /**
         * Unregisters in onDestroyView, so a fragment whose view is recreated registers again in
         * the next onActivityCreated.
         */
        override fun onDestroyView() {
            super.onDestroyView()
            if (isRegisterEvent()) {
                EventBus.getDefault().unregister(this)
            }
        }

        override fun onResume() {
            super.onResume()
            isResume = true
            // The analytics agent receives the host activity, and each resume is paired with the
            // matching pause below.
            MobclickAgent.onResume(mActivity)
        }

        override fun onPause() {
            super.onPause()
            MobclickAgent.onPause(mActivity)
        }

        /**
         * After the first resume, becoming visible stamps showTime with the current epoch
         * milliseconds and becoming hidden resets it to 0.
         */
        override fun onHiddenChanged(hidden: Boolean) {
            super.onHiddenChanged(hidden)
            if (!hidden) {
                if (isResume) {
                    showTime = TimeUtils.getNowMills()
                }
            } else {
                if (isResume) {
                    showTime = 0
                }
            }
        }

        private var showTime = 0L

        fun isLogin2Jump(): Boolean {
            return mActivity.isLogin2Jump()
        }
        /**
         * The getter is renamed on the JVM because its default name would collide with the
         * isLogin2Jump() function.
         */
        val isLogin2Jump: Boolean @JvmName("isLogin2JumpP") get() = isLogin2Jump()

        fun isLogin(): Boolean {
            return mActivity.isLogin()
        }

        fun getCurrentUserAuthority(): Int {
            // Reads the stored role value for key user_rights, falling back to 0 when nothing is
            // stored, and logs it before returning.
            val rights = HawkSpUtitls.get("user_rights", 0)
            LogCheckLookUtil.d("--------------当前用户角色权限-----切换权限------$rights")
            return rights
        }

    override fun onAddTrackRoad() {
        super.onAddTrackRoad()
    }

    override fun onAddTrack() {
        super.onAddTrack()
        // Page-show tracking is sent only for a non-empty page key; since getPageKey returns an
        // empty string here, subclasses must override it to be tracked.
        if (!StringUtils.isEmpty(getPageKey())) {
            Track.trackPageShow(
                getPageKey(), getModelKey(), getEventKey(), anyId,
                null, mPageTitle
            )
        }

    }

    /**
     * Empty defaults mean no page-show event is sent until a subclass supplies its own keys.
     */
    override fun getEventKey() = ""

    override fun getPageKey() = ""
}
