/*
 * Binds each LongVaneListDetailResponseBean to a home_item_long_vane_detail row: Glide loads
 * courseImage into the course image view and shows icon_not_image on error, and the brief, teacher
 * name and course time fill the text views.
 */
package com.syderel.home.fragment

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.home.R
import com.weldenia.common.bean.LongVaneListDetailResponseBean
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class EmptyViewAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) :
    SuperBaseQuickAdapter<LongVaneListDetailResponseBean, BaseViewHolder>(
        context,
        smartRefreshLayout,
        R.layout.home_item_long_vane_detail
    ) {

    var context: Context = context

    override fun convert(helper: BaseViewHolder, item: LongVaneListDetailResponseBean) {


        Glide.with(context).load(item.courseImage)
            .error(R.mipmap.icon_not_image).into(helper.getView<ImageView>(R.id.iv_course_img))
        helper.setText(
            R.id.tv_long_des,
            item.courseBrief.replace(" ".toRegex(), "").replace("\n".toRegex(), "")
        )
        helper.setText(R.id.tv_long_name, item.teacherName)
        helper.setText(R.id.tv_long_time, item.courseTime)


    }


}
