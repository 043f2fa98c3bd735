/*
 * Shows a feedback menu with two rows; each row opens a screen through an ARouter path, one for
 * submitting a suggestion and one for the user's own feedback.
 */
package com.syderel.person.activity

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.syderel.person.R
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.util.onClick
import kotlinx.android.synthetic.main.person_activity_give_feed.*

/**
 * Description: 意见反馈
 *
 */
class GiveFeedbackActivity : CommonBaseActivity() {
    override fun getLayoutRes(): Int {
        return R.layout.person_activity_give_feed
    }
    companion object {
        fun jumpToCurrentPage(context: Context) {
            val intent = Intent(context, GiveFeedbackActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun initView(intents: Intent) {
        setBarTitle("意见反馈")
        rl_GiveFeed.setOnClickListener {
            //提交意见
            ARouter.getInstance().build("/module_person/SuggestionsActivity").navigation(this)
        }
        // Uses the onClick extension rather than setOnClickListener; both rows only navigate and
        // pass no data.
        rl_MyFeed.onClick {
            //我的反馈
            ARouter.getInstance().build("/module_person/MyFeedbackActivity").navigation(this)
        }
    }
	
    // Returns a fixed page key to the base class for this screen.
    override fun getPageKey(): String {
        return "pg_73"
    }
}
