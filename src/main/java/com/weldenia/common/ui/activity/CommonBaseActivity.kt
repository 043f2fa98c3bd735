/*
 * Base activity that subclasses extend to get a shared screen setup: onCreate injects routed
 * extras, inflates the layout from getLayoutRes, optionally registers on EventBus, listens for
 * loading events, then builds the toolbar and an optional pager with tab indicator before calling
 * the subclass hooks initView, initListener and initData in that order. Dialogs go through a
 * single customDialog slot, and loading spinners reuse one lazily created LoadingDialog. Chat
 * entry runs goChatAct, then getCharToken, then goChart, using the static
 * Constants.chatRongIMToken flag to skip reconnecting to RongIM. The class also handles forced
 * logout events, permission requests, floating video playback, page tracking and the update check
 * on resume.
 */
package com.weldenia.common.ui.activity

import android.app.ActivityManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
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
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.igexin.sdk.PushManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.weldenia.common.AppConst
import com.weldenia.common.Constants
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.DanmkuVideoBean
import com.weldenia.common.bean.ExclusiveServerInfo
import com.weldenia.common.bean.MutualListBean
import com.weldenia.common.bean.RongIMToken
import com.weldenia.common.bean.req.ExclusiveServerReq
import com.weldenia.common.bean.req.RongIMTokenReq
import com.weldenia.common.bean.req.RoutineListBean
import com.weldenia.common.event.LoadingEvent
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.net.BaseRespData
import com.weldenia.common.net.api.NewService
import com.weldenia.common.net.core.RetrofitAdapterHelperEncy
import com.weldenia.common.net.core.RetrofitAdapterHelperRCAPI
import com.weldenia.common.net.inf.CallbackData
import com.weldenia.common.net.observer.BaseObserver
import com.weldenia.common.net.resp.BaseRespListData
import com.weldenia.common.net.viewmodel.BaseViewModel
import com.weldenia.common.ui.dialog.BaseDialog
import com.weldenia.common.ui.dialog.BreakLoginDialog
import com.weldenia.common.ui.dialog.BreakPointLoginDialog
import com.weldenia.common.ui.rongyun.dao.LancheStartUserInfor
import com.weldenia.common.util.AppUpdateUtil
import com.weldenia.common.util.Logout
import com.weldenia.common.util.StatusBarCompat
import com.weldenia.common.util.TextUtils
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.gsyvideoplay.small.FloatingWindow
import com.weldenia.common.util.track.Track
import com.weldenia.common.vm.RongHistorySharesViewModel
import com.weldenia.common.widget.FloatingVideoService
import com.weldenia.common.widget.danmuplayer.DanmakuVideoPlayer
import com.weldenia.common.widget.loading.LoadingDialog
import com.jiuwei.common.R
import com.mimelin.qkz.mylibrary.base.TrackBaseActivity
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.rong.callkit.RongCallKit
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.UserInfo

import java.io.Serializable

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
 * Subclasses must supply getLayoutRes. Any toolbar, pager or indicator they want wired up must
 * already exist in that layout when onCreate runs.
 */
abstract class CommonBaseActivity : TrackBaseActivity() {
    private lateinit var baseViewModel: BaseViewModel

    //XXpermission
    lateinit var xxPermissions: XXPermissions

    /**
     * Both stay null unless getViewPager and getMagicIndicator each return a view. Every pager
     * helper below silently does nothing in that case.
     */
    private var mViewPager: ViewPager? = null
    private var mMagicIndicator: MagicIndicator? = null

    /**
     * The pager adapter reads this list by position on every getItem and getCount call, so its
     * order defines the pages. mTitles must hold the same number of entries in the same order,
     * because title index i switches the pager to page i.
     */
    protected val mFragments = ArrayList<Fragment>()
    val mTitles = ArrayList<String>()
    protected var fragmentPagerAdapter: FragmentPagerAdapter? = null

    /**
     * Holds the one dialog tracked by the showDialog family. A dialog shown without hiding the
     * previous one replaces this reference, so hideDialog afterwards dismisses only the newest.
     */
    private var customDialog: BaseDialog? = null
    /**
     * Created on the first startLoadingDialog and reused afterwards, so all loading requests in
     * this activity share one dialog.
     */
    var mLoadingDialog: LoadingDialog? = null

    var navigator: CommonNavigator? = null

    /**
     * Removes each fragment in its own commit that allows state loss, so it can run after state is
     * saved. The mFragments list keeps its entries, so callers rebuilding pages must clear or
     * refill it themselves.
     */
    fun mFragmentsClear() {
        /**
         * fragment的切换，这里原来已经加进来的fragment还一直存在着
         */
        for (fragment in mFragments) {
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }

    /**
     * Order matters: setContentView must precede the toolbar and pager setup, which look views up
     * by id, and those must finish before the subclass hooks run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        baseViewModel = ViewModelProviders.of(this).get(BaseViewModel::class.java)

        xxPermissions = XXPermissions.with(this)

        // Fills ARouter-annotated fields from the intent before any subclass hook reads them.
        ARouter.getInstance().inject(this)

        setContentView(getLayoutRes())

        // onDestroy unregisters under the same check, so isRegisterEvent must return the same
        // value for the whole lifetime of the activity.
        if (isRegisterEvent()){
            EventBus.getDefault().register(this)
        }

        // The observer is tied to this activity's lifecycle. The foreground check means only the
        // top activity reacts, so one broadcast SHOW does not open a spinner in every activity on
        // the back stack.
        LiveEventBus
                .get("LoadingEvent", LoadingEvent::class.java)
                .observe(this, {
                    if (isForeground())
                        when (it.loadingType) {
                            //显示loading
                            LoadingEvent.LoadingType.SHOW -> {
                                startLoadingDialog(content = it.content,
                                        contentTextColor = it.contentTextColor,
                                        contentTextSize = it.contentTextSize,
                                        cancelable = it.cancelable,
                                        canceledOnTouchOutside = it.canceledOnTouchOutside,
                                        strokeWidth = it.strokeWidth,
                                        strokeColor = it.strokeColor,
                                        solidColor = it.solidColor,
                                        cornerRadius = it.cornerRadius,
                                        loadingViewSize = it.LoadingViewSize,
                                        dimAmount = it.dimAmount)
                            }

                            //隐藏loading
                            LoadingEvent.LoadingType.HIDE -> stopLoadingDialog()
                        }
                })

        //顶部标题栏
        StatusBarCompat.setStatusBarTransparent(window)
        initToolBar()
        initViewPagerWithMagicIndicator()
        initView(intent)
        initListener()
        initData()

    }

    /**
     * Reached only through onMessageEvent, and so only when isRegisterEvent returns true. Both
     * logout cases also require the activity to be in the foreground and the stored login flag to
     * be true, so a repeated event after logout does nothing.
     */
    open fun onEvent(any: Any) {
        if (any is SimpleEvent) {
            when (any) {
                SimpleEvent.Live_Video -> if (isForeground()) {

                }

                SimpleEvent.LOGIN -> if (isForeground()) {
                    if (HawkSpUtitls.get(Constants.IS_LOGIN, false)) {
                        // After Logout finishes, the callback records a tracking event, unbinds
                        // the push alias stored under member_id (0 if missing), logs out of RongIM
                        // and shows a dialog whose action routes to the login screen.
                        Logout.logout({
                            Track.addTrackInfo("mo_31", "evt_11", anyId = UserLogin.userInfo?.id?.toString() ?: "", anyTitle = "退出登录")
                            PushManager.getInstance().unBindAlias(this, HawkSpUtitls.get("member_id", 0).toString(), true)
                            RongIM.getInstance().logout()

                            //强制退出登录弹框
                            showDialog(BreakLoginDialog.newInstance {
                                ARouter.getInstance().build("/module_person/LoginActivity").navigation(this)
                            })
                        })

                    }
                }

                // Same sequence as LOGIN, but it also deletes the stored third-party share
                // authorization and uses BreakPointLoginDialog instead.
                SimpleEvent.CLEAR_LOGIN -> if (isForeground()) {
                    if (HawkSpUtitls.get(Constants.IS_LOGIN, false)) {
                        Logout.logout({
                            Track.addTrackInfo("mo_31", "evt_11", anyId = UserLogin.userInfo?.id?.toString() ?: "", anyTitle = "退出登录")
                            PushManager.getInstance().unBindAlias(this, HawkSpUtitls.get("member_id", 0).toString(), true)
                            RongIM.getInstance().logout()
                            UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, null)
                            showDialog(BreakPointLoginDialog.newInstance(object : BreakPointLoginDialog.ChangePayListener {
                                override fun success() {
                                    ARouter.getInstance().build("/module_person/LoginActivity").navigation(this@CommonBaseActivity)
                                }
                            }))

                        })
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * 布局id
     * @return Int
     */
    @LayoutRes
    abstract fun getLayoutRes(): Int

    /**
     * 没有添加到 fragment list 的 view
     * @param intents Intent
     */
    open fun initView(intents: Intent) {}

    /**
     * 这里针对一些加载数据的需求，view 已经初始化完成；
     * 还有一些逻辑代码 比如 fragment切换等等的问题
     */
    open fun initData() {

    }

    //监听
    open fun initListener() {}

    /**
     * 是否注册eventbus
     * @return Boolean
     */
    open fun isRegisterEvent(): Boolean {
        // By default the activity neither registers on EventBus nor handles onEvent.
        return false
    }

    /**
     * 获取ToolBar
     * @return Toolbar?
     */
    fun getToolBar(): Toolbar? {
        // Returns null when the layout has no view with the toolbar id. Every toolbar helper below
        // then does nothing.
        return findViewById(R.id.toolbar)
    }


    /**
     * 初始化toolbar
     */
    private fun initToolBar() {
        /**
         * 设置标题栏的位置
         */
        getToolBar()?.apply {
            // The status bar was made transparent earlier in onCreate, so content draws under it.
            // The top padding adds its height, e.g. a 72 px status bar plus 10 dp at density 3 (30
            // px) gives 102 px.
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = resources.getDimensionPixelSize(resourceId)
            setPadding(SizeUtils.dp2px(12f), statusBarHeight + SizeUtils.dp2px(10f), SizeUtils.dp2px(12f), SizeUtils.dp2px(12f))


            if (isShowBacking()) {
                if (isShowBacking()) {
                    // The left item is a TextView using the back drawable as its background, and
                    // it routes clicks through the overridable setNavigationOnClickListener.
                    findViewById<TextView>(R.id.bar_left)?.setBackgroundResource(R.drawable.nav_back)
                    findViewById<TextView>(R.id.bar_left)?.setOnClickListener {
                        setNavigationOnClickListener()
                    }
                }
            }

        }
    }

    //是否显示返回键
    open fun isShowBacking(): Boolean = true

    /**
     * setNavigationOnClickListener 监听
     */
    open fun setNavigationOnClickListener() {
        // Default back behaviour is to close this activity. Subclasses override it to intercept
        // the toolbar back press.
        finish()
    }


    /**
     * 设置返回
     * @param resId Int
     */
    open fun setNavigationIcon(@DrawableRes resId: Int, title: CharSequence? = null, textColor: Int? = null, textSize: Float? = null) {
        getToolBar()?.run {
            findViewById<TextView>(R.id.bar_left)?.run {
                setBackgroundResource(resId)
                if (title != null) {
                    setText(title)
                }

                if (textColor != null) {
                    setTextColor(textColor)
                }

                if (textSize != null) {
                    setTextSize(textSize)
                }
            }

        }
    }


    /**
     * 设置标题
     * @param title 标题
     * @param textColor 字体颜色
     * @param textSize Float? 字体大小
     * @return Unit
     */
    fun setBarTitle(title: CharSequence? = null, textColor: Int? = null, textSize: Float? = null) {
        val mTextView = getToolBar()?.findViewById<TextView>(R.id.bar_title)
        mTextView?.run {
            // A null or empty title keeps the current text. Titles longer than 10 characters are
            // cut to the first 10 plus "...", so a 12-character title shows as 13 characters.
            if (title != null && !TextUtils.isEmpty(title)) {
                text = if (title.length > 10) {
                    title.toString().subSequence(0, 10).toString() + "..."
                } else {
                    title.toString()
                }
            }

            if (textColor != null) {
                setTextColor(textColor)
            }

            if (textSize != null) {
                setTextSize(textSize)
            }
        }
    }

    /**
     * 设置ToolBar右边内容
     */
    fun setBarRightTitle(title: CharSequence? = null, textColor: Int? = null, textSize: Float? = null) {
        // Each argument is applied only when it is not null, so calls can change color or size
        // without resetting the text.
        getToolBar()?.findViewById<TextView>(R.id.bar_right)?.run {
            if (title != null) {
                setText(title)
            }

            if (textColor != null) {
                setTextColor(textColor)
            }

            if (textSize != null) {
                setTextSize(textSize)
            }
        }
    }

    /**
     * Always makes the right image visible. The icon is replaced only when one is given.
     */
    open fun setBarRightImage(emptyIcon: Int? = null) {
        getToolBar()?.run {
            findViewById<ImageView>(R.id.bar_right_iv)?.run {
                if (emptyIcon != null) {
                    setBackgroundResource(emptyIcon)
                }
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * The listener is attached only in the same branch as a non-null icon. The view is made
     * visible either way.
     */
    open fun setBarRightImage(emptyIcon: Int? = null, listener: View.OnClickListener) {
        getToolBar()?.run {
            findViewById<ImageView>(R.id.bar_right_iv)?.run {
                if (emptyIcon != null) {
                    setBackgroundResource(emptyIcon)
                    setOnClickListener(listener)
                }
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Resets the right image to a fixed icon and removes it from layout with GONE.
     */
    open fun setBarRightGoneImage(emptyIcon: Int? = null) {
        getToolBar()?.run {
            findViewById<ImageView>(R.id.bar_right_iv)?.run {
                setBackgroundResource(R.mipmap.ic_font)
                visibility = View.GONE
            }
        }
    }

    fun getBarRightTitle(): TextView? {
        return getToolBar()?.findViewById<TextView>(R.id.bar_right)
    }

    fun getBarRightImage(): ImageView? {
        return getToolBar()?.findViewById(R.id.bar_right_iv)
    }

    //region 用于各界面调起dialog
    /**
     * 显示dialog一般是在用户执行一个操作之后调用
     */
    fun showDialog(dialog: BaseDialog) {
        showDialog(dialog, false)
    }

    /**
     * Behaves exactly like showDialog(dialog), including hiding the current dialog.
     */
    fun showDialogisCancelable(dialog: BaseDialog) {
        showDialog(dialog, false)
    }

    /**
     * Shows the new dialog while leaving the previous one on screen.
     */
    fun showDialogisCancelable1(dialog: BaseDialog) {
        showDialogNotHideLastDialog(dialog)
    }

    fun showDialogNotHideLastDialog(dialog: BaseDialog) {
        showDialog(dialog, false, false)
    }

    /**
     * With needStack, the new dialog records the current one through setNextDialog and the current
     * one is closed with dismissWithNoNext. hideDialog then runs only if isHideLastDialog is true,
     * and finally the slot is replaced.
     */
    fun showDialog(dialog: BaseDialog, needStack: Boolean, isHideLastDialog: Boolean) {
        try {
            if (customDialog != null && needStack) {
                dialog.setNextDialog(customDialog)
                customDialog?.dismissWithNoNext()
            }

            if (isHideLastDialog) {
                hideDialog()
            }

            customDialog = dialog
            // Guards against showing a fragment that is already added, which would throw. Other
            // failures, such as showing after state is saved, are caught and only printed.
            if (!customDialog!!.isAdded) {
                dialog.show(supportFragmentManager, DLG_CUSTOM)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Same as the three-argument form with isHideLastDialog fixed to true, so the current dialog
     * is always dismissed.
     */
    fun showDialog(dialog: BaseDialog, needStack: Boolean) {

        try {
            if (customDialog != null && needStack) {
                dialog.setNextDialog(customDialog)
                customDialog?.dismissWithNoNext()
            }

            hideDialog()

            customDialog = dialog
            if (!customDialog!!.isAdded) {
                dialog.show(supportFragmentManager, DLG_CUSTOM)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dismisses the dialog and clears the slot, so a second call does nothing. Exceptions from
     * dismiss are caught and printed.
     */
    fun hideDialog() {
        try {
            if (customDialog != null) {
                customDialog!!.dismiss()
                customDialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    //endregion

    //region 动态申请权限

    /**
     * 动态申请权限
     * @param permissions Array<out String>
     * @param needGoSettingAct Boolean 没有就进入权限设置页面
     * @param success (() -> Unit)?
     * @param failed (() -> Unit)?
     */
    fun requestPermission(permissions: Array<String>,
                          needGoSettingAct: Boolean = true,
                          success: (() -> Unit)? = null,
                          failed: (() -> Unit)? = null,
                          start: (() -> Unit)? = null) {

        // start runs synchronously before the request, e.g. to show a loading state, and it runs
        // even if the permissions are already granted.
        start?.invoke()
        xxPermissions
                .permission(permissions)
                .request(object : OnPermissionCallback {
                    // A partial grant (all is false) counts as failure, so success runs only when
                    // every requested permission is granted.
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            success?.invoke()
                        } else {
                            failed?.invoke()
                        }
                    }

                    // Only a permanent denial with needGoSettingAct opens the app's permission
                    // settings page, and that path does not call failed. Every other denial calls
                    // failed.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            if (needGoSettingAct) {
                                //如果是被永久拒绝就跳转到应用权限系统设置页面
                                if (android.os.Build.BRAND == "HUAWEI") {
                                    failed?.invoke()
                                } else {
                                    XXPermissions.startPermissionActivity(this@CommonBaseActivity, permissions)
                                }

                            } else {
                                failed?.invoke()
                            }

                        } else {
                            failed?.invoke()
                        }

                    }

                })
    }

    //endregion

    //region show loading dialog

    fun startLoadingDialog(
            content: CharSequence? = null,
            @ColorInt contentTextColor: Int? = null,
            contentTextSize: Int? = null,
            cancelable: Boolean? = true,
            canceledOnTouchOutside: Boolean? = null,
            strokeWidth: Int? = null,
            strokeColor: Int? = null,
            solidColor: Int? = null,
            cancelListener: DialogInterface.OnCancelListener? = null,
            cornerRadius: Int? = null,
            loadingViewSize: Int? = null,
            dimAmount: Float? = null) {

        (mLoadingDialog ?: LoadingDialog(this).also { mLoadingDialog = it })
                .showing(content, contentTextColor, contentTextSize, cancelable, canceledOnTouchOutside, strokeWidth, strokeColor, solidColor, cancelListener, cornerRadius, loadingViewSize, dimAmount)


    }

    /**
     * Does nothing if no loading dialog has been created yet.
     */
    fun stopLoadingDialog() {
        mLoadingDialog?.dismissing()
    }


    //endregion

    //region 发送事件和监听事件
    fun psotEvent(any: Any) {
        // Only activities registered on the default bus receive the event, meaning those whose
        // isRegisterEvent returns true.
        EventBus.getDefault().post(any)
    }


    /**
     * The parameter type is Any, so this receives every event posted on the default bus and
     * forwards it to onEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(any: Any) {
        if (isRegisterEvent())
            onEvent(any)

    }
    //endregion


    //region 可使用viewpager和indicator的设置
    open fun getViewPager(): ViewPager? = null

    /**
     * Both getters must return non-null during onCreate, after setContentView, for the pager and
     * indicator to be wired. Each is called twice, so both calls must return the same view.
     */
    open fun getMagicIndicator(): MagicIndicator? = null

    private fun initViewPagerWithMagicIndicator() {
        if (getViewPager() == null || getMagicIndicator() == null) {
            return
        }

        mViewPager = getViewPager()
        mMagicIndicator = getMagicIndicator()

        // The adapter reads mFragments live. Subclasses that fill the list after setup must call
        // notifyDataSetChanged on fragmentPagerAdapter, as PagerAdapter requires, before the new
        // pages appear.
        fragmentPagerAdapter = object : FragmentPagerAdapter(supportFragmentManager) {

            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getCount(): Int {
                return mFragments.size
            }
        }

        mViewPager?.adapter = fragmentPagerAdapter

        mViewPager?.run {
            // By default two pages on each side of the current one stay alive.
            offscreenPageLimit = 2
        }


        initIndicator()

    }

    fun setOffscreenPageLimit(pageLimit: Int) {
        mViewPager?.run {
            offscreenPageLimit = pageLimit
        }
    }
    /**
     * Reads 0 when no pager is wired. Both accessors take the JVM name offscreenPageLimitP so they
     * do not clash with the setOffscreenPageLimit function declared above.
     */
    var offscreenPageLimit: Int
        @JvmName("offscreenPageLimitP") get() = mViewPager?.offscreenPageLimit ?: 0
        @JvmName("offscreenPageLimitP") set(limit) = setOffscreenPageLimit(limit)

    /**
     * The title count comes from mTitles, and clicking title index i sets the pager to page i. The
     * pager itself must be wired, since the click handler and page listener dereference it with
     * !!.
     */
    private fun initIndicator() {
        navigator = CommonNavigator(this)
        navigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = mTitles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = ContextCompat.getColor(this@CommonBaseActivity, R.color.title)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(this@CommonBaseActivity, R.color.colorAccent)
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.textSize = 15F
                simplePagerTitleView.setOnClickListener {
                    mViewPager!!.currentItem = index
                }

                // Titles equal to one fixed label or containing either of two fixed substrings get
                // a left icon. They use the same color for the normal and selected states, so they
                // show no color transition.
                if (mTitles[index] == "战队VIP" || mTitles[index].contains("牛大财富班") || mTitles[index].contains("牛大先锋营")) {
                    val drawable = resources.getDrawable(R.mipmap.ic_v_new)
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    simplePagerTitleView.setCompoundDrawables(drawable, null, null, null) //图标放在左侧，其余为null
                    simplePagerTitleView.normalColor = ContextCompat.getColor(this@CommonBaseActivity, R.color.color_D7A476)
                    simplePagerTitleView.selectedColor = ContextCompat.getColor(this@CommonBaseActivity, R.color.color_D7A476)
                    simplePagerTitleView.textSize = 15F
                }

                return simplePagerTitleView

            }

            // In MODE_EXACTLY the underline is a fixed 15 dp wide, not the width of the title.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = UIUtil.dip2px(context, 15.0).toFloat()
                indicator.setColors(ContextCompat.getColor(this@CommonBaseActivity, R.color.colorAccent))
                return indicator
            }
        }

        mMagicIndicator?.run {
            setNavigator(this@CommonBaseActivity.navigator)
        }

        // Inserts a 25 dp gap between titles by using a ColorDrawable with no color set, whose
        // only effect is its overridden intrinsic width.
        val titleContainer = navigator?.titleContainer
        titleContainer?.run {
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        }
        titleContainer?.run {
            dividerDrawable = object : ColorDrawable() {
                override fun getIntrinsicWidth(): Int {
                    return UIUtil.dip2px(this@CommonBaseActivity, 25.0)
                }
            }
        }

        // The indicator is driven only by page-selected events through this helper. It animates to
        // the new tab over 300 ms with an overshoot and does not follow finger scrolling.
        val fragmentContainerHelper = FragmentContainerHelper(mMagicIndicator)
        fragmentContainerHelper.setInterpolator(OvershootInterpolator(2.0f))
        fragmentContainerHelper.setDuration(300)

        mViewPager!!.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                fragmentContainerHelper.handlePageSelected(position)
            }
        })
    }
    //endregion

    //是否登录//为配合区分不同类进行跳转操作
    fun isLogin2Jump() = run {
        // Opens the login screen when no user is stored and returns the login state, so callers
        // can stop when it is false.
        val isLogin = UserLogin.userInfo != null
        if (!isLogin)
            ARouter.getInstance().build("/module_person/LoginActivity").navigation(this@CommonBaseActivity)
        isLogin
    }

    //是否登录
    fun isLogin() = run {
        UserLogin.userInfo != null
    }

    private var showTime: Long = 0

    /**
     * Compares this class name with the top activity of the first running task. Any other top
     * activity, including another instance's subclass, gives false.
     */
    open fun isForeground(): Boolean {
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val list = am.getRunningTasks(1)
        if (list.isNotEmpty()) {
            val cpn = list[0].topActivity
            if (this.javaClass.name == cpn!!.className) {
                return true
            }
        }
        return false
    }

    /**
     * With no user, routes to login. A given service entry goes straight to token fetching.
     * Otherwise the server list decides the next step: 0 entries stops loading, 1 entry opens chat
     * with it, and more than 1 opens the list screen. A missing crm_user_id is sent as "0".
     */
    fun goChatAct(exclusiveServerInfo: ExclusiveServerInfo? = null) {
        if (UserLogin.userInfo == null) {
            ARouter.getInstance().build("/module_person/LoginActivity").navigation(this@CommonBaseActivity)
        } else {
            if (exclusiveServerInfo != null) {
                getCharToken(exclusiveServerInfo)
            } else
                RetrofitAdapterHelperRCAPI.create(NewService::class.java)
                        .getExclusiveServer(ExclusiveServerReq(UserLogin.userInfo?.crm_user_id?.toString()
                                ?: "0"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseObserver<BaseRespListData<ExclusiveServerInfo>>() {
                            override fun onSubscribe(d: Disposable) {
                                startLoadingDialog()
                            }

                            override fun onSuccessHandle(data: BaseRespListData<ExclusiveServerInfo>) {
                                when (data.data.size) {
                                    0 -> {
                                        stopLoadingDialog()
                                    }
                                    1 -> {
                                        getCharToken(data.data[0])
                                    }
                                    else -> {
                                        stopLoadingDialog()
                                        ARouter.getInstance().build("/common/KeFuListActivity").navigation(this@CommonBaseActivity)
                                    }
                                }
                            }

                            // Stops loading, then returns the base class result unchanged.
                            override fun onErrorHandle(status: Int, msg: String): Boolean {
                                stopLoadingDialog()
                                return super.onErrorHandle(status, msg)
                            }

                            override fun onComplete() {
                                super.onComplete()

                                stopLoadingDialog()
                            }
                        })
        }
    }

    /**
     * When Constants.chatRongIMToken is false it connects first and stores the returned user id.
     * Otherwise it reuses the stored id. Both branches then set user info and open a private
     * conversation with the service account.
     */
    private fun goChart(data: RongIMToken, keFuInfo: ExclusiveServerInfo) {
        if (!Constants.chatRongIMToken) {
            RongIM.connect(data.token, object : RongIMClient.ConnectCallback() {
                override fun onSuccess(userId: String) {
                    Constants.chatRongIMToken = true
                    Constants.chatRongIMToken_userId = userId
                    // The provider ignores the requested id and always returns the service staff's
                    // name and picture, with caching enabled by the true flag.
                    RongIM.setUserInfoProvider({
                        UserInfo(keFuInfo.rcUserId, keFuInfo.rcTeacherName, Uri.parse(keFuInfo.rcUserPic))
                    }, true)
                    val userInfo = UserInfo(userId, UserLogin.userInfo?.username ?: "", Uri.parse(UserLogin.userInfo?.head_picture
                            ?: ""))
                    RongIM.getInstance().setCurrentUserInfo(userInfo)
                    val conversationType: Conversation.ConversationType = Conversation.ConversationType.PRIVATE

// 自定义客服扩展信息
                    val bundle = Bundle()
                    // The cast requires ExclusiveServerInfo to be Serializable and would throw
                    // ClassCastException otherwise. The conversation screen receives it under the
                    // KefuInfo key.
                    bundle.putSerializable("KefuInfo", keFuInfo as Serializable)

                    RongIM.getInstance().startConversation(this@CommonBaseActivity, conversationType, keFuInfo.rcUserId, keFuInfo.rcUserName, bundle)
                    stopLoadingDialog()
                }

                override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                    stopLoadingDialog()
                }

                override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus?) {
                }
            })

        } else {
            RongIM.setUserInfoProvider({
                UserInfo(keFuInfo.rcUserId, keFuInfo.rcTeacherName, Uri.parse(keFuInfo.rcUserPic))
            }, true)
            val userInfo = UserInfo(Constants.chatRongIMToken_userId, UserLogin.userInfo?.username
                    ?: "", Uri.parse(UserLogin.userInfo?.head_picture ?: ""))
            RongIM.getInstance().setCurrentUserInfo(userInfo)
            val conversationType: Conversation.ConversationType = Conversation.ConversationType.PRIVATE

// 自定义客服扩展信息
            val bundle = Bundle()
            bundle.putSerializable("KefuInfo", keFuInfo as Serializable)

            RongIM.getInstance().startConversation(this@CommonBaseActivity, conversationType, keFuInfo.rcUserId, keFuInfo.rcUserName, bundle)
            stopLoadingDialog()
        }
    }

    /**
     * Requests a RongIM token using the current user's CRM id (or "0") and the service account's
     * name and picture. A response without data opens no chat and only stops the loading dialog.
     */
    private fun getCharToken(kefuInfo: ExclusiveServerInfo) {
        RetrofitAdapterHelperEncy.create(NewService::class.java)
                .getRongIMToken(RongIMTokenReq(UserLogin.userInfo?.crm_user_id?.toString()
                        ?: "0", kefuInfo.rcUserName, kefuInfo.rcUserPic))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseRespData<RongIMToken>>() {
                    override fun onSubscribe(d: Disposable) {
                        startLoadingDialog()
                    }

                    override fun onSuccessHandle(data: BaseRespData<RongIMToken>) {
                        data.data?.run {
                            goChart(this, kefuInfo)
                        }
                        stopLoadingDialog()
                    }

                    // Overrides the whole error path of BaseObserver, so onErrorHandle is not used
                    // here and the only visible effect of a failure is hiding the loading dialog.
                    override fun onError(e: Throwable) {

                        stopLoadingDialog()
                    }

                    override fun onComplete() {
                        super.onComplete()
                        stopLoadingDialog()
                    }
                })
    }
    /**
     * Fetches the user's own token only when someone is logged in, otherwise opens the login
     * screen.
     */
    fun initRongIMUserInforToken() {
        if (UserLogin.userInfo != null){
            getUserToken()
        }else{
            ARouter.getInstance().build("/module_person/LoginActivity").navigation(this)
        }
    }

    /**
     * Unlike getCharToken, this sends the current user's own name and picture, and a received
     * token goes to initRongUiToken.
     */
    fun getUserToken(){
        RetrofitAdapterHelperEncy.create(NewService::class.java)
            .getRongIMToken(RongIMTokenReq(UserLogin.userInfo?.crm_user_id?.toString()
                ?: "0", UserLogin.userInfo?.username?:"",UserLogin.userInfo?.head_picture?:""))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseRespData<RongIMToken>>() {
                override fun onSubscribe(d: Disposable) {
                    startLoadingDialog()
                }

                override fun onComplete() {
                    super.onComplete()

                    stopLoadingDialog()
                }

                override fun onSuccessHandle(data: BaseRespData<RongIMToken>) {
                    data.data?.run {
                        initRongUiToken(token)
                    }
                    stopLoadingDialog()
                }

                override fun onError(e: Throwable) {

                    stopLoadingDialog()
                }

            })
    }

    //注册融云成功获取团队直播数据
    fun initRongUiToken(token:String) {
        // Does nothing when a connection flag is already set, so it is safe to call repeatedly.
        // Because the flag is static, it is shared with the customer-service chat path.
        if (!Constants.chatRongIMToken) {
            RongIM.connect(token, object : RongIMClient.ConnectCallback() {
                // Sets the shared flag and user id, publishes the current user's profile, then
                // notifies RongCallKit, requests the team list and starts LancheStartUserInfor.
                // RongCallKit is also notified on error.
                override fun onSuccess(userId: String) {
                    Constants.chatRongIMToken = true
                    Constants.chatRongIMToken_userId = userId
                    //获取当前用户信息 ，获取融云token则同步当前登录用户到融云
                    stopLoadingDialog()
                    val userInfo = UserInfo(userId,
                            UserLogin.userInfo?.username?:"",
                            Uri.parse(UserLogin.userInfo?.head_picture?:""))
                    RongIM.getInstance().setCurrentUserInfo(userInfo)
                    RongCallKit.onViewCreated()
                    getTeamMianMutualListData()
                    LancheStartUserInfor().statUserinfor(this@CommonBaseActivity)
                }

                override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                    stopLoadingDialog()
                    RongCallKit.onViewCreated()
                }

                override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus?) {
                }
            })
        }
    }
    //获取团队日常主要数据
    fun getTeamMianMutualListData() {
        // All callbacks are empty, so nothing in this activity uses the result.
        RongHistorySharesViewModel.getTeamMutualList(UserLogin.userid,object :CallbackData<RoutineListBean<List<MutualListBean>>>{
            override fun onSuccess(data: RoutineListBean<List<MutualListBean>>) {

            }

            override fun onComplete() {
            }

            override fun onError() {
            }

            override fun onFailure(msg: String) {
            }

        })
    }

//region 小窗口播放视频
    fun showPlaySamll(videobean: DanmkuVideoBean, isPlay: Boolean, danmaku_player: DanmakuVideoPlayer, url: String) {
        // Saves the current play position into the bean first. Then it finishes the activity if
        // playback is off or the URL is empty. Otherwise it starts the floating player only when
        // overlay permission is already granted, and it sets showSmallFlatPlay in both cases.
        var postion = danmaku_player.currentPositionWhenPlaying
        videobean.currentPosition = postion
        if (!isPlay) {
            finish()
            return
        } else {
            if (url.isEmpty()) {
                finish()
                return
            }
            if (!requestOverlayPermission())
                showFloatingWindow(postion, videobean, url)
            Constants.showSmallFlatPlay = true

        }

    }

    private fun showFloatingWindow(postion: Int, videobean: DanmkuVideoBean, url: String) {
        // Persists the bean's position and the URL under fixed keys before starting
        // FloatingVideoService, since the service is started with a bare intent that carries no
        // extras.
        HawkSpUtitls.save("Floating_Video_postion", videobean.currentPosition)
        HawkSpUtitls.save("Floating_Video_url", url)
       startService(Intent(this,FloatingVideoService::class.java))
    }
    /**
     * Stops the floating video service started by showFloatingWindow.
     */
    fun ManagerService(){
        stopService(Intent(this,FloatingVideoService::class.java))
    }

    private fun initFloatView(postion: Int, videobean: DanmkuVideoBean, url: String): View? {
        val view = View.inflate(this, R.layout.view_floating_local_window, null)
        val player = view.findViewById<StandardGSYVideoPlayer>(R.id.video_view)
        player.setUp(url, false, "")
        player.startPlayLogic()
        player.fullscreenButton.visibility = View.GONE
        player.backButton.visibility = View.GONE
        player.setSeekOnStart(postion.toLong())
        player.isFocusable = false
        view.findViewById<View>(R.id.close_floating_view).setOnClickListener { v: View? ->
            player.release()
            mFloatingWindow!!.dismiss()
        }
        return view
    }

    private val REQUEST_OVERLAY_CODE = 1
    /**
     * Returns true when overlay permission is missing and the system settings screen was opened.
     * Below API 23 it always returns false, because there is no runtime overlay check there.
     */
    fun requestOverlayPermission(): Boolean {
        var overlayPermission = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                !Settings.canDrawOverlays(this)) {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName"))
            startActivityForResult(intent, REQUEST_OVERLAY_CODE)
            overlayPermission = true
        }

        return overlayPermission
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
//endregion

    companion object {
        private const val DLG_CUSTOM = "CUSTOM"
        private const val DLG_WAITING = "WAITING"
        /**
         * Static, so the reference is shared by every activity and outlives any single one.
         */
        var mFloatingWindow: FloatingWindow? = null

        /**
         * Lets callers holding only a CommonBaseActivity reference start the chat flow without a
         * service entry.
         */
        fun goChatAct(activity: CommonBaseActivity) = activity.goChatAct()
    }

    // 打点操作
    override fun onAddTrackRoad() {
        super.onAddTrackRoad()
        // Tracking runs only for pages whose key is non-empty and contains "pg".
        if (!StringUtils.isEmpty(getPageKey()) && getPageKey().contains("pg")) {
            Track.addDepth(this)
        }
    }

    override fun onAddTrack() {
        super.onAddTrack()
        if (!StringUtils.isEmpty(getPageKey()) && getPageKey().contains("pg")) {
            Track.trackPageShow(getPageKey(), getModelKey(), getEventKey(), anyId, pageTargetId, mPageTitle)
        }
    }

    /**
     * Records when the page became visible and reports the resume to analytics. The update check
     * runs only when enabled globally, off the main page, and when the subclass has not opted out.
     */
    override fun onResume() {
        super.onResume()
        showTime = TimeUtils.getNowMills()
        MobclickAgent.onResume(this)
        if (AppConst.CHECK_UPDATE_APP && !getIsMain() && !getIsSkipCheckUpdate()) {
            AppUpdateUtil().needCheckUpdateApp(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Reset to 0 while paused, so a non-zero value means the page is currently resumed.
        showTime = 0
        MobclickAgent.onPause(this)
    }


    /**
     * Override and return true to skip the update check in onResume.
     */
    open fun getIsSkipCheckUpdate(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same check as registration in onCreate. Skipping it would unregister a
        // subscriber that was never registered.
        if (isRegisterEvent()){
            EventBus.getDefault().unregister(this)
        }

        // Dismisses the shared loading dialog so it is not left attached to a destroyed window.
        mLoadingDialog?.run {
            dismiss()
        }


    }
}
