/*
 * Binds InvestorBean rows of one layout through bindTeacher, which fills the avatar, stars, follow
 * icon and texts, then sets two taps: the follow icon hands the item to the follow callback and
 * llContent opens DaVDetailActivity with item.id.
 */
package com.syderel.wengu.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.syderel.wengu.activity.DaVDetailActivity
import com.weldenia.common.bean.InvestorBean

/**
 * Teacher rows of the square: tapping a row opens the teacher's page, the follow icon calls back.
 */
class TGNewListAdapter(val context: Context, data: List<InvestorBean>, val follow: (InvestorBean) -> Unit) :
    BaseQuickAdapter<InvestorBean, BaseViewHolder>(R.layout.zixun_item_new_square_list_tg, data) {
    /**
     * Delegating to the top-level bindTeacher lets any view of the same layout be filled the same
     * way, inside or outside this adapter.
     */
    override fun convert(helper: BaseViewHolder, item: InvestorBean) = bindTeacher(context, helper.itemView, item, follow)
}

/** Fills a zixun_item_new_square_list_tg view with one teacher. */
fun bindTeacher(context: Context, v: View, item: InvestorBean, follow: (InvestorBean) -> Unit) {
    Glide.with(context).load(item.teacher_logo).error(R.mipmap.ic_default_avatar).fitCenter()
        .into(v.findViewById<ImageView>(R.id.iv_avatar))
    v.findViewById<RatingBar>(R.id.arb_star).rating = item.stars.toFloat()
    // is_follow 0 shows ic_jiaguanzhu and any other value ic_yiguanzhu; the click set below only
    // calls follow, so the icon changes only when the row is bound again with an updated
    // is_follow.
    v.findViewById<ImageView>(R.id.iv_invest_follow)
        .setImageResource(if (item.is_follow == 0) R.mipmap.ic_jiaguanzhu else R.mipmap.ic_yiguanzhu)
    v.findViewById<TextView>(R.id.tv_name).text = item.teacher_name
    v.findViewById<TextView>(R.id.tv_invest_des).text = "粉丝数" + item.teacher_fans_num
    v.findViewById<TextView>(R.id.tv_invest_tag).text = item.big_v
    v.findViewById<TextView>(R.id.tv_invest_num).text = item.teacher_info
    // Listeners are set on every bind and replace those of the item a recycled row showed before.
    v.findViewById<View>(R.id.iv_invest_follow).setOnClickListener { follow(item) }
    v.findViewById<View>(R.id.llContent).setOnClickListener { DaVDetailActivity.jumpToCurrentPage(context, item.id) }
}
