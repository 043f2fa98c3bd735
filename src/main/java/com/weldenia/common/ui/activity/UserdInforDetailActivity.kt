/*
 * Shows a user's profile page from an ExclusiveServerInfo received through ARouter under the key
 * "userdinfor". initView sets the title bar and a report icon, and initListener fills the avatar,
 * nickname, rcZSBH and userDetail views. Both read the userdinfor field, so the injector has to
 * have stored the intent extra before they run.
 */
package com.weldenia.common.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.weldenia.common.bean.ExclusiveServerInfo
import com.weldenia.common.widget.CircleImageView
import com.jiuwei.common.R

//用户资料
@Route(path = "/common/ChatUserdDetailActivity")
class UserdInforDetailActivity : CommonBaseActivity(){

    /**
     * The public JVM field lets the injector assign it directly, and the default object keeps the
     * field non-null before injection.
     */
    @JvmField
    var userdinfor: ExclusiveServerInfo = ExclusiveServerInfo("","","","",0,"","",-1,"")
    companion object {
        const val USERDINFOR = "userdinfor"
    }

    fun jumpToUserInfor(context: Context, inf: ExclusiveServerInfo){
        // Puts inf into the route extras under USERDINFOR, which is the same key the injector
        // reads back and casts.
        ARouter.getInstance().build("/common/ChatUserdDetailActivity").withSerializable(USERDINFOR, inf).navigation(context)
    }

    override fun getLayoutRes(): Int = R.layout.chatuserddetaillayout

    override fun initView(intents: Intent) {
        setBarTitle("个人信息")
        findViewById<TextView>(R.id.bar_right).visibility = View.GONE
        findViewById<ImageView>(R.id.bar_right_iv).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.bar_right_iv).background = null
        findViewById<ImageView>(R.id.bar_right_iv).setImageResource(R.mipmap.ic_jubao)
        // The report screen receives rcTeacherId as a string, built by concatenating it with an
        // empty string.
        findViewById<ImageView>(R.id.bar_right_iv).setOnClickListener { ReportChatActivity.jumpToCurrentPage(this,""+userdinfor.rcTeacherId) }
    }

    override fun initData() {
    }

    override fun initListener() {
        userdinfor?.let {
            // A null or empty picture becomes an empty URL, so the load fails and Glide shows
            // ic_default_avatar through error().
            val picUrl = if (it.rcUserPic.isNullOrEmpty()) "" else userdinfor.rcUserPic
            Glide.with(this).load(picUrl)
                .error(R.mipmap.ic_default_avatar)
                .fitCenter().into(findViewById<CircleImageView>(R.id.userdinforcvHead))
            // Null or empty fields are shown as blank text instead of "null".
            findViewById<TextView>(R.id.nickname).text = if (userdinfor?.rcTeacherName.isNullOrEmpty()) "" else userdinfor?.rcTeacherName
            findViewById<TextView>(R.id.zzbhnumber).text = if (userdinfor?.rcZSBH.isNullOrEmpty()) "" else userdinfor?.rcZSBH
            findViewById<TextView>(R.id.userdbrief).text = if (userdinfor?.userDetail.isNullOrEmpty()) "" else userdinfor?.userDetail
        }
    }

}
