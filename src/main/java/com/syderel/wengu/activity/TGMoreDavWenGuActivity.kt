/*
 * Hosts a fragment that ARouter resolves by path, placing it in this activity's container below a
 * title bar showing "问股". The back icon finishes the activity, and the "提问" button opens the
 * teacher list when isLogin2Jump returns true.
 */
package com.syderel.wengu.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.syderel.wengu.R
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.onClick

/**
 * 问股页面，内容由 TGWenguMainFragment 承载
 */
class TGMoreDavWenGuActivity : CommonBaseActivity() {
    companion object {
        fun jumpToCurrentPage(context: Context) {
            context.startActivity(Intent(context, TGMoreDavWenGuActivity::class.java))
        }
    }

    override fun getLayoutRes(): Int = R.layout.wengu_activity_default_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RelativeLayout>(R.id.ll_title).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_title).text = "问股"
        findViewById<ImageView>(R.id.iv_black).onClick { finish() }

        // The "提问" button is given its text and click handler but stays hidden.
        findViewById<TextView>(R.id.tv_message).visibility = View.GONE
        findViewById<TextView>(R.id.tv_message).text = "提问"
        findViewById<TextView>(R.id.tv_message).onClick {
            if (isLogin2Jump()) {
                ARouter.getInstance().build("/module_wengu/TeacherListActivity").navigation(this)
            }
        }

        // navigation() with no context returns the route's fragment instance; if no fragment comes
        // back, the !! throws before anything is loaded into the container.
        val baseFragment = ARouter.getInstance().build("/module_wengu/TGWenguMainFragment").navigation() as BaseSimpleFragment?
        loadRootFragment(R.id.container, baseFragment!!)
    }
}
