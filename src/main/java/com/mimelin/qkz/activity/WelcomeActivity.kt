/*
 * Shows the start-up image, then routes the user to a guide, login or main screen through ARouter.
 * On a first launch (isFirst missing or true), initView shows a privacy protocol dialog instead of
 * routing. Agreeing calls athorPermission, which shows an authorization dialog for two listed
 * phone brands and otherwise routes at once; declining closes the app. On later launches,
 * skipRunnable is posted with a 3000 ms delay and onDestroy removes it. Each route finishes this
 * activity only in the target's onArrival callback.
 */
package com.mimelin.qkz.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.dialog.ProtocolDialog
import com.weldenia.common.ui.dialog.RongYunAuthorizationDialog
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.NavCallback
import com.weldenia.common.util.ToastCenterUtils
import com.weldenia.common.util.UserLogin
import com.mimelin.qkz.MyApplication
import com.mimelin.qkz.R
import java.util.Locale

class WelcomeActivity : CommonBaseActivity() {

    /**
     * Kept as a field so the dialog's own click callback can dismiss it; it is assigned in
     * initDialog.
     */
    private var agreementDialog: ProtocolDialog? = null

    /**
     * Built during construction, so it binds to the looper of the thread that creates the
     * activity, which the delayed route runs on.
     */
    private val skipHandler = Handler()

    /**
     * The same instance is posted in initView and removed in onDestroy; removeCallbacks only
     * matches this exact object.
     */
    private val skipRunnable = Runnable { CheckSkipActivity() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //判断一下是不是activity临时退出导致的，如果是的话就不在进行
        //进行跳转
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }

        // Using the same drawable as placeholder and source makes the image visible before the
        // load completes. The listener only adjusts the result.
        Glide.with(this).load(R.drawable.app_start_up).placeholder(R.drawable.app_start_up)
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed load closes the welcome screen. Returning false still lets Glide
                    // run its own failure handling.
                    finish()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // An animated start-up image plays once and then stops. Returning false lets
                    // Glide put the drawable into the ImageView itself.
                    if (resource is GifDrawable) {
                        resource.setLoopCount(1)
                    }
                    return false
                }
            })
            .into(findViewById<ImageView>(R.id.im_icon))
    }

    override fun onDestroy() {
        // Removing the callback before teardown means that a screen closed within the 3000 ms
        // delay never starts a route afterwards.
        skipHandler.removeCallbacks(skipRunnable)
        super.onDestroy()
    }

    override fun getLayoutRes(): Int = R.layout.activity_welcome

    override fun initView(intents: Intent) {
        // The default of true means a missing value counts as a first launch and shows the
        // protocol dialog instead of scheduling the jump.
        if (HawkSpUtitls.get("isFirst", true)) {
            initDialog()
        } else {
            skipHandler.postDelayed(skipRunnable, 3000)
        }

    }


    /**
     * @des 检查跳转的activity
     */
    fun CheckSkipActivity() {

        // With isFirst true, this marks isFirstLogin and opens the guide. Otherwise, no stored
        // user info opens login, and stored user info opens the main screen.
        if (HawkSpUtitls.get("isFirst", true)) {

            HawkSpUtitls.save("isFirstLogin", true)
            // initApplication checks isFirst again. On this branch it is true, so the
            // initialization always runs; in the login branch below, isFirst is false, so that
            // call does nothing.
            initApplication()

            ARouter.getInstance().build("/app/GuideActivity")
                .navigation(this,object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        super.onArrival(postcard)
                        this@WelcomeActivity.finish()
                    }
                })

        } else {
            if (UserLogin.getUserInfo() == null) {
                //第二次安装
                initApplication()
                ARouter.getInstance()
                    .build("/module_person/LoginActivity").navigation(this,object : NavCallback() {
                        override fun onArrival(postcard: Postcard) {
                            this@WelcomeActivity.finish()
                        }
                    })
            } else {
                //第二次安装 登录了
                ARouter.getInstance()
                    .build("/app/MainActivity").navigation(this,object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {
                            super.onArrival(postcard)
                            this@WelcomeActivity.finish()
                        }
                    })
            }


        }
    }

    fun initApplication() {
        // Keeps initGongXin and regAppLifecycle limited to the state where isFirst is still true,
        // whichever branch calls this.
        if (HawkSpUtitls.get("isFirst", true)) {
            LogCheckLookUtil.d("---------------初始化-----是第一次安装apk---------")
            MyApplication.getBaseApplication().initGongXin();
            MyApplication.getBaseApplication().regAppLifecycle()
        }
    }

    /**
     * 展示首次进入隐私协议弹窗
     */
    private fun initDialog() {
        // The callback receives the clicked view and dispatches on its id. Cancel stores isShow
        // true and closes the app, while agree stores isShow false and moves on to
        // athorPermission. Any other id is ignored.
        agreementDialog = ProtocolDialog.newInstance { view ->
            when (view.id) {
                R.id.tv_cancel -> { //不同意
                    ToastCenterUtils.showLongCenter("您须同意隐私协议才能进入app哦!")
                    HawkSpUtitls?.save("isShow", true)
                    agreementDialog?.dismiss()
                    finish()
                }
                R.id.tv_agree -> { //同意
                    HawkSpUtitls?.save("isShow", false)
                    agreementDialog?.dismiss()
                    athorPermission();
                }
            }
        }
        agreementDialog?.let {
            showDialog(it)
        }
    }

    /**
     * Only logs. Nothing returned from a settings screen affects routing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogCheckLookUtil.d("----------------融云聊天------------------授权跳转----------onActivityResult---3--")
    }

    fun athorPermission() {
        val mtype: String = android.os.Build.BRAND;//手机厂商
        // Both sides are lowercased with the default locale before comparing, so "Redmi" becomes
        // "redmi" and matches. Only the two listed names open the authorization dialog; every
        // other brand routes immediately.
        if (mtype.lowercase(Locale.getDefault()) == "redmi" || mtype.lowercase(Locale.getDefault()) == "xiaomi") {   //小米手机
            AhthorDilog()
        } else {
            CheckSkipActivity()
            return
        }
    }

    /**
     * 小米跳转方式
     */
    private fun gotoMiuiPermission() {
        // Tries two settings component names in order. startActivity throws when a component
        // cannot be resolved, and that exception moves the code on to the next attempt. If both
        // fail, the code falls back to the app-details screen.
        try {
            val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
            intent.setClassName(
                "com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity"
            )
            intent.putExtra("extra_pkgname", packageName);
            startActivity(intent);
        } catch (e: java.lang.Exception) {
            try {
                val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                intent.setClassName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.permissions.AppPermissionsEditorActivity"
                )
                intent.putExtra("extra_pkgname", packageName);
                startActivity(intent);
            } catch (e1: java.lang.Exception) {
                // 否则跳转到应用详情
                startActivity(getAppDetailSettingIntent());
            }

        }
    }

    /**
     *  android魅族跳转方式
     */
    private fun gotoMeizuPermission() {
        // Falls back to the app-details screen when no activity handles the security action.
        try {
            val intent = Intent("com.meizu.safe.security.SHOW_APPSEC")
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra("packageName", "com.mimelin.qkz");
            startActivity(intent);
        } catch (e: java.lang.Exception) {
            e.printStackTrace();
            startActivity(getAppDetailSettingIntent());
        }
    }


    /**
     * 应用详情
     */
    private fun getAppDetailSettingIntent(): Intent {
        val localIntent = Intent()
        // FLAG_ACTIVITY_NEW_TASK lets this intent start even from a context without a task.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // API 9 and above use the standard details action with a package URI. API 8 and below
        // address the InstalledAppDetails component directly and pass the package as an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            localIntent.data = Uri.fromParts("package", packageName, null)
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.action = Intent.ACTION_VIEW
            localIntent.setClassName(
                "com.android.settings",
                "com.android.settings.InstalledAppDetails"
            )
            localIntent.putExtra("com.android.settings.ApplicationPkgName", packageName)
        }
        return localIntent
    }


    /**
     * onSuccess starts routing with CheckSkipActivity and then opens the permission editor from
     * the same activity. onCancel takes no action, so that path starts no route.
     */
    fun AhthorDilog() {
        var dialog = RongYunAuthorizationDialog(this);
        dialog.setOnCancelListeners(object : RongYunAuthorizationDialog.OnCancelListener {
            override fun onSuccess() {
                LogCheckLookUtil.d("-----------手机厂商----------onSuccess-------")
                CheckSkipActivity()
                gotoMiuiPermission()
            }

            override fun onCancel() {

            }
        });
        dialog.show()
    }

}
