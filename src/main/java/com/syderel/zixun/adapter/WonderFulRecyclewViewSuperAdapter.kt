/*
 * Binds WonderFulBean rows, taking the teacher name from one shared MutualListBean instead of from
 * each item; initListViewData swaps that bean and redraws every row. A row tap opens the url
 * according to type and does nothing for an empty url.
 */
package com.syderel.zixun.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.syderel.zixun.R
import com.weldenia.common.bean.MutualListBean
import com.weldenia.common.bean.WonderFulBean
import com.weldenia.common.ui.activity.SimpleFullWindowPlayer
import com.weldenia.common.ui.activity.WebLinkShowActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import java.io.File

/**
 * 精彩回顾 rows of one teacher: teacher name, time, text and first picture. Type 3 opens the video,
 * type 2 the file.
 */
class WonderFulRecyclewViewSuperAdapter(val context: Context, smartRefreshLayout: SmartRefreshLayout, var info: MutualListBean) :
    SuperBaseQuickAdapter<WonderFulBean, BaseViewHolder>(context, smartRefreshLayout, R.layout.home_item_videol) {

    fun initListViewData(info: MutualListBean) {
        this.info = info
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: WonderFulBean) {
        helper.setText(R.id.tv_title, item.content).setText(R.id.tv_name, info.rcTeacherName ?: "")
            .setText(R.id.tv_time, item.create_datetime)
        // Only the first comma-separated picture is shown, e.g. "a.jpg,b.jpg" gives "a.jpg"; an
        // empty image string gives "", which hides riv_ad and skips Glide.
        val pic = item.image.split(",").first()
        helper.setGone(R.id.riv_ad, pic.isNotEmpty())
        if (pic.isNotEmpty()) Glide.with(context).load(pic).into(helper.getView<ImageView>(R.id.riv_ad))
        helper.itemView.setOnClickListener {
            // The screen title is the last path segment, e.g. "/v/clip.mp4" gives "clip.mp4".
            val name = File(item.url).name
            when {
                // An empty url is checked first, so nothing opens; types other than 2 and 3 also
                // do nothing.
                item.url.isEmpty() -> {}
                item.type == 3 -> SimpleFullWindowPlayer().jumpToCurrentPage(context, item.url, name, 0)
                item.type == 2 -> WebLinkShowActivity().jumpToCurrentPage(context, item.url, name)
            }
        }
    }
}
