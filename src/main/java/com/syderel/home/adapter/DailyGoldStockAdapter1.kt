/*
 * Lists daily groups of gold stock picks, one row per date. Each row nests a
 * DailyGoldStockItemAdapter over that day's entries and passes it the row position, which the
 * child uses to choose its tag colours. refreshDatas merges a list of pulled quotes into the
 * stocks already held: it matches each stock's market code plus stock code against a quote's obj
 * key, then redraws the whole list.
 */
package com.syderel.home.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.home.R
import com.weldenia.common.bean.DailyGoldResponseBean
import com.weldenia.common.bean.StockPullResponseBean

class DailyGoldStockAdapter1(data: MutableList<DailyGoldResponseBean>) :
    BaseQuickAdapter<DailyGoldResponseBean, BaseViewHolder>(
        R.layout.home_item_every_day_gold,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: DailyGoldResponseBean) {

        helper.setText(R.id.tv_stock_time, item.date)
        // A new child adapter is attached on every bind, because a recycled row may now show a
        // different day.
        helper.getView<RecyclerView>(R.id.rcv_daliy_gold_item).adapter =
            DailyGoldStockItemAdapter(item.array, helper.adapterPosition)
    }

    /**
     * Scans every day, entry, stock and quote; a stock with no matching quote keeps its old
     * values. On a match, obj is split at index 2, so the key "ab1234" gives marketCode "ab" and
     * stockCode "1234", and zhangFu is copied into stockBuying.
     */
    fun refreshDatas(
        stockPullbean: List<StockPullResponseBean.RepDataStkDataBean>
    ) {

        var name: String
        var stockKey: String
        for (i in data.indices) {
            for (j in data[i].array.indices) {
                for (k in data[i].array[j].stock.indices) {
                    name = data[i].array[j].stock[k].stockName
                    stockKey =
                        data[i].array[j].stock[k].marketCode + data[i].array[j].stock[k].stockCode
                    for (l in stockPullbean.indices) {
                        if (stockKey == stockPullbean[l].obj) {
                            data[i].array[j].stock[k].stockBuying = stockPullbean[l].zhangFu
                            data[i].array[j].stock[k].marketCode = (
                                stockPullbean[l].obj.substring(
                                    0,
                                    2
                                )
                            )
                            data[i].array[j].stock[k].stockCode = (
                                stockPullbean[l].obj.substring(
                                    2,
                                    stockPullbean[l].obj.length
                                )
                            )
                            data[i].array[j].stock[k].stockName = name
                        }
                    }

                }
            }
        }
        // A single full refresh after all updates rebinds every row, which rebuilds its nested
        // adapter.
        notifyDataSetChanged()
    }

}
