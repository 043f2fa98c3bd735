/*
 * Binds live-course cards: a course name cut to seven characters, the teacher label, a time line
 * and a cover image loaded with Glide. Play statuses 1, 2, 5 and 10 all build the time line the
 * same way. Any other status leaves tv_olive_time with whatever text the recycled view already
 * held.
 */
package com.syderel.home.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.home.R
import com.weldenia.common.bean.app.CardData
import com.weldenia.common.util.dataformat.DateTimeUtils
import java.text.SimpleDateFormat

class HomeLiveAdapter(data: MutableList<CardData>) :
    BaseQuickAdapter<CardData, BaseViewHolder>(R.layout.item_index_loive, data) {
    override fun convert(helper: BaseViewHolder, item: CardData) {
        var img: ImageView = helper.getView(R.id.iv_olive_img)
        var content: String
        // A name longer than seven characters keeps its first seven and gains "...". A
        // ten-character name shows seven characters plus the ellipsis, and names of seven or fewer
        // are shown whole.
        if (item.courseName.length > 7) {
            content = item.courseName.substring(0, 7) + "..."
        } else {
            content = item.courseName
        }

        helper.setText(R.id.tv_olive_content, content)

        helper.setText(R.id.tv_olive_name, "讲师:${item.teacherName}")

        when (item.playStatus) {
            // The time text is the begin date as MM-dd followed by courseTime without its last
            // seven characters. courseTime must be at least seven characters long for substring to
            // work.
            1 -> {
                //预约
                helper.setText(
                    R.id.tv_olive_time,
                    "${DateTimeUtils.format(
                        item.beginTime?.iso,
                        SimpleDateFormat("MM-dd")
                    )} ${item.courseTime.substring(0, item.courseTime.length - 7)}"
                )
            }
            2 -> {
                helper.setText(
                    R.id.tv_olive_time,
                    "${DateTimeUtils.format(
                        item.beginTime?.iso, SimpleDateFormat("MM-dd")
                    )} ${item.courseTime.substring(0, item.courseTime.length - 7)}"
                )
            }
            5 -> {
                //直播中
                helper.setText(
                    R.id.tv_olive_time,
                    "${DateTimeUtils.format(
                        item.beginTime?.iso, SimpleDateFormat("MM-dd")
                    )} ${item.courseTime.substring(0, item.courseTime.length - 7)}"
                )
            }
            10 -> {
                //回看
                helper.setText(
                    R.id.tv_olive_time,
                    "${DateTimeUtils.format(
                        item.beginTime?.iso, SimpleDateFormat("MM-dd")
                    )} ${item.courseTime.substring(0, item.courseTime.length - 7)}"
                )
            }
        }
        // Glide shows icon_not_image if the cover fails to load.
        Glide.with(mContext).load(item.courseImage).error(R.mipmap.icon_not_image).into(img)
    }
}
