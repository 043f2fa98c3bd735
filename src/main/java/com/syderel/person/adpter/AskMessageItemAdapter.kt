/*
 * Binds each answered question into a list row. The row shows the indented comment text, the
 * teacher's info and logo, and a line naming the teacher and the reply time in a shorter format.
 * The divider is hidden only on the last row. A tap on the row container passes the bound message
 * to the listener supplied at construction, so the hosting screen decides what a tap does.
 */
package com.syderel.person.adpter

import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.person.R
import com.weldenia.common.bean.PublicMessageListResponse
import java.text.SimpleDateFormat

class AskMessageItemAdapter(
    data: List<PublicMessageListResponse.DataBean.MessagesBean>,
    var listener: RechargeClickListener
) :
    BaseQuickAdapter<PublicMessageListResponse.DataBean.MessagesBean, BaseViewHolder>(
        R.layout.person_item_ask_message,
        data
    ) {

    override fun convert(
        helper: BaseViewHolder,
        item: PublicMessageListResponse.DataBean.MessagesBean
    ) {

        // The six leading spaces indent the first line of the comment text.
        val spannableString = SpanUtils()
            .append("      " + item.comment).create()
        helper.setText(R.id.tv_title, spannableString)
        // Comparing with data.size - 1 marks the last row. For 3 items, position 2 gets
        // setGone(..., false), which hides its divider, and positions 0 and 1 keep theirs.
        if (helper.adapterPosition == data.size - 1) {
            helper.setGone(R.id.Yl_divider, false)
        } else {
            helper.setGone(R.id.Yl_divider, true)
        }
        helper.setText(R.id.tv_teacher_info, item.teacher.teacher_info)
        Glide.with(mContext).load(item.teacher.teacher_logo)
            .into(helper.getView<ImageView>(R.id.ll_setting_icon))
        // reply_datetime is parsed as year-month-day with seconds, then formatted again as
        // month-day hour:minute, which drops the year and the seconds for display.
        val date = TimeUtils.string2Date(item.reply_datetime, SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
        val string = TimeUtils.date2String(date, SimpleDateFormat("MM-dd HH:mm"))
        val spannableString1 = SpanUtils()
            .append(" " + item.teacher.teacher_name + " 于" + string + "回答了问题").create()

        helper.setText(
            R.id.tv_date_time, spannableString1
        )
        // The listener is attached again on every bind, so it always holds the item currently
        // shown in this recycled row.
        helper.getView<LinearLayout>(R.id.Yl_askMessage).setOnClickListener {
            listener.itemClick(item)
        }
    }

    /**
     * The hosting screen implements this to receive the message whose row was tapped.
     */
    interface RechargeClickListener {
        fun itemClick(bean: PublicMessageListResponse.DataBean.MessagesBean)
    }
}
