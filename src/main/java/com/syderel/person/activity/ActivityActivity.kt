/*
 * Shows the activity zone screen, with a titled bar over a container that holds
 * ActivityListFragment as its root fragment; callers open it through jumpToCurrentPage with a
 * plain explicit intent.
 */
package com.syderel.person.activity

import android.content.Context
import android.content.Intent

import com.syderel.person.R
import com.syderel.person.fragment.ActivityListFragment
import com.weldenia.common.ui.activity.CommonBaseActivity

/**
 * 活动专区
 */
class ActivityActivity : CommonBaseActivity() {

    override fun getLayoutRes(): Int = R.layout.person_activity_default_fragment_withbar

    override fun initView(intents: Intent) {
        super.initView(intents)

        setBarTitle("活动专区")

        loadRootFragment(R.id.container, ActivityListFragment.getInstance())

    }

    override fun isRegisterEvent(): Boolean = true

    companion object {
        fun jumpToCurrentPage(context: Context) {
            context.startActivity(Intent(context, ActivityActivity::class.java))
        }
    }
}
