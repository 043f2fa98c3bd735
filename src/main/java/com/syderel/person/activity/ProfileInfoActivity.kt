/*
 * Shows and edits the signed-in user's profile: avatar, nickname, bound phone and WeChat account,
 * invite code and a role switch, plus links to policy pages, logout and account cancellation.
 * initView creates the PersonViewModel. initData asks it for the system dictionary, and that
 * observer caches the role list before requesting user info. The user-info observer then fills the
 * screen and labels the current role from the cache. Edits go back through the view model
 * (updateUserInfo, upLoadFileImgVideo) or, for WeChat binding, straight to the person API, which
 * then fetches user info again so the same observer redraws. Avatar capture keeps the camera
 * target path in a field between takePhoto and onActivityResult.
 */
package com.syderel.person.activity

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.syderel.person.R
import com.github.customview.MyTextView
import com.google.gson.JsonObject
import com.igexin.sdk.PushManager
import com.weldenia.common.Constants
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.AppCongSysMine
import com.weldenia.common.bean.req.BindWXOrPNReq
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.net.api.ApiPersonService
import com.weldenia.common.net.base.BaseObserver
import com.weldenia.common.net.base.BaseRetrofit
import com.weldenia.common.net.base.RxSchedulers
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.dialog.AccountInforViewDialog
import com.weldenia.common.ui.dialog.BindPhoneNumDialog
import com.weldenia.common.ui.dialog.PermissionNoticeDialog
import com.weldenia.common.ui.rongyun.dao.ManagerUserInfor
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.Logout
import com.weldenia.common.util.NavCallback
import com.weldenia.common.util.PermissionNoticeShowUtil
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.dataformat.TextUtils
import com.weldenia.common.util.onClick
import com.weldenia.common.util.track.Track
import com.weldenia.common.vm.PersonViewModel
import com.weldenia.common.widget.CircleImageView
import com.weldenia.common.widget.ConstantsH5Url
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.BottomMenu
import com.kongzue.dialog.v3.InputDialog
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import io.rong.imkit.RongIM
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.Calendar
import java.util.Locale

/**
 * 个人信息
 */
class ProfileInfoActivity : CommonBaseActivity() {

    /**
     * Assigned in initView. Every observer and click handler below reads it, so it must be set
     * before any of them runs.
     */
    lateinit var personViewModel: PersonViewModel
    /**
     * Holds the permission notice shown before the avatar permission request, so
     * hidePermissionNoticeDialog can dismiss it once the request resolves.
     */
    var showPermissionNoticeDialog: PermissionNoticeDialog? = null
    /**
     * Absolute path that the camera is told to write to. takePhoto sets it and onActivityResult
     * uploads it, so it stays empty until the camera has been launched once.
     */
    private var fileName: String = ""
    /**
     * Labels for the role-switch menu. It starts as 30 null slots and is replaced by an array of
     * exactly the non-null names once the dictionary arrives.
     */
    var conf_name_all = arrayOfNulls<String>(30)
    /**
     * Role dictionary entries. It is null until sysDictAppSuccess delivers them, and both the
     * user-info observer and the switch menu look codes up in it.
     */
    private var conf_all: List<AppCongSysMine>? = null



    /**
     * IMAGE and TAKE_PHOTO are the request codes that onActivityResult uses to tell a gallery pick
     * from a camera capture.
     */
    companion object {
        const val IMAGE = 1
        const val TAKE_PHOTO = 2
        /**
         * Starts this page with a plain intent and no extras, since everything shown is loaded
         * from the view model afterwards.
         */
        fun jumpToCurrentPage(context: Context) {
            context.startActivity(Intent(context, ProfileInfoActivity::class.java))
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.person_activity_profile_info
    }

    /**
     * Page key string passed to the base activity, kept as given.
     */
    override fun getPageKey(): String ="pg_70"

    override fun isRegisterEvent() = true

    override fun initView(intents: Intent) {
        super.initView(intents)
        setBarTitle("个人信息")
        personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)
    }

    override fun initListener() {
        super.initListener()
        // Tapping the avatar row records a tracking event and opens the camera/album choice, which
        // leads through permissions to takePhoto or chooseImage.
        findViewById<RelativeLayout>(R.id.rl_avatar).setOnClickListener {
            Track.addTrackInfo("mo_32", "evt_1", null, null, "头像")
            showSelectDialog()
        }


        findViewById<RelativeLayout>(R.id.rl_Update_pass).setOnClickListener {
            Track.addTrackInfo("mo_35", "evt_1", null, null, "设置密码")
            ARouter.getInstance().build("/module_person/ForgetPassSecondActivity").navigation(this)
        }

        findViewById<RelativeLayout>(R.id.rl_UserAgenment).onClick {
            CommonWebViewActivity.jumpToCurrentPage(this, ConstantsH5Url.USEE_AGEREEMENT)
        }
        findViewById<RelativeLayout>(R.id.rl_YingSi).onClick {
            CommonWebViewActivity.jumpToCurrentPage(this, ConstantsH5Url.USEE_POLICY)
        }
        findViewById<RelativeLayout>(R.id.rl_Permisss).onClick {
            CommonWebViewActivity.jumpToCurrentPage(this, ConstantsH5Url.USEE_PERMISS)
        }
        //用户免责声明
        findViewById<RelativeLayout>(R.id.rl_UserMianZe).onClick {
            CommonWebViewActivity.jumpToCurrentPage(this, ConstantsH5Url.USEE_DISCLAIMER)
        }
        //风险测评
        findViewById<RelativeLayout>(R.id.rl_risk_assessment).onClick {
            // When Constants.htFlag is 1, the URL carries the current user's token as a query
            // parameter; any other value opens a fixed questionnaire page with no token.
            var url:String=""
            if (Constants.htFlag==1){
                url = "https://portal.example/user?token="+UserLogin.getUserInfo()!!.token
            }
           else
            {
                url = "http://mobile.example/questionnaire?qy=1"
            }
            // 不把 token 写进日志
            LogCheckLookUtil.d("-----------", "------------风险测评---------" + url.substringBefore("?token="))
            CommonWebViewActivity.jumpToCurrentPage(this, url,"pg_41")


        }

        //点击复制分享码
        findViewById<RelativeLayout>(R.id.rl_invite).onClick {
            // Copies whatever invite code is currently displayed, so before user info loads this
            // copies the layout's initial text.
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData = ClipData.newPlainText("Label", findViewById<TextView>(R.id.tv_invite_code).text.toString())
            clipboardManager.setPrimaryClip(mClipData)
            Toast.makeText(this,"已复制到剪贴板",Toast.LENGTH_SHORT).show()
        }

        // The risk assessment row is visible only when the stored user_rights value equals 2. A
        // missing value reads as 0 and hides it. The switch menu below rewrites this stored value.
        var userRights: Int? = HawkSpUtitls.get("user_rights",0);
        if (userRights!=2){
            findViewById<RelativeLayout>(R.id.rl_risk_assessment).visibility = View.GONE
        }else{
            findViewById<RelativeLayout>(R.id.rl_risk_assessment).visibility = View.VISIBLE
        }
        //进去debug，长按标题
        val title = getToolBar()?.findViewById<TextView>(com.jiuwei.common.R.id.bar_title)
        // Long-pressing the toolbar title opens the code prompt. goSkipDebug returns true so the
        // long press counts as handled.
        title?.setOnLongClickListener {
            goSkipDebug()
        }

        findViewById<MyTextView>(R.id.tv_loginout).setOnClickListener {
            //退出登录
            loginOut()
        }
        findViewById<RelativeLayout>(R.id.rl_name).setOnClickListener {
            Track.addTrackInfo("mo_33", "evt_1", null, null, "昵称")
            val dialog = InputDialog.build(this)
            dialog.setTitle("修改昵称")
            dialog.setHintText("请输入昵称")
            dialog.setOkButton(object : OnInputDialogButtonClickListener {
                override fun onClick(baseDialog: BaseDialog?, v: View?, inputStr: String?): Boolean {
                    // Accepts 2 to 11 characters. Null, 1 character or 12 or more gets the same
                    // hint toast and no request; for example "ab" passes and "a" is rejected.
                    if (inputStr == null||inputStr.length<2) {
                        ToastUtils.showShort("请输入2-11位以内的中、英文、数字")
                        LogCheckLookUtil.d("--------------请输入2-11位以内-----------2-------")
                        return false
                    } else if (   inputStr.length>11) {
                        ToastUtils.showShort("请输入2-11位以内的中、英文、数字")
                        LogCheckLookUtil.d("--------------请输入2-11位以内-----------3-------")
                        return false
                    }
                    // Only the nickname argument is set. The two nulls leave the other fields of
                    // updateUserInfo unset.
                    personViewModel.updateUserInfo(null, inputStr, null)
                    return false
                }
            }
            )
            dialog.setStyle(DialogSettings.STYLE.STYLE_IOS)
            // The cancel button dismisses the dialog explicitly through doDismiss.
            dialog.setCancelButton(OnInputDialogButtonClickListener { baseDialog, v, inputStr ->
                baseDialog?.doDismiss()
                false
            })
            dialog.show()
        }

        // 绑定微信
        findViewById<RelativeLayout>(R.id.rl_bind_wx).setOnClickListener {
            // Bound state is read from the label text that the user-info observer writes, so
            // before user info loads the check falls through to the binding flow.
            if (findViewById<TextView>(R.id.tv_bind).text == "已绑定") {
                ToastUtils.showShort("已经绑定微信")
            } else {
                Track.addTrackInfo("mo_34", "evt_1", null, null, "绑定微信")
                val mShareAPI = UMShareAPI.get(this)
                // Stops early with a hint when the WeChat client is absent, because the
                // authorization below needs it.
                if (!mShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    ToastUtils.showShort("请先安装微信")
                    return@setOnClickListener
                }
                // A second check against the cached user data. Authorization only starts when that
                // data has no non-empty bindWx, and a null user counts as unbound.
                val isBindWx = personViewModel.userLiveData.value?.bindWx?.isNotEmpty() == true
                if (!isBindWx) {
                    //获取用户资料，授权都结束后的回调
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                        override fun onStart(p0: SHARE_MEDIA?) {

                        }

                        // Runs after authorization and profile fetch finish. A null result map
                        // ends the flow silently after the loading dialog is stopped.
                        override fun onComplete(p0: SHARE_MEDIA?, p1: Int, map: MutableMap<String, String>?) {
                            stopLoadingDialog()
                            map ?: return
                            // The unionid value from the returned profile is sent as the openid of
                            // the bind request. If the key is missing, openid is null.
                            val openId = map["unionid"]
                            val bindWxOrPNReq = BindWXOrPNReq()
                            bindWxOrPNReq.openid = openId
                            BaseRetrofit
                                .getInstance()
                                .create(ApiPersonService::class.java)
                                .bindWxOrPhoneNum(bindWxOrPNReq)
                                .compose(RxSchedulers.compose())
                                .subscribe(object : BaseObserver<JsonObject>() {
                                    override fun onSuccess(data: JsonObject) {
                                        ToastUtils.showShort("绑定成功")
                                        // Refetching user info makes the observer rewrite the
                                        // WeChat label to the bound text, which the next tap on
                                        // this row checks.
                                        personViewModel.getUserInfo()
                                    }

                                    override fun onFail(data: String?) {
                                        super.onFail(data)
                                        ToastUtils.showShort("绑定失败")
                                    }
                                })
                        }

                        override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {
                            ToastUtils.showShort("授权失败")
                            stopLoadingDialog()
                        }

                        override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
                            ToastUtils.showShort("取消授权")
                            stopLoadingDialog()
                        }
                    })
                }
            }
        }

        findViewById<TextView>(R.id.tv_phone).setOnClickListener {
            // Only a displayed value starting with "1", as the masked number does, counts as
            // bound. The unbound label and the generic bound label both open the binding dialog.
            if (findViewById<TextView>(R.id.tv_phone).text.toString().startsWith("1")) {
                ToastUtils.showShort("当前已绑定手机号")
            } else {
                BindPhoneNumDialog.newInstance(this).show(supportFragmentManager, "DLG_CUSTOM")
            }
        }

        // Fires after getUserInfo, which is requested once the role dictionary has been cached and
        // again after binding or on UPDOWN_AVATER. A null value leaves the screen unchanged.
        personViewModel.getUserInfoLiveData.observe(this, Observer {
            it ?: return@Observer
            // A blank username shows the guest label instead.
            findViewById<TextView>(R.id.tv_name).text = when(TextUtils.isNotEmpty(it.username)){
                true ->it.username
                false ->"游客"
            }

            // Any non-empty bind_wechat value shows the bound label. The WeChat click handler
            // compares against this same text.
            findViewById<TextView>(R.id.tv_bind).text = when(TextUtils.isNotEmpty(it.bind_wechat)){
                true ->"已绑定"
                false ->"未绑定"
            }
            // Memory and disk caching are both off, so a new avatar stored under the same address
            // is fetched fresh instead of served stale. The default avatar shows while loading and
            // on error.
            Glide.with(this).load(it.head_picture).error(R.mipmap.ic_default_avatar)
                .placeholder(R.mipmap.ic_default_avatar)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .fitCenter()
                .into(findViewById<CircleImageView>(R.id.iv_avatar))

            //邀请码
            findViewById<TextView>(R.id.tv_invite_code).text = it.my_invite_code
            // An empty phone number shows the unbound label.
            if (!TextUtils.isNotEmpty(it.phone_num)) {
                findViewById<TextView>(R.id.tv_phone).text = "未绑定"
            } else {
                // Only an 11-character number is masked, keeping the first 3 and last 4
                // characters: "12345678901" becomes "123****8901". Any other length shows only the
                // generic bound label.
                if (it.phone_num.length == 11) {
                    findViewById<TextView>(R.id.tv_phone).text = StringBuilder().append(it.phone_num.substring(0, 3)).append("****").append(it.phone_num.substring(7, 11)).toString()
                } else {
                    findViewById<TextView>(R.id.tv_phone).text = "已绑定"
                }
            }

                // The role switch row is shown only for roleId 99 and hidden for every other role.
                if (it.roleId==99){
                    //权限切换按钮
                    findViewById<RelativeLayout>(R.id.rl_permission_switching).visibility =View.VISIBLE
                }else {
                    findViewById<RelativeLayout>(R.id.rl_permission_switching).visibility =View.GONE
                }
            //权限切换显示


            val confcode = conf_all?.find { e -> e.conf_code == it.sverId }
            if (confcode ==null){
               return@Observer
           }else{
               findViewById<TextView>(R.id.perisson_switching_tv).text = "权限切换:" + confcode.conf_name
           }



        }
        )


        // Shows a newly uploaded avatar straight away, with the same no-cache loading as the
        // user-info observer. A null or empty address is ignored.
        personViewModel.upImageLiveData.observe(this, Observer {
            if (it?.isEmpty() == false) {
                Glide.with(this).load(it).error(R.mipmap.ic_default_avatar)
                    .placeholder(R.mipmap.ic_default_avatar)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .fitCenter()
                    .into(findViewById<CircleImageView>(R.id.iv_avatar))
            }
        })

       //权限切换
        personViewModel.sysDictAppSuccess.observe(this, Observer {
            // A null dictionary is ignored and conf_all keeps its earlier value.
            it ?: return@Observer
            conf_all = it
            var index_mine=0
            // The names are copied in list order, so slot i of conf_name_all matches entry i of
            // conf_all. The switch menu's item index relies on that match.
            it.forEach {
                conf_name_all[index_mine++] = it.conf_name

            }
            // Compacts the names into a new array sized to the non-null count. For example, 3
            // dictionary entries leave a 3-slot array instead of 30 slots.
            val filter = conf_name_all.filterNotNull()
            conf_name_all =  arrayOfNulls(filter.size)
            val itt =  filter.iterator()
            var indext_mine = 0
            while (itt.hasNext()) {
                val element = itt.next()
                conf_name_all[indext_mine] = element
                indext_mine++
            }
            // User info is requested only after conf_all is filled, so the user-info observer can
            // resolve sverId to a role name.
            personViewModel.getUserInfo()


        })


        //账号注销
        findViewById<RelativeLayout>(R.id.rl_cancellationaccount).setOnClickListener {

            CancellationOfAccount()


        }
    }


    /**
     * 退出登录
     * 1.断开消息服务
     * 2.解绑个推
     */
    private fun loginOut()
    {
        // The tracking call passes the user id as a string, or an empty string when no user is
        // cached.
        Track.addTrackInfo("mo_31", "evt_11", null, UserLogin.getUserInfo()?.id?.toString() ?: "", "退出登录")
        ManagerService()
        // Clears the locally stored contact data and disconnects the chat client before the logout
        // call.
        ManagerUserInfor(this).deleteAll()
        RongIM.getInstance().disconnect()
        // Logout.logout gets two blocks. The first routes to the login page and closes this page.
        // The second unbinds the push client id, removes the push alias built from the stored
        // member_id (default 0) and deletes the WeChat authorization.
        Logout.logout({
            ARouter.getInstance().build("/module_person/LoginActivity").navigation(this, object : NavCallback() {
                override fun onArrival(postcard: Postcard) {
                    finish()
                }
            })
            finish()
        }, {
            personViewModel.getUnClientid(this)//解绑个推
            PushManager.getInstance().unBindAlias(this, HawkSpUtitls.get("member_id", 0).toString(), true)
            UMShareAPI.get(this).deleteOauth(this@ProfileInfoActivity, SHARE_MEDIA.WEIXIN, null)//友盟注销
        })
    }
    /**
     * 校验码跳debug界面
     */
    fun goSkipDebug(): Boolean {
        // The prompt opens the debug route only when the input exactly equals the fixed code. Any
        // other input, including empty input, shows an error toast.
        val dialog = InputDialog.build(this)
        dialog.setTitle("提示信息")
        dialog.setMessage("请输入校验码")
        dialog.setOkButton { baseDialog, v, inputStr ->
            if (!TextUtils.isEmpty(inputStr) && "12308" == inputStr) {
                ARouter.getInstance().build("/common/DebugActivity").navigation(this)
            } else {
                ToastUtils.showShort("校验码错误！")
            }
            false
        }
        dialog.setStyle(DialogSettings.STYLE.STYLE_IOS)
        dialog.setCancelButton(OnInputDialogButtonClickListener { baseDialog, v, inputStr -> baseDialog?.doDismiss();false })
        dialog.show()
        // Returning true consumes the long click, so no further long-click handling runs.
        return true
    }

    override fun initData() {
        super.initData()

        // Starts the load chain: the dictionary observer fills conf_all and conf_name_all and then
        // requests user info.
        personViewModel.getSysDictApp()
        //平台切换
        findViewById<RelativeLayout>(R.id.rl_permission_switching).setOnClickListener {
            // The menu opens only when isLogin2Jump() returns true.
            if(isLogin2Jump()){
                val menu = BottomMenu.build(this)
                menu.setStyle(DialogSettings.STYLE.STYLE_IOS)
                // Menu item i is conf_name_all[i] and maps to conf_all[i], so a tapped index
                // selects the dictionary entry in the same position.
                menu.setMenuTextList(conf_name_all)
                menu.setOnMenuItemClickListener { baseDialog, index ->
                    LogCheckLookUtil.d("----------", "-----切换权限------when--index---1---"+index)
                     LogCheckLookUtil.d("----------", "-----切换权限------when--index---2---"+menu.menuTextList.get(index))
                    // The old user_rights value is read before the save below, so the later
                    // comparison can tell whether the role actually changed.
                    val userRights: Int? = HawkSpUtitls.get("user_rights", 0);
                    val conf_code = conf_all?.get(index)?.conf_code
                    findViewById<TextView>(R.id.perisson_switching_tv).text = "权限切换: " + conf_name_all.get(index)
                    // Stores the new code as an Int. This is the same key that controls the risk
                    // assessment row when the page is next opened.
                    HawkSpUtitls.save("user_rights", conf_code?.toInt())
                    personViewModel.updateUserInfo(null, null, conf_code)
                    // A reload event is posted after 3 seconds only when the stored role changed.
                    // Picking the current role skips the reload.
                    if (userRights != conf_code?.toInt() ){
                        Handler().postDelayed(Runnable {
                            EventBus.getDefault().post(SimpleEvent.reloadFragment)

                        },     3000)

                    }


                    // Closes the page 2 seconds after any pick, before the 3-second reload event.
                    // The Handler is created on the main thread and keeps its posted runnables
                    // after finish().
                    Handler().postDelayed(Runnable {
                        this.finish()

                    },     2000)
                    false
                }
                menu.show()
            }

        }
    }


    /*
       拍照
   */
    fun takePhoto() {
        // Gives up with only a log line when external storage is not mounted, because the photo is
        // written to a file there.
        val state = Environment.getExternalStorageState()
        if (state != Environment.MEDIA_MOUNTED) {
            Log.i("TestFile", "SD card is not avaiable/writeable right now.")
            return
        }
        // Photos go into a fixed folder under the external storage root, which is created if
        // missing.
        val pathNmae: String = Environment.getExternalStorageDirectory().absolutePath + "/weChatImage/"
        val path = File(pathNmae)
        if (!path.exists()) {
            path.mkdirs()
        }
        // The name is a timestamp in yyyyMMdd_hhmmss form, where hh is a 12-hour clock, plus .jpg.
        // It is kept in fileName because the camera result does not carry the path back.
        fileName = pathNmae + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg"
        Log.i("TestFile", "fileName:" + fileName)
        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        val url:Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            url = FileProvider.getUriForFile(this, "$packageName.FileProvider", File(fileName))
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            url = Uri.fromFile(File(fileName))
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, url)
        startActivityForResult(intent, TAKE_PHOTO)
    }


    fun chooseImage() {
        // Opens a picker over external images. The chosen content URI comes back in
        // onActivityResult under IMAGE.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A camera result carries no path, so the stored fileName is uploaded as the avatar.
        // Cancelled results of either kind do nothing.
        if (requestCode == TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            startLoadingDialog()

            personViewModel.upLoadFileImgVideo(fileName, "avatar")
        } else if (requestCode == IMAGE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val uri: Uri = data.data!!
                val proj = arrayOf(MediaStore.Images.Media.DATA)
                val resolver: ContentResolver = this.contentResolver
                // Resolves the picked content URI to a file path through the DATA column, since
                // the upload takes a path.
                val cursor = resolver.query(uri, proj, null, null, null)

                val hasRow = cursor?.moveToFirst() == true

                val idx = cursor?.getColumnIndex(proj[0])

                // A path is read only when the query returned at least one row and the column
                // exists. Otherwise picPath stays null and nothing is uploaded.
                val picPath: String? = if (hasRow && idx != null && idx >= 0) cursor?.getString(idx) else null

                if (picPath != null) {
                    startLoadingDialog()

                    personViewModel.upLoadFileImgVideo(picPath, "avatar")

                }
                // The cursor is closed whether or not a path was found.
                cursor?.close()
            }
        }
    }
    private fun showSelectDialog() {
        val menu = BottomMenu.build(this)
        menu.setStyle(DialogSettings.STYLE.STYLE_IOS)
        menu.setMenuTextList(arrayOf("拍照", "相册"))
        // Both menu choices request camera, write and read storage permissions together, so either
        // option needs all three.
        menu.setOnMenuItemClickListener { baseDialog, index ->
            requestPermission(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE),
                false,
                {
                    hidePermissionNoticeDialog()
                    // Index 0 ("拍照") starts the camera and index 1 ("相册") the gallery.
                    when (index) {
                        0 ->{
                            takePhoto()
                        }
                        1 -> {
                            chooseImage()
                        }
                    }
                },
                {
                    hidePermissionNoticeDialog()
                    // After the permission failure, the hint to enable permissions in settings is
                    // shown only on the brand that Build.BRAND is compared against.
                    if (Build.BRAND == "HUAWEI") {
                        PermissionNoticeShowUtil().showRequestPermissionFailedAlter(
                            this,
                            "您需要在设置中打开权限（相机、存储空间）"
                        )
                    }
                },
                {
                    //是否有相机权限
                    val isCameraPermission = ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                     //是否有对文件存储写权限
                    val isWritePermission = ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                        //是否有对文件存储读权限
                    val isReadPermission = ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    //是否是华为手机
                    val isHuaWei =  Build.BRAND == "HUAWEI"
                    // On that same brand, the explanatory notice is shown only when at least one
                    // of the three permissions is missing, and it is stored so it can be hidden
                    // later.
                    if (isHuaWei && (!isCameraPermission || !isWritePermission || !isReadPermission)) {
                        showPermissionNoticeDialog = PermissionNoticeShowUtil().showNoticeDialog(
                            this,
                            "我们需要使用拍照权限用于上传头像时拍照，使用存储权限用于选择系统相册上传头像。"
                        )
                    }
                }
            )
            false
        }
        menu.show()
    }

    /**
     * 隐藏需要权限时的提示dialog
     */
    fun hidePermissionNoticeDialog() {
        // Only acts on the brand where the notice can be created. It clears the field after
        // dismissing, so repeat calls do nothing, and any exception from dismiss is printed
        // instead of thrown.
        if(Build.BRAND == "HUAWEI"){
            try {
                if (showPermissionNoticeDialog != null) {
                    showPermissionNoticeDialog?.dismiss()
                    showPermissionNoticeDialog = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the share API held for this activity when the page goes away.
        UMShareAPI.get(this).release()

    }


    /**
     * TEXT_USERNAME redraws only the name from the cached login user, with empty text if there is
     * none. UPDOWN_AVATER refetches all user info through the observer. Other events fall through
     * to the base handling only.
     */
    override fun onEvent(any: Any) {
        super.onEvent(any)
        if (any is SimpleEvent) {
            when (any) {
                SimpleEvent.TEXT_USERNAME -> {
                    findViewById<TextView>(R.id.tv_name).text = UserLogin.getUserInfo()?.username ?: ""
                }
                SimpleEvent.UPDOWN_AVATER -> {
                    personViewModel.getUserInfo()

                }
                else -> {}
            }
        }
    }


    /**
     * 账户注销
     */
    fun CancellationOfAccount(){
        // Opens the account cancellation dialog through the base showDialog, passing a listener
        // whose success callback is empty here.
        this.showDialog (AccountInforViewDialog.newInstance(object : AccountInforViewDialog.ChangePayListener {
            override fun success() {

            }

        }))


    }


}
