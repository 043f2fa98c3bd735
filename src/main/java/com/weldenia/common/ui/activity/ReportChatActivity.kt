/*
 * Shows eight report reasons for a private chat; a click on any of them opens
 * ReportDetailChatActivity with the reported user's id and that reason's text, then closes this
 * screen. The id arrives as the "id" extra of the /common/ReportChatActivity route and is copied
 * into userid by ReportChatActivity$$ARouter$$Autowired.
 */
package com.weldenia.common.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.weldenia.common.util.LogCheckLookUtil
import com.jiuwei.common.R

/**
 * 私信举报
 */
@Route(path = "/common/ReportChatActivity")
class ReportChatActivity : CommonBaseActivity(),View.OnClickListener {
//    将接收方的id带过来
    @JvmField
    var userid:String?=null

    override fun getLayoutRes(): Int {
        return R.layout.report_chat_activity
    }


    override fun initView(intents: Intent) {
        super.initView(intents)
        setBarTitle("私信举报")
        LogCheckLookUtil.d("---------ReportChatActivity------私信举报------userid------"+userid)



    }

    override fun initListener() {
        super.initListener()
        // All eight rows share this one listener, and onClick tells them apart by view id.
        findViewById<RelativeLayout>(R.id.report_1).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.report_2).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.report_3).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.report_4).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.report_5).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.report_6).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.report_7).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.report_8).setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
    }

    override fun onClick(v: View?) {
        // A click from any other view, or a null view, matches no branch and does nothing.
        when (v?.id) {
            // Each branch passes "" + userid, so a null id reaches the detail page as the text
            // "null"; the branch then finishes, so going back from the detail page skips this
            // list.
            R.id.report_1 -> {
                //跳转
                ReportDetailChatActivity.jumpToCurrentPage(this, ""+userid, "发布不适当内容对我造成骚扰")
                finish()

            }

            R.id.report_2 -> {
                ReportDetailChatActivity.jumpToCurrentPage(this, ""+userid, "垃圾广告、售卖假货等")
                finish()
            }

            R.id.report_3 -> {
                ReportDetailChatActivity.jumpToCurrentPage(this, ""+userid, "色情低俗")
                finish()
            }

            R.id.report_4 -> {
                ReportDetailChatActivity.jumpToCurrentPage(this, ""+userid, "违法犯罪")
                finish()
            }

            R.id.report_5 -> {
                ReportDetailChatActivity.jumpToCurrentPage(this, ""+userid, "实政不实信息")
                finish()
            }

            R.id.report_6 -> {
                ReportDetailChatActivity.jumpToCurrentPage(this, ""+userid, "未成年相关")
                finish()
            }

            R.id.report_7 -> {
                ReportDetailChatActivity.jumpToCurrentPage(this, ""+userid, "涉嫌诈骗")
                finish()
            }

            R.id.report_8 -> {
                ReportDetailChatActivity.jumpToCurrentPage(this, ""+userid, "此账号可能被盗用")
                finish()
            }

        }
    }


    companion object {
        /**
         * Must match the extra key that the injector reads into userid.
         */
        private const val ID = "id"
        fun jumpToCurrentPage(context: Context, id: String) {
            ARouter.getInstance().build("/common/ReportChatActivity")
                    .withString(ID, id).navigation(context)
        }

    }
}
