/*
 * Binds CardTable entries to square cells and keeps one cell highlighted. convert styles each cell
 * from the pos index, and a tap moves pos there, refreshes both affected rows and hands the tapped
 * item to the RechargeClickListener given to the constructor.
 */
package com.syderel.wengu.adapter

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.weldenia.common.bean.app.CardTable

/**
 *
 * @description 充值中心 标签adapter
 */

class DavSquareAdapter (data:List<CardTable>, var listener:RechargeClickListener) : BaseQuickAdapter<CardTable, BaseViewHolder>(R.layout.wengu_item_square_center,data){
    /**
     * Adapter position of the highlighted cell; starting at 0 highlights the first cell before any
     * tap.
     */
    private var pos = 0
    override fun convert(helper: BaseViewHolder, item: CardTable) {
        val llMeal = helper.getView<RelativeLayout>(R.id.ll_meal)
        val  tvDiscount = helper.getView<TextView>(R.id.tv_discount_orig)

        if (item.isSelected){
            llMeal.setBackgroundResource(R.drawable.shape_square_select)
            tvDiscount.setTextColor(ContextCompat.getColor(mContext,R.color.white)) //白色

        }else{
            llMeal.setBackgroundResource(R.drawable.shape_square_no_select)
            tvDiscount.setTextColor(ContextCompat.getColor(mContext,R.color.black)) //黑色

        }

        // Runs after the isSelected branch, so pos alone decides the final background and text
        // color.
        if (pos == helper!!.adapterPosition) {
            llMeal.setBackgroundResource(R.drawable.shape_square_select)
            tvDiscount.setTextColor(ContextCompat.getColor(mContext,R.color.white)) //白色
        } else {
            llMeal.setBackgroundResource(R.drawable.shape_square_no_select)
            tvDiscount.setTextColor(ContextCompat.getColor(mContext,R.color.black)) //黑色

        }

        tvDiscount.text = item.card_title_text

        // The old flag is cleared before pos is reassigned; for example, with pos at 0, tapping
        // row 2 rebinds rows 0 and 2.
        helper.itemView.setOnClickListener {
            data[pos].isSelected = false
            notifyItemChanged(pos)
            pos = helper.adapterPosition
            data[pos].isSelected = true
            notifyItemChanged(pos)

            listener.itemClick(data[pos])
        }

    }

    /**
     * Receives the CardTable of the tapped cell.
     */
    interface RechargeClickListener {
        fun itemClick(bean: CardTable)
    }
}
