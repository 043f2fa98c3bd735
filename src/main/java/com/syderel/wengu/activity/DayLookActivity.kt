/*
 * Hosts NewDayLookListFragment in the container view under a titled bar; callers open it through
 * jumpToCurrentPage, which starts it with an explicit intent that carries no extras.
 */
package com.syderel.wengu.activity

import android.content.Context
import android.content.Intent

import com.syderel.wengu.R
import com.syderel.wengu.fragment.NewDayLookListFragment
import com.weldenia.common.ui.activity.CommonBaseActivity

class DayLookActivity : CommonBaseActivity() {

    override fun getLayoutRes(): Int = R.layout.wengu_activity_default_fragment_withbar

    override fun initView(intents: Intent) {
        super.initView(intents)
        setBarTitle("每日必看")
        // A new fragment from getInstance is placed in R.id.container each time initView runs.
        loadRootFragment(R.id.container, NewDayLookListFragment.getInstance())
    }

    companion object {
        fun jumpToCurrentPage(context: Context) {
            val intent = Intent(context, DayLookActivity::class.java)
            context.startActivity(intent)
        }
    }
}
