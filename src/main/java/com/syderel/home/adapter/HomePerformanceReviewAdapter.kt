/*
 * Binds each non-null review to a row, with null items skipped before any view is touched. A tap
 * passes the item, its adapter position and the tag "review".
 */
package com.syderel.home.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.home.R
import com.syderel.home.activity.ShowAllActivity
import com.weldenia.common.bean.HomeHistoryReviewBean.HistoryBean

/**
 * 历史战绩回顾: one row per review item (text and first picture); a tap opens the full item in
 * ShowAllActivity.
 */
class HomePerformanceReviewAdapter(val context: Context, data: MutableList<HistoryBean?>) :
    BaseQuickAdapter<HistoryBean?, BaseViewHolder>(R.layout.home_item_videol, data) {
    override fun convert(helper: BaseViewHolder, item: HistoryBean?) {
        if (item == null) return
        helper.setText(R.id.tv_title, item.content)
        // image is a comma-separated list, and only its first entry is used: "a.jpg,b.jpg" loads
        // "a.jpg". A null image gives "", which hides the picture and skips Glide.
        val pic = item.image?.split(",")?.firstOrNull().orEmpty()
        helper.setGone(R.id.riv_ad, pic.isNotEmpty())
        if (pic.isNotEmpty()) Glide.with(context).load(pic).into(helper.getView<ImageView>(R.id.riv_ad))
        helper.itemView.setOnClickListener { ShowAllActivity.jumpToCurrentPage(context, item, helper.adapterPosition, "review") }
    }
}
