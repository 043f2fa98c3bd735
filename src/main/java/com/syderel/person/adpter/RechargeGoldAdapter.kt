/*
 * Shows recharge packages as a single-choice list. The adapter-level index pos decides which row
 * looks selected, while each item's isSelected flag is kept in step with it. A tap first clears
 * the flag on the old row and refreshes that row. It then moves pos, sets the new flag, refreshes
 * the new row, and reports the chosen package to the listener. Each row shows the price in yuan,
 * converted from hundredths, together with the points it buys.
 */
package com.syderel.person.adpter

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.person.R
import com.weldenia.common.bean.RechargeGoldResponseBean

class RechargeGoldAdapter(data: List<RechargeGoldResponseBean>, var listener: RechargeClickListener) :
    BaseQuickAdapter<RechargeGoldResponseBean, BaseViewHolder>(
        R.layout.person_item_rechange_gold_center,
        data
    ) {
    /**
     * Index of the selected row. Because it starts at 0, the first row is styled as selected
     * before any tap.
     */
    private var pos = 0

    override fun convert(helper: BaseViewHolder, item: RechargeGoldResponseBean) {
        val selectLinear = helper.getView<LinearLayout>(R.id.ll_meal)
        val tvDiscountName = helper.getView<TextView>(R.id.tv_discount_name)
        val tvDiscountOrig = helper.getView<TextView>(R.id.tv_discount_orig)
        // Styling by the item's flag comes first. The background set here is then replaced by the
        // pos check below, so the final look of a row follows pos.
        if (item.isSelected) {
            selectLinear.setBackgroundResource(R.drawable.shape_gold_select)
            tvDiscountName.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.star_text_more_color
                )
            )
            tvDiscountOrig.setTextColor(ContextCompat.getColor(mContext, R.color.star_text_e6))
        } else {
            selectLinear.setBackgroundResource(R.drawable.shape_gold_no_select)
            tvDiscountName.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.star_text_more_color
                )
            )
            tvDiscountOrig.setTextColor(ContextCompat.getColor(mContext, R.color.star_text_e6))
        }
        // Only the row at pos gets the selected background. Every other row gets the unselected
        // one, whatever its flag says.
        if (pos == helper.adapterPosition) {
            selectLinear.setBackgroundResource(R.drawable.shape_gold_select)
            tvDiscountName.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.star_text_more_color
                )
            )
            tvDiscountOrig.setTextColor(ContextCompat.getColor(mContext, R.color.star_text_e6))
        } else {
            selectLinear.setBackgroundResource(R.drawable.shape_gold_no_select)
            tvDiscountName.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.star_text_more_color
                )
            )
            tvDiscountOrig.setTextColor(ContextCompat.getColor(mContext, R.color.star_text_e6))
        }

        // realPrice is in hundredths and is divided by 100 with two decimals. For example, 990
        // becomes "9.90", which is shown as "9.90元".
        var real = String.format("%.2f", item.realPrice.toDouble() / 100)
        tvDiscountName.text = "${real}元"
        tvDiscountOrig.text = "${item.gold}积分"
        // The order matters. The old pos must be cleared and refreshed before it is overwritten.
        // For example, with pos 0 and a tap on row 2: data[0] is unflagged and row 0 rebinds as
        // unselected, then pos becomes 2, data[2] is flagged, row 2 rebinds as selected, and the
        // listener receives data[2].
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
     * The hosting screen implements this to react to the package that was just chosen.
     */
    interface RechargeClickListener {
        fun itemClick(bean: RechargeGoldResponseBean)
    }
}
