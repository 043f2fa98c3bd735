/*
 * A base fragment that inflates a subclass layout and then, in onActivityCreated, runs a fixed
 * setup order: optional EventBus registration, a fragment-scoped PersonViewModel, the toolbar, an
 * optional ViewPager tab strip, and then the subclass hooks initView, initData and initListener.
 * The tab strip is built only when a subclass returns both a pager and a MagicIndicator, and it
 * reads its pages and titles from the shared mFragments and mTitles lists. Loading dialogs, login
 * checks and event posting are passed on to the host CommonBaseActivity. A chat flow picks an
 * exclusive service agent, fetches a RongIM token, connects once per process (tracked by a flag in
 * Constants) and opens a private conversation. Page-show tracking is reported only when a subclass
 * supplies a non-empty page key.
 */
package com.weldenia.common.ui.fragment

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.Uri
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
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.weldenia.common.Constants
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.ExclusiveServerInfo
import com.weldenia.common.bean.RongIMToken
import com.weldenia.common.bean.req.ExclusiveServerReq
import com.weldenia.common.bean.req.RongIMTokenReq
import com.weldenia.common.net.BaseRespData
import com.weldenia.common.net.api.NewService
import com.weldenia.common.net.core.RetrofitAdapterHelperEncy
import com.weldenia.common.net.core.RetrofitAdapterHelperRCAPI
import com.weldenia.common.net.observer.BaseObserver
import com.weldenia.common.net.resp.BaseRespListData
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.track.Track
import com.weldenia.common.vm.PersonViewModel
import com.jiuwei.common.R
import com.mimelin.qkz.mylibrary.base.TrackBaseFragment
import com.umeng.analytics.MobclickAgent

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.UserInfo

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses supply the layout and the three init hooks, and override getViewPager and
 * getMagicIndicator to get tabs; every other hook has a working default.
 */
abstract class BaseSimpleFragment : TrackBaseFragment() {

    /**
     * Assigned in onCreate by casting the host, so this fragment can only be hosted by a
     * CommonBaseActivity; otherwise the cast throws.
     */
    protected lateinit var mActivity: CommonBaseActivity

    protected var navigator: CommonNavigator? = null
    protected var mViewPager: ViewPager? = null
    protected var mMagicIndicator: MagicIndicator? = null

    /**
     * Set in onCreateView, so getToolBar and the toolbar helpers throw if called before the view
     * exists.
     */
    lateinit var contentView: View
    protected var fragmentPagerAdapter: FragmentPagerAdapter? = null
    /**
     * mFragments and mTitles are parallel: the pager count comes from mFragments, the tab count
     * from mTitles, and clicking tab i selects page i, so index i in both lists should be the same
     * page.
     */
    protected val mFragments: ArrayList<Fragment> = ArrayList()
    protected val mTitles: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills ARouter-autowired fields of the subclass from the arguments before any setup runs.
        ARouter.getInstance().inject(this)
        mActivity = getActivity() as CommonBaseActivity
    }

    private fun getToolBar(): Toolbar? {
        return contentView.findViewById(R.id.toolbar)
    }

    abstract fun getLayoutRes(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        contentView = inflater.inflate(getLayoutRes(), container, false)
        return contentView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The same check guards unregister in onDestroyView, so isRegisterEvent must return the
        // same value at both points for register and unregister to pair up; after the view is
        // recreated, this registers again.
        if (isRegisterEvent()) {
            EventBus.getDefault().register(this)
        }
        personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)
        // The order matters: initView and the later hooks can rely on the toolbar, mViewPager,
        // navigator and personViewModel already being set.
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

    protected abstract fun initView(v: View)

    abstract fun initData()

    abstract fun initListener()

    open fun isRegisterEvent() = false

    private fun initViewPagerWithMagicIndicator() {
        // Both views are required; if either is null, no adapter is attached and mViewPager,
        // mMagicIndicator and navigator stay null.
        if (getViewPager() == null || getMagicIndicator() == null) return
        mViewPager = getViewPager()
        mMagicIndicator = getMagicIndicator()
        // Uses childFragmentManager because the pages are nested inside this fragment; the adapter
        // reads mFragments only when the pager asks for pages.
        fragmentPagerAdapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getCount(): Int {
                return mFragments.size
            }
        }
        mViewPager?.adapter = fragmentPagerAdapter
        // Keeps two pages on each side alive by default; setOffscreenPageLimit can change this
        // later.
        mViewPager?.offscreenPageLimit = 2
        initIndicator()
    }

    /**
     * Does nothing when no pager was set up.
     */
    fun setOffscreenPageLimit(limit: Int) {
        mViewPager?.offscreenPageLimit = limit
    }
    /**
     * Property form of the same setting; it reads 0 when there is no pager, and the JvmName keeps
     * its accessors from clashing with setOffscreenPageLimit on the JVM.
     */
    var offscreenPageLimit: Int
        @JvmName("offscreenPageLimitP") get() = mViewPager?.offscreenPageLimit ?: 0
        @JvmName("offscreenPageLimitP") set(limit) = setOffscreenPageLimit(limit)

    open fun getViewPager(): ViewPager? = null

    open fun getMagicIndicator(): MagicIndicator? = null
    private fun initIndicator() {
        navigator = CommonNavigator(mActivity)
        navigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = ContextCompat.getColor(mActivity, R.color.title)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(mActivity, R.color.colorAccent)
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.textSize = 15f
                // The non-null assertion holds because initIndicator is only reached after the
                // pager was checked.
                simplePagerTitleView.setOnClickListener { mViewPager!!.currentItem = index }
                // Titles that equal the first string or contain either of the other two get a left
                // icon, and the same colour for both the normal and selected states, so they don't
                // change colour when selected.
                if (mTitles[index] == "战队VIP" || mTitles.get(index).contains("牛大财富班") || mTitles.get(index).contains("牛大先锋营")) {
                    val drawable = resources.getDrawable(R.mipmap.ic_v_new)
                    // setCompoundDrawables draws nothing for a drawable without bounds, so the
                    // intrinsic size is set first.
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    simplePagerTitleView.setCompoundDrawables(drawable, null, null, null)
                    simplePagerTitleView.normalColor = ContextCompat.getColor(mActivity, R.color.color_D7A476)
                    simplePagerTitleView.selectedColor = ContextCompat.getColor(mActivity, R.color.color_D7A476)
                    simplePagerTitleView.textSize = 15f
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed 15dp lineWidth instead of the title's
                // width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = UIUtil.dip2px(context, 15.0).toFloat()
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorAccent))
                return indicator
            }
        }
        mMagicIndicator?.navigator = navigator

        navigator?.titleContainer?.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // A plain ColorDrawable with no colour is transparent, so this only puts a 35dp gap
        // between titles.
        navigator?.titleContainer?.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(mActivity, 35.0)
            }
        }

        // The indicator animates only on page selection, with a 300ms overshoot, because only
        // onPageSelected is forwarded to the helper.
        val helper = FragmentContainerHelper(mMagicIndicator)
        helper.setInterpolator(OvershootInterpolator (4.0f))
        helper.setDuration(300)
        mViewPager!!.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                helper.handlePageSelected(position)
            }
        })
    }

    /**
     * Returning false leaves bar_left without the back drawable and without the click handler.
     */
    open fun isShowBacking(): Boolean {
        return true
    }

    private fun initToolBar() {
        getToolBar()?.let {
            // The top padding adds the system status bar height so the toolbar content sits below
            // the status bar; for example, at density 3 with a 72px status bar, the top padding is
            // 30 + 72 = 102px.
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = resources.getDimensionPixelSize(resourceId)
            it.setPadding(
                    SizeUtils.dp2px(12f), SizeUtils.dp2px(10f) + statusBarHeight, SizeUtils.dp2px(12f), SizeUtils.dp2px(12f)
            )
            if (isShowBacking() && isShowBacking()) {
                it.findViewById<TextView>(R.id.bar_left)?.setBackgroundResource(R.drawable.nav_back)
                it.findViewById<TextView>(R.id.bar_left)?.setOnClickListener { setNavigationOnClickListener() }
            }
        }
    }

    /**
     * The default back action closes the whole host activity, not just this fragment.
     */
    open fun setNavigationOnClickListener() {
        mActivity.finish()
    }

    /**
     * The background is always replaced; title, colour and size are applied only when they are
     * non-null.
     */
    open fun setNavigationIcon(resId: Int, title: CharSequence? = null, textColor: Int? = null, textSize: Float? = null) {
        getToolBar()?.let {
            it.findViewById<TextView>(R.id.bar_left)?.setBackgroundResource(resId)
            title?.let { it1 -> it.findViewById<TextView>(R.id.bar_left)?.text = it1 }
            textColor?.let { it1 ->
                it.findViewById<TextView>(R.id.bar_left)?.setTextColor(it1)
            }
            textSize?.let { it1 ->
                it.findViewById<TextView>(R.id.bar_left)?.textSize = it1
            }
        }
    }

    /**
     * textSize has a non-null default and is applied on every call, so a call that only changes
     * the colour also resets the size to 14 unless a size is passed.
     */
    fun setBarTitle(title: CharSequence? = null, textColor: Int? = null, textSize: Float = 14f) {
        getToolBar()?.let {
            val barTitle = it.findViewById<TextView>(R.id.bar_title)
            barTitle?.let {
                title?.let { it1 ->
                    it.text = it1
                }
                textColor?.let { it1 ->
                    it.setTextColor(it1)
                }
                it.textSize = textSize
            }
        }
    }

    /**
     * Same rules as setBarTitle, applied to the bar_right view.
     */
    fun setBarRightTitle(title: CharSequence? = null, textColor: Int? = null, textSize: Float = 14f) {
        getToolBar()?.let {
            val barTitle = it.findViewById<TextView>(R.id.bar_right)
            barTitle?.let {
                title?.let { it1 ->
                    it.text = it1
                }
                textColor?.let { it1 ->
                    it.setTextColor(it1)
                }
                it.textSize = textSize
            }
        }
    }

    fun postEvent(any: Any) {
        // Posting is left to the host activity's method.
        mActivity.psotEvent(any)
    }

    /**
     * Subscribing to Any means every event posted on the default bus reaches this fragment while
     * it is registered, and is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(any: Any) {
        if (isRegisterEvent()) {
            onEvent(any)
        }
    }

    /**
     * Override this to handle events; it is only called when isRegisterEvent is true.
     */
    open fun onEvent(any: Any) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (isRegisterEvent()) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * isResume becomes true on the first resume and is not reset in this class, so after that
     * showTime tracks every hide and show: the current time when shown, 0 when hidden.
     */
    private var isResume: Boolean = false
    private var showTime: Long = 0
    private lateinit var personViewModel: PersonViewModel
    override fun onResume() {
        super.onResume()
        isResume = true
        // The analytics session is recorded against the host activity, not this fragment.
        MobclickAgent.onResume(mActivity)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(mActivity)
    }

    /**
     * Called only for FragmentTransaction hide and show, not when a ViewPager changes page.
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

    fun isLogin2Jump() = mActivity.isLogin2Jump()
    /**
     * Property form of isLogin2Jump, renamed for Java callers so it doesn't clash with the
     * function.
     */
    val isLogin2Jump: Boolean @JvmName("isLogin2JumpP") get() = isLogin2Jump()

    fun isLogin() = mActivity.isLogin()

    /**************** 聊天(融云单聊)*****start******************/
    private fun goChart(fragment: BaseSimpleFragment, token: RongIMToken, info: ExclusiveServerInfo) {
        LogCheckLookUtil.d("---connect--------用户信息-----聊天--2--ChatRongIMToken----" + Constants.chatRongIMToken)
        // Connects only when the flag is false; once a connect succeeds, the flag and user id are
        // reused for later chats. A failed connect leaves the flag false, so the next call tries
        // again.
        if (!Constants.chatRongIMToken) {
            RongIM.connect(token.token, object : RongIMClient.ConnectCallback() {
                override fun onSuccess(userId: String?) {
                    Constants.chatRongIMToken = true
                    Constants.chatRongIMToken_userId = userId
                    LogCheckLookUtil.d("---connect--------用户信息-----聊天-----对方信息-----1----$info")
                    LogCheckLookUtil.d("-----------------", "--------聊天-------自己id--userId-----2----$userId")
                    // The provider ignores the requested id and returns the agent's info for any
                    // lookup; true asks RongIM to cache it.
                    RongIM.setUserInfoProvider({ strings -> UserInfo(info.rcUserId, info.rcTeacherName, Uri.parse(info.rcUserPic)) }, true)
                    // The current user's name falls back to an empty string when no user info is
                    // stored.
                    RongIM.getInstance().currentUserInfo = UserInfo(userId, UserLogin.getUserInfo()?.username ?: "", Uri.parse(UserLogin.getUserInfo()?.head_picture))
                    val conversationType = Conversation.ConversationType.PRIVATE
                    val bundle = Bundle()
                    // The agent info travels to the conversation screen in the bundle under this
                    // key.
                    bundle.putSerializable("KefuInfo", info)
                    RongIM.getInstance().startConversation(fragment.mActivity, conversationType, info.rcUserId, info.rcTeacherName, bundle)
                    fragment.stopLoadingDialog()
                }

                override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                    fragment.stopLoadingDialog()
                }

                override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus?) {

                }
            })
        } else {
            LogCheckLookUtil.d("---connect--------用户信息-----聊天-----对方信息-----1----$info")
            LogCheckLookUtil.d("-----------------", "--------聊天-------自己id--Constants.ChatRongIMToken_userId--------" + Constants.chatRongIMToken_userId)
            RongIM.setUserInfoProvider({ strings -> UserInfo(info.rcUserId, info.rcTeacherName, Uri.parse(info.rcUserPic)) }, true)
            RongIM.getInstance().currentUserInfo = UserInfo(Constants.chatRongIMToken_userId, UserLogin.getUserInfo()?.username
                    ?: "", Uri.parse(UserLogin.getUserInfo()?.head_picture))
            val conversationType = Conversation.ConversationType.PRIVATE
            val bundle = Bundle().apply {
                putSerializable("KefuInfo", info)
            }
            RongIM.getInstance().startConversation(fragment.mActivity, conversationType, info.rcUserId, info.rcTeacherName, bundle)
            fragment.stopLoadingDialog()
        }

    }

    private fun getCharToken(fragment: BaseSimpleFragment, info: ExclusiveServerInfo) {
        // crm_user_id falls back to 0 when there is no logged-in user or it is missing; the
        // agent's name and picture go into the token request.
        val rongIMTokenReq = RongIMTokenReq((UserLogin.getUserInfo()?.crm_user_id ?: 0).toString(), info.rcUserName, info.rcUserPic)
        RetrofitAdapterHelperEncy.create(NewService::class.java).getRongIMToken(rongIMTokenReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseRespData<RongIMToken>>() {
                override fun onSubscribe(d: Disposable) {
                    // The dialog is shown on subscribe and stopped on success, error and
                    // completion.
                    fragment.startLoadingDialog()
                }

                override fun onSuccessHandle(data: BaseRespData<RongIMToken>) {
                    // When the response has no data, the chat is not opened and only the dialog is
                    // stopped.
                    data.data?.let {
                        LogCheckLookUtil.d("---------------getChar--------Token------" + it.token)
                        goChart(fragment, it, info)
                    }
                    fragment.stopLoadingDialog()
                }

                override fun onError(e: Throwable) {
                    fragment.stopLoadingDialog()
                }

                override fun onComplete() {
                    super.onComplete()
                    fragment.stopLoadingDialog()
                }
            })
    }

    /**
     * Without a logged-in user, this opens the login route instead. With an agent given, it goes
     * straight to the token step; otherwise it first asks the server for the user's exclusive
     * agents.
     */
    fun goFragmentChatAct(info: ExclusiveServerInfo? = null) {
        if (UserLogin.getUserInfo() != null) {
            if (info != null) {
                getCharToken(this, info)
            } else {
                //-------开启一对一专属客服-------
                LogCheckLookUtil.d("--------------签约进度------------------融云--------111-----")
                RetrofitAdapterHelperRCAPI.create(NewService::class.java).getExclusiveServer(ExclusiveServerReq((UserLogin.getUserInfo()?.crm_user_id ?: 0).toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<BaseRespListData<ExclusiveServerInfo>>() {

                        override fun onSubscribe(d: Disposable) {
                            startLoadingDialog()
                        }

                        override fun onSuccessHandle(data: BaseRespListData<ExclusiveServerInfo>) {
                            // With no agents, only the dialog closes; with exactly one, the chat
                            // opens with it; with two or more, the dialog stops and the agent list
                            // screen opens so the user can choose.
                            when (data.data.size) {
                                0 -> {
                                    stopLoadingDialog()
                                }
                                1 -> {
                                    getCharToken(this@BaseSimpleFragment, data.data[0])
                                }
                                else -> {
                                    stopLoadingDialog()
                                    ARouter.getInstance().build("/common/KeFuListActivity").navigation(mActivity)
                                }
                            }
                        }

                        override fun onErrorHandle(status: Int, msg: String): Boolean {
                            // Stops the dialog first, then keeps the base observer's default error
                            // handling and its result.
                            stopLoadingDialog()
                            return super.onErrorHandle(status, msg)
                        }
                    })
            }
        } else {
            ARouter.getInstance().build("/module_person/LoginActivity").navigation(mActivity)
        }
    }

    /**################*****end******************/

    /******上报阅读 ****start*******/
    fun getCurrentUserAuthority(): Int {
        // Reads the stored rights value from Hawk, returning 0 when none is saved.
        val power: Int = HawkSpUtitls.get("user_rights", 0)
        LogCheckLookUtil.d("--------------当前用户角色权限-----切换权限------$power")
        return power
    }

    /**
     * Both keys are empty by default, which turns off page-show tracking until a subclass
     * overrides getPageKey.
     */
    override fun getPageKey() = ""
    override fun getEventKey() = ""

    override fun onAddTrackRoad() {
        super.onAddTrackRoad()
    }

    /**
     * page界面show事件埋点
     */
    override fun onAddTrack() {
        super.onAddTrack()
        // Reports only with a non-empty page key, passing the page, model and event keys along
        // with the inherited id and page title.
        if (!StringUtils.isEmpty(getPageKey())) {
            Track.trackPageShow(getPageKey(), getModelKey(),
                    getEventKey(), anyId, anyTitle = mPageTitle)
        }
    }
    /******上报阅读****end*******/
}
