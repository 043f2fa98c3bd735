/*
 * Hosts the routed expert Q&A fragment under a custom title bar whose message button opens the
 * teacher list for logged-in users.
 */
package com.syderel.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.syderel.home.R
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.onClick

class IndexAnswerActivity : CommonBaseActivity() {
    override fun isRegisterEvent(): Boolean = true
    override fun getLayoutRes(): Int = R.layout.home_activity_default_fragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RelativeLayout>(R.id.ll_title).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_title).text = "专家问股"
        findViewById<ImageView>(R.id.iv_black).onClick { finish() }
        findViewById<TextView>(R.id.tv_message).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_message).onClick {
            // Navigates only when isLogin2Jump returns true.
            if (isLogin2Jump()) {
                ARouter.getInstance().build("/module_wengu/TeacherListActivity").navigation(this)
            }
        }

        // The fragment comes from the "/module_wengu/TGWenguMainFragment" route and is cast to
        // BaseSimpleFragment, so the route has to resolve to that type.
        loadRootFragment(R.id.container, ARouter.getInstance().build("/module_wengu/TGWenguMainFragment").navigation() as BaseSimpleFragment)
    }

    companion object {
        /**
         * Starts the activity with a bare intent and no extras.
         */
        fun jumpToCurrentPage(context: Context) {
            context.startActivity(Intent(context, IndexAnswerActivity::class.java))
        }
    }

}
