/*
 * Binds one StockItme row: a 1-based rank badge colored by position, plus the stock name and code.
 */
package com.mimelin.qkz.optional.activity.fragment

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.mimelin.qkz.optional.R
import com.mimelin.qkz.optional.bean.StockItme

open class StockSearchHotListAdapter : BaseQuickAdapter<StockItme, BaseViewHolder>(R.layout.layout_optional_hot_stock_list_item) {

    override fun convert(helper: BaseViewHolder, item: StockItme) {
        val tvPosition = helper.getView<SuperTextView>(R.id.tvPosition)
        // adapterPosition is 0-based, so position 0 shows 1.
        tvPosition.text = "${helper.adapterPosition+1}"
        // Positions 0 to 2 get their own colors and every other row gets color_CCCCCC; the else
        // branch matters because recycled holders keep the last color set.
        when (helper.adapterPosition) {
            0 -> tvPosition.setSolid(ContextCompat.getColor(mContext, R.color.colorAccent))
            1 -> tvPosition.setSolid(ContextCompat.getColor(mContext, R.color.colorFc))
            2 -> tvPosition.setSolid(ContextCompat.getColor(mContext, R.color.colorFF))
            else -> tvPosition.setSolid(ContextCompat.getColor(mContext, R.color.color_CCCCCC))
        }
        helper.setText(R.id.tvStockName,item.stockName)
        helper.setText(R.id.tvStockCode,item.stockCode)
    }

}
