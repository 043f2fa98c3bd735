/*
 * Binds team video cards: name, status label, description, play count and thumbnail. Only the row
 * at position 0 shows the yl_team header. Its title is set from the card's card_title_text when
 * that text is non-empty.
 */
package com.syderel.home.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.home.R
import com.weldenia.common.bean.app.CardData
import com.weldenia.common.bean.app.Cards
import com.weldenia.common.widget.RoundImageView

class HomeTeamAdapter(
    data: MutableList<CardData>,
    private var mCards: Cards
) : BaseQuickAdapter<CardData, BaseViewHolder>(R.layout.item_index_team, data) {
    override fun convert(helper: BaseViewHolder, item: CardData) {

        var iv_tg_img = helper.getView<RoundImageView>(R.id.iv_tg_img)
        var yl_team = helper.getView<LinearLayout>(R.id.yl_team)
        if (helper.adapterPosition == 0) {
            if (mCards != null && !TextUtils.isEmpty(mCards.card_title_text)) {
                helper.setText(R.id.tv_tg_title, mCards.card_title_text)
            }
            yl_team.visibility = View.VISIBLE
        } else {
            yl_team.visibility = View.GONE
        }

        helper.setText(R.id.iv_tg_name, item.name)

        // Status 5, 1 and 10 map to live, preview and replay labels. Any other status leaves the
        // label as the recycled view last had it.
        when (item.playStatus) {
            5 -> {
                //直播中
                helper.setText(R.id.iv_tg_olive, "直播中")
            }
            1 -> {
                //预约
                helper.setText(R.id.iv_tg_olive, "预告")
            }
            10 -> {
                //回看
                helper.setText(R.id.iv_tg_olive, "回看")
            }
        }

        helper.setText(R.id.tv_tg_des, item.desc)
        // clickNumber is shown followed by "次播放", so 120 becomes "120次播放".
        helper.setText(R.id.tv_tg_num, "${item.clickNumber}次播放")

        Glide.with(mContext).load(item.thumbnail).error(R.mipmap.icon_not_image).into(iv_tg_img)
    }
}
