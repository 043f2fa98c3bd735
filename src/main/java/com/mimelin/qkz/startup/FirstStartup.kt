/*
 * Runs the app's first startup step on the main thread and blocks launch until it returns, with no
 * prerequisite steps. create sets up tracking and routing first, then key-value storage, then
 * list-refresh defaults, then the third-party SDKs. The order matters because initGongXin reads a
 * flag through HawkSpUtitls, which initHawk must already have set up. All of the SDK setup is
 * skipped unless the stored "isShow" flag is false.
 */
package com.mimelin.qkz.startup

import android.app.Application
import android.content.Context
import cn.finalteam.okhttpfinal.OkHttpFinal
import cn.finalteam.okhttpfinal.OkHttpFinalConfiguration
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.launcher.ARouter
import com.igexin.sdk.PushManager
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.ui.rongyun.CallEndMessageItemProvider
import com.weldenia.common.ui.rongyun.RegisterExtensionPlugin
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.dataformat.DynamicTimeFormat
import com.weldenia.common.util.track.Track
import com.orhanobut.hawk.Hawk
import com.mimelin.qkz.MyApplication
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import io.rong.callkit.RongCallKit
import io.rong.imkit.RongIM
import io.rong.imkit.widget.provider.SightMessageItemProvider
import io.rong.message.SightMessage

class FirstStartup : AndroidStartup<String>() {
    override fun create(context: Context): String {
        // The cast assumes the startup framework passes an Application; any other Context throws
        // ClassCastException here.
        initTrackAndARouter(context as Application)
        initHawk(context)
        initSmartRefreshLayout()
        initGongXin(context)
        return javaClass.simpleName
    }

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun dependencies(): MutableList<Class<out Startup<*>>>? {
        return null
    }

    private fun initHawk(context: Context) {
        // Hawk is built before HawkSpUtitls.init so that the wrapper finds the storage ready.
        Hawk.init(context).build()
        HawkSpUtitls.init(context)
    }

    private fun initTrackAndARouter(context: Application) {
        Track.init(context, 20)
        // The route roots are registered before ARouter.init, so the dynamically added groups are
        // already in place when routing starts.
        registerRouteRoots()
        ARouter.init(context)
    }

    /**
     * Registers the route roots, as the arouter-register plugin does in a Gradle build (no dex
     * files to scan for them here).
     */
    private fun registerRouteRoots() {
        val groups = HashMap<String, Class<out IRouteGroup>>()
        // Each name is turned into a generated class name such as ARouter$$Root$$app. If a
        // module's class is absent, Class.forName throws and the whole startup step fails.
        listOf("arouterapi", "app", "common", "module_home", "module_optional", "module_person",
            "module_team", "module_wengu", "module_zixun").forEach {
            (Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$$it")
                .newInstance() as IRouteRoot).loadInto(groups)
        }
        // Each collected group class is instantiated once and handed to LogisticsCenter under its
        // group name.
        groups.forEach { (name, group) -> LogisticsCenter.addRouteGroupDynamic(name, group.newInstance()) }
    }

    private fun initSmartRefreshLayout() {
        //property上拉加载
        SmartRefreshLayout.setDefaultRefreshInitializer { context, layout->
            layout.setEnableAutoLoadMore(true)
            layout.setEnableOverScrollDrag(false)
            layout.setEnableOverScrollBounce(true)
            //property 内容不满一页时开启上拉加载功能
            layout.setEnableLoadMoreWhenContentNotFull(true)
            layout.setEnableScrollContentWhenRefreshed(true)
        }
        // Every default header shows the last refresh time through DynamicTimeFormat, using the
        // given pattern with %s.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator{ context, layout->
            return@setDefaultRefreshHeaderCreator ClassicsHeader(context).setTimeFormat(
                DynamicTimeFormat("更新于 %s")
            )
        }
    }

    fun initGongXin(context: Context) {
        // The default is true, so when nothing is stored (for example on a fresh install) none of
        // the SDKs below are started.
        val isShow = HawkSpUtitls.get("isShow", true)
        if (!isShow){
            //bugly
            initBugLy(context)
            // 集成融云SDK
            initRongYun(context)
            //个推
            initGeTui(context)
            //友盟
            initYouMeng(context)
            //网络加载
            initOkHttpFinal()
            initYouMengCold(context)
            // Lifecycle registration happens only on the same branch, so with isShow true it is
            // never registered by this step.
            MyApplication.baseApplication.regAppLifecycle()
        }
    }

    fun initYouMeng(context: Context) {
        val appKey = "YOUR_UMENG_APP_KEY"
        val channel = "Umeng"
        // 参数3: 设备类型（手机）
        val deviceType = 1
        // The empty last argument is the push secret.
        UMConfigure.init(context, appKey, channel, deviceType, "")
        // LEGACY_MANUAL means page views are only counted when pages report them by hand.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL)
        UMConfigure.setProcessEvent(true) //支持多进程打点
        UMConfigure.setLogEnabled(true)
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
    }

    private fun initGeTui(c: Context) {
        PushManager.getInstance().initialize(c)
        PushManager.getInstance().setDebugLogger(
            c
        ) { s -> LogCheckLookUtil.d("-------------PUSH_LOG------测试专用-----个推------$s") }
    }

    private fun initBugLy(c: Context) {
        CrashReport.initCrashReport(c, "YOUR_BUGLY_APP_ID", false)
        val userInfo = UserLogin.getUserInfo()
        // With no logged-in user, the crash reports carry an empty user id.
        val id = if (userInfo != null) userInfo.id.toString() else ""
        CrashReport.setUserId(id)
    }

    private fun initRongYun(c: Context) {
        LogCheckLookUtil.d("-------------------","-----------融云SDK---3-----"+HawkSpUtitls.get(
            "rc_app_key",
            ""
        ))
        RongIM.init(c, "YOUR_RONGCLOUD_APP_KEY")
        RongIM.registerMessageType(SightMessage::class.java)
        RongIM.registerMessageTemplate(SightMessageItemProvider())
        // The unregister call runs between the two template registrations, after the sight message
        // type and its provider are registered.
        RegisterExtensionPlugin().unregisterExtensionPlugin()
        RongIM.registerMessageTemplate(CallEndMessageItemProvider())
        RongCallKit.onViewCreated()
    }

    private fun initOkHttpFinal() {
        // Uses a configuration built with no options set, so every setting keeps the builder's
        // default.
        OkHttpFinal.getInstance().init(OkHttpFinalConfiguration.Builder().build())
    }

    /**
     * 预初始化
     */
    fun initYouMengCold(context: Context) {
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", "Huawei")
        LogCheckLookUtil.d("------------------------友盟----------分享--------你的初始化--1---")
    }
}
