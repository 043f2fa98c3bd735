/*
 * Adjusts each row after the superclass has built it, for the one agent given at construction.
 */
package com.weldenia.common.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.weldenia.common.bean.ExclusiveServerInfo
import com.weldenia.common.ui.activity.UserdInforDetailActivity
import io.rong.imkit.widget.adapter.MessageListAdapter

/**
 * Customer-service chat rows: the agent's messages carry the agent's name and open the agent's profile.
 */
class ConversationAdapter(context: Context?, private val info: ExclusiveServerInfo) : MessageListAdapter(context) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = super.getView(position, convertView, parent)
        val message = getItem(position)
        // A row counts as the agent's when its sender id equals the agent's chat user id.
        val agent = message.senderUserId == info.rcUserId
        // Text is replaced only when the base view is itself a TextView; other views keep their
        // content.
        if (agent) (view as? TextView)?.text = "${info.rcTeacherName}: ${message.content}"
        // Setting null on the other rows clears a listener left on a recycled view.
        view.setOnClickListener(if (agent) View.OnClickListener { UserdInforDetailActivity().jumpToUserInfor(mContext, info) } else null)
        return view
    }
}
