/*
 * Builds a parameter screen for debugging: it shows build values, the stored user rights and push
 * message, and a switch bound to AppConst.IS_ANDROID_TEST, and it wires buttons that dump the IM
 * user-info cache and the local user table to the log. The switch is the only control that changes
 * shared state; every other control just reads and logs. getURl separately reads the launching
 * Intent's data URI and logs each part of it.
 */
package com.weldenia.common.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.weldenia.common.AppConst
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.ui.rongyun.dao.ManagerUserInfor
import com.weldenia.common.ui.rongyun.dao.RongUserInforBean
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.UserLogin
import com.jiuwei.common.R
import com.suke.widget.SwitchButton
import io.rong.imkit.userInfoCache.RongUserInfoManager
import io.rong.imlib.model.UserInfo

class DebugActivity : CommonBaseActivity() {

    override fun getLayoutRes(): Int {
        return R.layout.debug_layout
    }

    override fun initView(intents: Intent) {
        setBarTitle("参数界面")
        // The switch is set to match the flag before its listener is attached, so this initial
        // check doesn't fire the listener and rewrite the flag.
        if (AppConst.IS_ANDROID_TEST == 1) {
            findViewById<SwitchButton>(R.id.sb_debug_setting_is_debug).isChecked = true
        }
        // Writes 1 or 0 straight into the process-wide AppConst.IS_ANDROID_TEST, so code that
        // reads the flag later sees the new value.
        findViewById<SwitchButton>(R.id.sb_debug_setting_is_debug).setOnCheckedChangeListener { view, isChecked ->
            if (isChecked) {
                AppConst.IS_ANDROID_TEST = 1
            } else {
                AppConst.IS_ANDROID_TEST = 0
            }

        }
        findViewById<TextView>(R.id.debug1).setText("version：release")
        findViewById<TextView>(R.id.debug2).setText("installtime：2025/12/01 21:21:29")
        findViewById<TextView>(R.id.debug3).text = "package:" + packageName
        findViewById<TextView>(R.id.debug4).text = "VERSION_CODE:816"
        findViewById<TextView>(R.id.debug5).text = "VERSION_NAME:8.1.6"
        findViewById<TextView>(R.id.debug6).text = "SERVER_URL:" + "https://api-host.example/".substring(8, 23)

        findViewById<TextView>(R.id.debug8).text = "isdebug:" + LogCheckLookUtil.isDebug

        val user_author = HawkSpUtitls.get("user_rights", -1)
        findViewById<TextView>(R.id.debug9).text = "user_author:" + user_author

        val push=HawkSpUtitls.get("PushMessage_Main", "")
        // Appends to debug9, so it has to run after the assignment above; reversing them would let
        // the text assignment wipe out the push line.
        findViewById<TextView>(R.id.debug9).append("\nPushMessage_Mian" + push)

        // Returning true consumes the long press, so no regular click is triggered after it.
        findViewById<TextView>(R.id.debug6).setOnLongClickListener{
            findViewById<TextView>(R.id.debug6).visibility=View.VISIBLE
            true
        }

        findViewById<Button>(R.id.button_test).setOnClickListener {
            // Reads every entry currently held in the Rong IM user-info cache and logs each one
            // twice, whole and as name plus id.
            val allUserInfo: MutableList<UserInfo> = RongUserInfoManager.getInstance().getAllUserInfo()

            for (user in allUserInfo) {
                LogCheckLookUtil.d("-------------------mminfir-----------" + user)
                LogCheckLookUtil.d("-------------------mminfir-----------" + user.name + "--------" + user.userId)
            }
            if (UserLogin.userInfo != null) {
                var loginUserInfo = UserLogin.userInfo

                // the token itself is not written to the log
                LogCheckLookUtil.d("-------------------mminfir-------token----" + (if (loginUserInfo?.token.isNullOrEmpty()) "null" else "***"))
            }

            // Looks up one fixed id, "180_0", in the same cache; when it isn't cached the result
            // is null and nothing is logged.
            var userInfo = RongUserInfoManager.getInstance().getUserInfo("" + "180_0")
            if (userInfo != null) {
                LogCheckLookUtil.d("-------2------------mminfir-------token----" + userInfo.name + "---------------" + userInfo.userId)
            }



        }

        findViewById<Button>(R.id.button_add_1).setOnClickListener {
            // Opens a new ManagerUserInfor on every click; a null allStudents result is logged as
            // its own line instead of an empty loop.
            var mDbOpenHelper: ManagerUserInfor = ManagerUserInfor(this)
            var l: MutableList<RongUserInforBean>? = mDbOpenHelper.allStudents
            if (l != null) {
                for (m in l) {
                    LogCheckLookUtil.d("-------数据库-------------短线王者战队-----查询----111----" + m)
                }
            } else {
                LogCheckLookUtil.d("---------数据库-----------短线王者战队-----查询---222-----")
            }
        }

        findViewById<Button>(R.id.button_tabale_detele).setOnClickListener {

            LogCheckLookUtil.d("----------------删除--------------")
        }

        findViewById<Button>(R.id.button_tabale_add).setOnClickListener {
            LogCheckLookUtil.d("----------数据库----------------add-----查询全部useid---------")
            for (user in RongUserInfoManager.getInstance().getAllUserInfo()) {
                LogCheckLookUtil.d("------------数据库-----------------mminfir------查询全部useid-----" + user)
                LogCheckLookUtil.d("--------------数据库---------------mminfir-------查询全部useid----" + user.name + "--------" + user.userId)
            }
        }

        findViewById<Button>(R.id.button_tabale_find).setOnClickListener {
        }
    }


    override fun initListener() {

        super.initListener()
    }

    override fun initData() {

        super.initData()
    }

    fun getURl() {
        // Without a data URI on the launching Intent nothing is logged.
        val uri: Uri? = intent.data
        if (uri != null) {
            // 完整的url信息
            val url = uri.toString()
            // scheme部分
            val scheme: String? = uri.scheme
            // host部分
            val host: String? = uri.host
            // port部分
            val port: Int = uri.port
            // 访问路径
            val path: String? = uri.path
            // encodedPath keeps percent-escapes, while path above is decoded; logging both shows
            // the difference.
            val path_seg: String? = uri.encodedPath
            // Query部分
            val query: String? = uri.query

            // getQueryParameter returns null when tool_id is absent, which then logs as "null".
            val toolId: String? = uri.getQueryParameter("tool_id")
            LogCheckLookUtil.d("-----------------", "---------DebugActivity-----1---" + url)
            LogCheckLookUtil.d("-----------------", "---------DebugActivity---2-----" + scheme)
            LogCheckLookUtil.d("-----------------", "---------DebugActivity----3----" + host)
            LogCheckLookUtil.d("-----------------", "---------DebugActivity---4-----" + port)
            LogCheckLookUtil.d("-----------------", "---------DebugActivity---5-----" + path)
            LogCheckLookUtil.d("-----------------", "---------DebugActivity---6-----" + path_seg)
            LogCheckLookUtil.d("-----------------", "---------DebugActivity---7-----" + query)
            LogCheckLookUtil.d("-----------------", "---------DebugActivity----8----" + toolId)
        }
    }


}
