/*
 * Binds each stock row of a daily-gold list as a hint row, a masked row or a full row. Rows with
 * isHint show a fixed related-stocks label with "(1支)" and hide the yield. Other rows show the
 * real code, name and signed yield only to a logged-in user whose group is 10; everyone else sees
 * a masked code, a fixed label and a masked yield. The last row in data hides its divider.
 */
package com.syderel.home.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.home.R
import com.weldenia.common.bean.DailyGoldResponseBean.ArrayBean
import com.weldenia.common.util.UserLogin

/**
 * 天天金股二级数据适配器
 */
class DailyGoldStockItemItemAdapter(stock: List<ArrayBean.StockBean>) :
    BaseQuickAdapter<ArrayBean.StockBean, BaseViewHolder>(R.layout.home_item_only_opportunity, stock) {

    override fun convert(helper: BaseViewHolder, item: ArrayBean.StockBean) {
        if (!item.isHint) {
            helper.setGone(R.id.tv_stock_yeil, true)
            val stockCode = item.stockCode

            // The masked code keeps all but the last five characters and appends five asterisks,
            // so "600519" becomes "6*****". Codes need at least five characters, or substring gets
            // a negative end index.
            val endIndex = stockCode.length - 5
            val beginString = stockCode.substring(0, endIndex)

            // 末尾五位以星号代替
            val centerString = stockCode.replace(stockCode, "*****")

            if (UserLogin.getUserInfo() == null) {
                helper.setText(
                    R.id.tv_stock_yeil,
                    "**.**%"
                )
                helper.setText(R.id.tv_stock_ticker, "(${beginString + centerString})")
                helper.setText(R.id.tv_stock_name, "股票代码")
            } else {
                // Group 10 is the only group shown real values. Logged-in users of any other group
                // get the same masked output as logged-out users.
                if (UserLogin.getUserInfo()?.group == 10) {
                    helper.setText(R.id.tv_stock_ticker, "(${item.stockCode})")
                    helper.setText(R.id.tv_stock_name, item.stockName)

                    // stockBuying is read in hundredths of a percent. 1234 shows red "+12.34%",
                    // -250 shows green "-2.50%", and 0 takes the plus branch as "+0.00%".
                    if (item.stockBuying < 0) {
                        helper.setText(
                            R.id.tv_stock_yeil,
                            String.format("%.2f", item.stockBuying / 100f) + "%"
                        )
                        helper.setTextColor(R.id.tv_stock_yeil, Color.parseColor("#47B58A"))
                    } else {
                        helper.setText(
                            R.id.tv_stock_yeil,
                            "+" + String.format("%.2f", item.stockBuying / 100f) + "%"
                        )
                        helper.setTextColor(R.id.tv_stock_yeil, Color.parseColor("#E72520"))
                    }

                } else {
                    helper.setText(
                        R.id.tv_stock_yeil,
                        "**.**%"
                    )
                    helper.setText(R.id.tv_stock_ticker, "(${beginString + centerString})")
                    helper.setText(R.id.tv_stock_name, "股票代码")
                }
            }


        } else {
            helper.setText(R.id.tv_stock_name, "相关个股")
            helper.setText(R.id.tv_stock_ticker, "(1支)")
            helper.setGone(R.id.tv_stock_yeil, false)
        }

        // Because adapterPosition is compared with data.size - 1, only the last item hides its
        // divider.
        if (helper.adapterPosition == data.size - 1) {
            //底部隐藏
            helper.setGone(R.id.Yl_divider, false)
        } else {
            //底部显示
            helper.setGone(R.id.Yl_divider, true)
        }
    }
}
