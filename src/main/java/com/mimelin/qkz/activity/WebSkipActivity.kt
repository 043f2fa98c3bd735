/*
 * Handles an incoming shared link by reading the `data` query parameter from the launch intent and
 * sending that id to the server to check the share record. The reply decides where the user goes:
 * to a VIP course, a teacher page, a web page or a course video, or to a no-permission dialog.
 * Every route except login first shows a dialog, and each dialog button leads to the main
 * activity, to the target, or to both in turn. A missing login at launch or when the reply arrives
 * sends the user to the login route and closes this screen.
 */
package com.mimelin.qkz.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.weldenia.common.AppConst
import com.weldenia.common.BaseApplication
import com.weldenia.common.Constants
import com.weldenia.common.bean.CheckShareRecordBean
import com.weldenia.common.net.inf.CallbackData
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.activity.WebLinkShowActivity
import com.weldenia.common.ui.dialog.BreakPermissionViewDialog
import com.weldenia.common.ui.dialog.ShareConfirmViewDialog
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.NavCallback
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.dataformat.TextUtils
import com.weldenia.common.vm.ShareRcordViewModel
import com.mimelin.qkz.R
import org.json.JSONObject

class WebSkipActivity : CommonBaseActivity() {
    override fun getLayoutRes(): Int {
        return R.layout.layout_webskip_view
    }

    //跳过更新检查
    override fun getIsSkipCheckUpdate(): Boolean {
        return true
    }

    //开启事件订阅
    override fun isRegisterEvent(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the flag is already true while the base class creates the
        // screen.
        AppConst.CHECK_UPDATE_APP = true
        super.onCreate(savedInstanceState)
        // Without a logged-in user no share lookup happens; the login route is started with the
        // application context and this screen closes.
        if (UserLogin.userInfo== null){
            ARouter.getInstance().build("/module_person/LoginActivity").navigation(BaseApplication.mAppContext)
            finish()
        }else {
            // If the intent has no data URI, or its data parameter is null or empty, nothing more
            // happens here and the screen stays open.
            if (TextUtils.isNotEmpty(intent.data?.getQueryParameter("data"))) {
                var id: String? =intent.data?.getQueryParameter("data")
                LogCheckLookUtil.d("----------------分享----------WebSkipActivity------------id---1-----"+id)
                id?.let {
                        CheckRecordShare(it)
                }
            }
        }

    }

    fun CheckRecordShare(id: String){
        LogCheckLookUtil.d("------分享-----------查询分享记录----id-----"+id)
        // A new view model is made for each lookup, and the result comes back through the callback
        // below. The onError and onComplete callbacks do nothing.
        ShareRcordViewModel().check_record_share(id,object : CallbackData<CheckShareRecordBean> {
            override fun onError() {

            }

            override fun onComplete() {

            }

            override fun onFailure(msg: String?) {
                LogCheckLookUtil.d("----------------分享------MainActivity---5--服务器数据异常-----postcard--3---")
                // finish runs only in the arrival callback, so this screen closes after the main
                // activity has been reached.
                ARouter.getInstance().build("/app/MainActivity")
                    .navigation(this@WebSkipActivity, object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {
                            super.onArrival(postcard)
                            finish()
                        }
                    })
            }

            override fun onSuccess(data: CheckShareRecordBean?) {
                // Login is checked again when the reply arrives, and the reply is dropped if no
                // user is logged in by then.
                if (UserLogin.userInfo== null){
                    ARouter.getInstance().build("/module_person/LoginActivity").navigation(BaseApplication.mAppContext)
                    finish()
                    LogCheckLookUtil.d("------分享-----------查询分享记录----未登录-----"+id)
                    return
                }
                LogCheckLookUtil.d("-----------------查询分享记录---data---1-2--"+data?.data.toString())
                MainonArrival(data)
                LogCheckLookUtil.d("----------------分享------MainActivity---2--reLoadFragView-----postcard--2---")
                LogCheckLookUtil.d("----------------分享------MainActivity---4--reLoadFragView-----postcard--3---")

            }
        })
    }
    /**
     * Acts only on code 0; any other code, or a null bean, leaves the screen as it is. Permission
     * 1 leads to module routing; any other value shows the no-permission dialog.
     */
    fun MainonArrival(data: CheckShareRecordBean?){
        if (data?.code == 0 ){
             //is_permission为1时有权限
                if (data.data.is_permission == 1){
                    // result is parsed as JSON, and its share_url field is itself JSON text that
                    // is parsed a second time to get module and the target fields. share_url must
                    // hold a JSON object string for the second parse to work.
                    val mjson : JSONObject = JSONObject(data.data.result.toString())
                    val shareUrl=  mjson.optString("share_url","aa")
                    val contentjson =JSONObject(shareUrl)
                    val module=contentjson.optString("module","aa")
                    if (UserLogin.userInfo!=null){
                        // A module value not listed here, including the "aa" default, opens
                        // nothing.
                        when (module) {
                            "vip_course" -> {//跳转VIP课程页面
                                // The tag id is read from the outer result object, not from the
                                // share_url object the other branches use.
                                val id=mjson.optString("tagId","")
                                jumpVipCourse(id)
                            }
                            "teacher_zl" -> {//跳转老师页面
                                jumpTeacherZL(contentjson)
                            }
                            "web" -> {//跳转web页面
                                var url=contentjson.optString("url","aa")

                                LogCheckLookUtil.d("--------分享---------查询分享记录---data--1---url--1--"+url)
                                if (url.contains("isShare=App")){
                                    url=url.replace("&isShare=App","")
                                }else if (url.contains("isShare=1")){
                                    url=url.replace("isShare=1","")
                                }
                                jumpWeb(url)
                            }
                            "public_course" -> {//跳转课程视频页面
                                jumpPublicCourse(contentjson)
                            }

                        }
                    }else{
                        ARouter.getInstance().build("/module_person/LoginActivity")
                            .navigation(BaseApplication.mAppContext)
                        finish()
                    }


                }else{//权限验证失败，弹窗提示
                    breakPermission()
                }
        }
    }

    /**
     * 权限验证失败，弹窗提示后跳首页
     */
    private fun breakPermission(){

        // Each dialog path sets this shared flag before it shows its dialog; it is read outside
        // this class.
        Constants.webSkipActivityshowLong = true
        // This dialog has a single callback, so its only way out is the main activity followed by
        // closing this screen.
        showDialog(BreakPermissionViewDialog.newInstance(object : BreakPermissionViewDialog.ChangePayListener {
            override fun success() {
                ARouter.getInstance().build("/app/MainActivity")
                    .navigation(this@WebSkipActivity, object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {
                            super.onArrival(postcard)
                        }
                    })
                finish()
            }
        }))

    }
    /**
     * 跳首页后打开课程视频页面
     */
    private fun jumpPublicCourse(mjson : JSONObject){
        Constants.webSkipActivityshowLong = true
        showDialog(ShareConfirmViewDialog.newInstance(object : ShareConfirmViewDialog.CancelListener {
            override fun success() {
                ARouter.getInstance().build("/app/MainActivity")
                    .navigation(this@WebSkipActivity, object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {
                            super.onArrival(postcard)
                        }
                    })
                finish()
            }
        }, object : ShareConfirmViewDialog.ConfirmListener {
            override fun success() {
                ARouter.getInstance().build("/app/MainActivity")
                    .navigation(this@WebSkipActivity, object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {
                            super.onArrival(postcard)
                            // getString and getInt throw JSONException when a key is missing. The
                            // keys teacherTips and cPos are passed on as teacher_tips and pos, and
                            // showmodel is always "3".
                            ARouter.getInstance().build("/module_home/DanmkuVideoActivity")
                                .withString("id", mjson.getString("id"))
                                .withString("url", mjson.getString("url"))
                                .withString("title", mjson.getString("title"))
                                .withString("courseName",mjson.getString("courseName"))
                                .withString("courseType",mjson.getString("courseType"))
                                .withString("courseStatus",mjson.getString("courseStatus"))
                                .withString("teacher_tips",mjson.getString("teacherTips"))
                                .withString("showmodel",  "3")
                                .withInt("pos", mjson.getInt("cPos"))
                                .navigation(this@WebSkipActivity)
                            finish()
                        }
                    })
                // This runs as soon as navigation is requested, before the arrival callback above,
                // which also calls finish.
                finish()
            }
        }))
    }

    /**
     * 跳转VIP课程页面
     */
    private fun jumpVipCourse(id: String?){
        Constants.webSkipActivityshowLong = true
        showDialog(ShareConfirmViewDialog.newInstance(object : ShareConfirmViewDialog.CancelListener {
            override fun success() {
                ARouter.getInstance().build("/app/MainActivity")
                    .navigation(this@WebSkipActivity, object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {
                            super.onArrival(postcard)
                        }
                    })
                finish()
            }
        }, object : ShareConfirmViewDialog.ConfirmListener {
            override fun success() {
                // Unlike the video and web paths, this route is opened directly rather than from
                // the main activity's arrival callback.
                ARouter.getInstance().build("/module_team/TeachCourseActivity")
                    .withString("id", id)
                    .navigation(this@WebSkipActivity)
                finish()
            }
        }))

    }

    /**
     * 跳转老师页面
     */

    private fun jumpTeacherZL(result: JSONObject){
        Constants.webSkipActivityshowLong = true
        showDialog(ShareConfirmViewDialog.newInstance(object : ShareConfirmViewDialog.CancelListener {
            override fun success() {
                ARouter.getInstance().build("/app/MainActivity")
                    .navigation(this@WebSkipActivity, object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {
                            super.onArrival(postcard)
                        }
                    })
                finish()
            }
        }, object : ShareConfirmViewDialog.ConfirmListener {
            override fun success() {
                // A WebLinkShowActivity object is created here only to call its jumpToCurrentPage
                // with this screen as the context.
                var mActivity = WebLinkShowActivity()
                var url=  result.optString("url","aa")
                val title=  result.optString("title","aa")
                mActivity.jumpToCurrentPage(
                    this@WebSkipActivity,
                    url = url,
                    title = title,
                    pid = "pg_93",
                    from = ""
                )
                finish()
            }
        }))

    }

    /**
     * 跳转web页面
     */
    private fun jumpWeb(url: String) {
        Constants.webSkipActivityshowLong = true
        showDialog(ShareConfirmViewDialog.newInstance(object : ShareConfirmViewDialog.CancelListener {
            override fun success() {
                ARouter.getInstance().build("/app/MainActivity")
                    .navigation(this@WebSkipActivity, object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {
                            super.onArrival(postcard)
                        }
                    })
                finish()
            }
        }, object : ShareConfirmViewDialog.ConfirmListener {
            override fun success() {
                ARouter.getInstance().build("/app/MainActivity")
                    .navigation(this@WebSkipActivity, object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {
                            super.onArrival(postcard)
                            LogCheckLookUtil.d("-------分享---------查询分享记录---data----2-url--2-----"+url)
                            // This runs on arrival of the main activity, after the finish call
                            // below has already been issued.
                            CommonWebViewActivity.jumpToCurrentPage(this@WebSkipActivity,url)
                        }
                    })
                finish()
            }
        }))

    }
}
