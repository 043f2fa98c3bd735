package com.weldenia.common.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.weldenia.common.bean.ExclusiveServerInfo
import io.rong.imkit.widget.adapter.MessageListAdapter

/**
 * Customer-service chat rows: the agent's messages carry the agent's name.
 */
class ConversationAdapter(context: Context?, private val info: ExclusiveServerInfo) : MessageListAdapter(context) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = super.getView(position, convertView, parent)
        val message = getItem(position)
        if (message.senderUserId == info.rcUserId) (view as? TextView)?.text = "${info.rcTeacherName}: ${message.content}"
        return view
    }
}
