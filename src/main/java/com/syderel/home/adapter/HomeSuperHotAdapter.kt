/*
 * One adapter class serves two layouts, chosen by the layoutId passed in and exposed by getLayout.
 * With home_item_super_hot it binds today's hot-topic cards, whose banner opens an article list by
 * tag_id and tag. With any other layout it binds hot-column cards, whose content block opens
 * ZhuanLanActivity with the teacher's id, name, logo and a style type. In both cases the parity of
 * the row's position picks one of two backgrounds.
 */
package com.syderel.home.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.home.R
import com.weldenia.common.bean.app.CardData

class HomeSuperHotAdapter(
    private val layoutId: Int, data: MutableList<CardData>
) : BaseQuickAdapter<CardData, BaseViewHolder>(layoutId, data) {
    override fun convert(helper: BaseViewHolder, item: CardData) {

        if (layoutId == R.layout.home_item_super_hot) {
            //今日热点
            var img_banner: ImageView = helper.getView(R.id.img_banner)

            helper.setText(R.id.tv_hot_des, item.title)

            helper.setText(R.id.tv_tips, item.tag)

            // img and img_banner are the same view. Even positions get bg_rdqz_bg and odd ones get
            // bg_tzjn_bg.
            var img = helper.getView<ImageView>(R.id.img_banner)
            val position = helper.adapterPosition % 2
            if (position == 0) {
                img.setBackgroundResource(R.mipmap.bg_rdqz_bg)
            } else {
                img.setBackgroundResource(R.mipmap.bg_tzjn_bg)
            }

            img_banner.setOnClickListener {
                ARouter.getInstance()
                    .build("/module_wengu/QianKunYanjiusuoWenZhangListActivity")
                    .withInt("id", item.tag_id)
                    .withString("title", item.tag)
                    .navigation(mContext)
            }
        } else {
            //热门专栏
            var ll_content: LinearLayout = helper.getView(R.id.ll_content)

            // type records which style the row got, 1 for even positions and 2 for odd, and is
            // sent to the column page on click.
            var type = 0

            if (helper.adapterPosition % 2 == 0) {
                type = 1
                ll_content.setBackgroundResource(R.mipmap.bg_01)
                helper.setTextColor(R.id.tv_teacher_name, Color.parseColor("#256BEF"))
                helper.setImageResource(R.id.iv_teacher_more, R.mipmap.ic_hot_more_1)
                helper.setBackgroundRes(R.id.ll_type,R.drawable.background_zhuanlan_pengxiaolong);
            } else {
                type = 2
                ll_content.setBackgroundResource(R.mipmap.bg_02)
                helper.setTextColor(R.id.tv_teacher_name, Color.parseColor("#FF5018"))
                helper.setImageResource(R.id.iv_teacher_more, R.mipmap.ic_hot_more_2)
                helper.setBackgroundRes(R.id.ll_type,R.drawable.background_zhuanlan_lifuxiang);

            }

            helper.setText(R.id.tv_teacher_name, item.teacher_name)

            // A failed or missing teacher_logo falls back to icon_no_vip_pay_1_bg.
            Glide.with(mContext)
                .load(item.teacher_logo)
                .error(R.mipmap.icon_no_vip_pay_1_bg)
                .centerCrop()
                .into(helper.getView<ImageView>(R.id.iv_teacher_logo))

            ll_content.setOnClickListener {
                ARouter.getInstance()
                    .build("/module_home/ZhuanLanActivity")
                    .withInt("teacher_id", item.teacher_id)
                    .withInt("type", type)
                    .withString("teacher_name", item.teacher_name)
                    .withString("teacher_logo", item.teacher_logo)
                    .navigation(mContext)
            }

        }

    }

    /**
     * Returns the layout id given at construction, which is also what convert checks to choose the
     * binding.
     */
    fun getLayout(): Int {
        return layoutId
    }
}
