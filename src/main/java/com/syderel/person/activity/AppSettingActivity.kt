/*
 * Shows the settings screen: permission and notification status, links to agreement pages, an
 * upgrade check, the image-cache size with a clear button, and logout. initListener creates the
 * two view models, starts the version request and the user-info fetch, and shows an internal web
 * entry by role. The click handlers set up in initView use those view models, so both lateinit
 * fields must be assigned before a row is tapped. GetSizeTask sums the cache size on a background
 * thread. Clearing hands Glide's disk clear to an I/O thread, and ClearCacheSubscriber updates the
 * label.
 */
package com.syderel.person.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.syderel.person.R
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.igexin.sdk.PushManager
import com.weldenia.common.Constants
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.rongyun.dao.ManagerUserInfor
import com.weldenia.common.util.AppUpdateUtil
import com.weldenia.common.util.DialogUtils
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.onClick
import com.weldenia.common.util.track.Track
import com.weldenia.common.vm.HomeViewModel
import com.weldenia.common.vm.PersonViewModel
import com.weldenia.common.widget.ConstantsH5Url
import com.kongzue.dialog.v3.MessageDialog
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.rong.imkit.RongIM

import kotlinx.android.synthetic.main.person_activity_app_setting.*

import java.io.File
import java.util.Arrays

@Route(path = "/module_person/SettingActivity")
class AppSettingActivity: CommonBaseActivity() {
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var personViewModel: PersonViewModel
    /**
     * Holds "true" or "false" from checkNotifySetting and is sent as the "report" extra when the
     * report row is opened; it stays empty until the first check runs.
     */
    var isOpenedPush: String = ""
    companion object {
        fun jumpToCurrentPage(context: Context) {
            context?.startActivity(Intent(context, AppSettingActivity::class.java))
        }
    }
    override fun getLayoutRes(): Int {
        return R.layout.person_activity_app_setting
    }

    override fun getPageKey(): String {
        return "pg_43"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Re-runs initSetting for request code 1025 so the permission status and hint views match
        // any change made while away from this screen.
        if(requestCode==1025){
            initSetting()
        }
    }
    private fun initSetting() {
        // Shows the "go to settings" hint and action only while READ_PHONE_STATE is not granted.
        if (XXPermissions.isGranted(this, Permission.READ_PHONE_STATE)) {
            tvGoSettingStatus.text = "已开启";
            tvGoSettingHiny.visibility = View.GONE
            tvGoSettingAct.visibility = View.GONE
        } else {
            tvGoSettingStatus.text = "已关闭";
            tvGoSettingHiny.visibility = View.VISIBLE;
            tvGoSettingAct.visibility = View.VISIBLE
        }

        //跳转系统设置
        tvGoSettingAct.setOnClickListener { XXPermissions.startPermissionActivity(this, Permission.READ_PHONE_STATE) }

        // The stored rights default to 0, so the logout row is made visible only when 11 has been
        // saved; no branch here hides it again.
        var user_rights: Int? = HawkSpUtitls.get("user_rights", 0)
        if (user_rights != null && user_rights == 11) {
            tv_loginout.visibility = View.VISIBLE
        }
    }


    override fun isRegisterEvent(): Boolean {
        return true
    }

    override fun initView(intents: Intent) {
        setBarTitle("设置")
        MobclickAgent.onEvent(this,"me_sz_click")
        checkNotifySetting()
        // The same hard-coded version string is sent to appVersionUpdate and compared against the
        // server's latest value, so all three must be changed together.
        tv_version_code.text= "8.1.6"
        initSetting();

        //点击进入消息设置页面
        rl_push_message.setOnClickListener {
            if(isLogin2Jump())
                ARouter.getInstance().build("/module_person/PushSettingActivity").navigation(this)
        }

        //点击跳转用户协议
        rl_UserAgenment.onClick {CommonWebViewActivity.jumpToCurrentPage(this,ConstantsH5Url.USEE_AGEREEMENT)}
        rl_YingSi.onClick {CommonWebViewActivity.jumpToCurrentPage(this,ConstantsH5Url.USEE_POLICY)}
        rl_Permisss.onClick {CommonWebViewActivity.jumpToCurrentPage(this,ConstantsH5Url.USEE_PERMISS)}
        rl_Report.onClick {
            if(isLogin2Jump())
                ARouter.getInstance().build("/module_person/AppReportActivity").withString("report",isOpenedPush).navigation(this)
        }
        rl_UserMianZe.onClick {CommonWebViewActivity.jumpToCurrentPage(this,ConstantsH5Url.USEE_DISCLAIMER)}

        //退出登录
        tv_loginout.onClick { loginOut() }
        rl_version.setOnClickListener {
            // Removing earlier observers first keeps repeated taps from stacking handlers; a newly
            // attached observer gets the value already loaded by the request made in initListener.
            homeViewModel.appVersionUpdateBeanData.removeObservers(this)
            homeViewModel.appVersionUpdateBeanData.observe(this, { res ->
                if (res == null) {
                    return@observe
                }
                // An empty latest version is treated as up to date and shows the same toast as a
                // matching one.
                if (!StringUtils.isEmpty(res.lastest)){
                    val type = res.type
                    // The latest version and download URL are stored in shared Constants fields,
                    // which the dialog callback below reads back.
                    Constants.lastest = res.lastest
                    Constants.versionUrl= res.versionUrl
                    // This is a plain string inequality, not a version ordering: with "8.1.7" or
                    // "8.1.5" from the server the upgrade dialog opens, and with "8.1.6" the
                    // up-to-date toast shows.
                    if("8.1.6"!=Constants.lastest){
                        if (StringUtils.isEmpty(Constants.versionUrl)){
                            ToastUtils.showShort("无效的新版本链接地址")
                            return@observe
                        }
                        DialogUtils.showIosDialog(this,"是否升级至财急送Pro最新版本？","否","是",fun(_:View){
                            //type为1时用浏览器打开下载地址，否则在应用内下载
                            if (type==1) {
                                val uri = Uri.parse(Constants.versionUrl)
                                startActivity(Intent(Intent.ACTION_VIEW,uri))
                            } else {
                                AppUpdateUtil().downUpdateApk(this, Constants.versionUrl)
                            }
                        })

                    }else{
                        ToastUtils.showShort("已经是最新版本了")
                    }
                }else{
                    ToastUtils.showShort("已经是最新版本了")
                }
            })
        }



        // Measures only Glide's disk cache folder under cacheDir; the label reads "Calculating..."
        // until the task finishes.
        val task = GetSizeTask(tv_size)
        task.execute(File(cacheDir, "image_manager_disk_cache"))
        //清除缓存
        rl_clear.setOnClickListener {

            var dialog = MessageDialog.build(this)
            dialog.setMessage("确认清除缓存么？");
            // The Glide instance is fetched on the main thread and captured for both the disk
            // clear and the subscriber's memory clear.
            val glide = Glide.get(applicationContext)
            dialog.setOkButton { baseDialog, v -> //清除缓存
                Flowable.just(true)
                    .map({ glide.clearDiskCache();true })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ClearCacheSubscriber(glide,this,dialog))
                true
            }.setCancelButton("取消"){ baseDialog, v -> //取消时关闭对话框
                baseDialog?.doDismiss();
                true
            }.show()
        }

        app_setting_tv_query_link.setOnClickListener { CommonWebViewActivity.jumpToCurrentPage(this,"https://beian.miit.gov.cn/") }
    }

    /**
     * Reads the system notification switch for this app into isOpenedPush; it runs in both
     * initView and initListener so the value is set whichever runs first.
     */
    private fun checkNotifySetting() {
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        isOpenedPush = notificationManagerCompat.areNotificationsEnabled().toString()
    }

    /**
     * 退出
     */
    private fun loginOut() {
        // Logs the logout event with the user id, or an empty string when no user info is present.
        Track.addTrackInfo("mo_31","evt_11", null,UserLogin.getUserInfo()?.id?.toString() ?: "",
            "退出登录", null)

        ManagerService()
        // Local user records are deleted and RongIM is disconnected before the logout call, so
        // they are gone even if that call fails.
        ManagerUserInfor(this).deleteAll()
        //断开连接
        RongIM.getInstance().disconnect()

        com.weldenia.common.util.Logout.logout({
            //退出登录后的回调的业务操作
            ARouter.getInstance().build("/module_person/LoginActivity").navigation(this,LoginNavCallback(this))
            finish()
        },{
            //获取推送ID，取消推送
            personViewModel.getUnClientid(this)
            // The push alias is built from the stored member id, which falls back to 0 when none
            // is saved.
            PushManager.getInstance().unBindAlias(this,"${HawkSpUtitls.get("member_id", 0)}", true)
            UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, null);
        })
    }

    override fun initListener() {
        super.initListener()
        // Creates both view models; the clear, version and logout handlers rely on these fields
        // being assigned.
        homeViewModel = ViewModelProviders.of(this)[HomeViewModel::class.java]
        personViewModel = ViewModelProviders.of(this)[PersonViewModel::class.java]
        homeViewModel.appVersionUpdate("android","8.1.6")
        personViewModel.getUserInfo()
        personViewModel.getUserInfoLiveData.observe(this,{ res ->
            if(res.roleId == 99){
                findViewById<RelativeLayout>(R.id.rl_neibu_web).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_neibu_web).setOnClickListener {
                    startActivity(Intent(this@AppSettingActivity, WebCActivity::class.java))
                }
            } else {
                findViewById<RelativeLayout>(R.id.rl_neibu_web).visibility = View.GONE
            }

        })
        checkNotifySetting();//检测消息通知权限
    }

    /**
     * An inner class, so it can reach the activity's members; it takes the TextView that shows the
     * size.
     */
    inner class GetSizeTask(private val resultView: TextView) : AsyncTask<File?, Long?, Long>() {

        override fun onPreExecute() {
            resultView.text = "Calculating..."
        }

        /**
         * Sums the sizes of all given paths; on a RuntimeException it shows "error" and a toast on
         * the main thread and returns -1, which leaves that text in place.
         */
        protected override fun doInBackground(vararg dirs: File?): Long {
            try {
                var bytes: Long = 0
                for (dir in dirs) {
                    // The running total is published before each folder is added, but
                    // onProgressUpdate is empty, so it never reaches the screen.
                    publishProgress(bytes)
                    bytes += calculateSize(dir)
                }
                return bytes
            } catch (e: RuntimeException) {
                // The message names every path passed in, not only the one that failed.
                val message = java.lang.String.format("Cannot get size of %s: %s", Arrays.toString(dirs), e)
                Handler(Looper.getMainLooper()).post {
                    resultView.text = "error"
                    Toast.makeText(resultView.context, message, Toast.LENGTH_LONG).show()
                }
            }
            return -1
        }

        /**
         * Adds up file lengths recursively: a folder with a 100-byte file and a subfolder holding
         * a 50-byte file gives 150. A null path counts as 0.
         */
        private fun calculateSize(dir: File?): Long {
            if (dir == null) {
                return 0
            }
            if (!dir.isDirectory) {
                return dir.length()
            }
            var result: Long = 0
            // listFiles returns null for an unreadable folder, which then counts as 0 bytes.
            val children = dir.listFiles()
            if (children != null) {
                for (kid in children) {
                    result += calculateSize(kid)
                }
            }
            return result
        }

        override fun onProgressUpdate(vararg values: Long?) {}

        override fun onPostExecute(size: Long) {
            if (size < 0) {
                return
            }
            // Turns the byte count into a readable size with the platform's unit formatting.
            resultView.text = Formatter.formatFileSize(resultView.context, size)
        }

    }
}
