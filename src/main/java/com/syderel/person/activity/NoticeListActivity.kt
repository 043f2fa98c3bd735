package com.syderel.person.activity

import android.content.Context
import android.content.Intent
import com.syderel.person.R
import com.syderel.wengu.fragment.AskNotiyNewListFragment
import com.syderel.wengu.fragment.CommentListFragment
import com.weldenia.common.ui.activity.CommonBaseActivity

/**
 * A notice list of the message centre under its title: 回答通知 (answers to the user's questions,
 * AskNotiyNewListFragment) or 评论通知 (the user's comments and their replies, CommentListFragment).
 */
class NoticeListActivity : CommonBaseActivity() {
    override fun getLayoutRes() = R.layout.person_activity_default_fragment_withbar

    override fun initView(intents: Intent) {
        val title = intent.getStringExtra(TITLE) ?: ""
        setBarTitle(title)
        loadRootFragment(R.id.container, if (title == COMMENTS) CommentListFragment.getInstance() else AskNotiyNewListFragment.getInstance())
    }

    companion object {
        const val TITLE = "title"
        const val ANSWERS = "回答通知"
        const val COMMENTS = "评论通知"
        fun jumpToCurrentPage(context: Context, title: String) {
            context.startActivity(Intent(context, NoticeListActivity::class.java).putExtra(TITLE, title))
        }
    }
}
