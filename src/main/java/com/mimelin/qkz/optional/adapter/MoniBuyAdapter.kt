/*
 * Binds BuyItemBeean rows into a BaseQuickAdapter list, formatting price and count and colouring
 * the price by comparing it with zuoshou. For each row, convert either shows dashes and clears the
 * row's click listener, or shows scaled values and forwards taps to the optional click callback.
 * data_2 starts as the same list instance passed to the base adapter.
 */
package com.mimelin.qkz.optional.adapter

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NumberUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mimelin.qkz.optional.R

class MoniBuyAdapter(data: java.util.ArrayList<BuyItemBeean>, var click: ((Int, BuyItemBeean) -> Unit)? = null) : BaseQuickAdapter<BuyItemBeean, BaseViewHolder>(R.layout.market_fragment_buy_itme, data) {


    // Renamed getter avoids clashing with BaseQuickAdapter.getData()
    @get:JvmName("getData_2")
    var data_2: java.util.ArrayList<BuyItemBeean> = data

    override fun convert(helper: BaseViewHolder, item: BuyItemBeean) {

        // Either value at zero shows dashes in grey, and the row's click listener is cleared in this branch.
        if (item.zuoshou == 0L || item.price == 0L) {
            helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_price, "--")
                .setTextColor(R.id.tv_price, ColorUtils.getColor(R.color.color_666666))
                .setText(R.id.tv_count, "--")
                .itemView.setOnClickListener(null)
        } else {
            // Price is divided by 10000 and shown with 2 decimals, so 123400 shows as 12.34.
            helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_price, NumberUtils.format(item.price / 10000.toFloat(), 2))
                .setTextColor(
                    R.id.tv_price, if (item.zuoshou < item.price) {
                        ColorUtils.getColor(R.color.optional_price_red_tv)
                    } else if (item.zuoshou == item.price) {
                        ColorUtils.getColor(R.color.color_666666)
                    } else {
                        ColorUtils.getColor(R.color.optional_price_grren_tv)
                    }
                )
                .setText(R.id.tv_count, (item.count / 100.toFloat()).toInt().toString())
                .itemView.setOnClickListener {
                    // Position is read when the tap happens, not when the row is bound, so it
                    // follows later moves of the row.
                    click?.invoke(helper.adapterPosition, item)
                }
        }


    }

}
