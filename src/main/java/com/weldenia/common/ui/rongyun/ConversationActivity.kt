package com.weldenia.common.ui.rongyun

import android.content.Intent
import com.jiuwei.common.R
import com.weldenia.common.bean.ExclusiveServerInfo
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.rongyun.fragment.GroupFragment
import com.weldenia.common.ui.rongyun.fragment.PrivateFragment

/** The screen of rong://<package>/conversation/{private,group} (RongIM.startConversation): the app's fragment of that conversation type. */
class ConversationActivity : CommonBaseActivity() {
    override fun getLayoutRes(): Int = R.layout.rc_activity_conversation

    override fun initView(intents: Intent) {
        val uri = intents.data ?: return
        val title = uri.getQueryParameter("title") ?: ""
        val fragment = if (uri.lastPathSegment == "group") GroupFragment() else PrivateFragment(intents.getSerializableExtra("KefuInfo") as? ExclusiveServerInfo
            ?: ExclusiveServerInfo(uri.getQueryParameter("targetId") ?: "", title, title, "", 0, "", rcTeacherId = ""), this)
        // After a rotation or the process's end, Android has brought the conversation's fragment back already.
        if (supportFragmentManager.findFragmentById(R.id.rc_conversation) == null) supportFragmentManager.beginTransaction().add(R.id.rc_conversation, fragment).commit()
    }
}
