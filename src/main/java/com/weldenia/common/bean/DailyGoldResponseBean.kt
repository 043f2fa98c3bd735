/*
 * Nested data classes hold a date, a list of entries, and a list of stock records for each entry;
 * they store values only.
 */
package com.weldenia.common.bean

/**
 * Only array lacks a default, so every caller must pass it, as ArrayBean callers must pass stock.
 */
data class DailyGoldResponseBean(var date: String = "", var array: ArrayList<ArrayBean>) {
    data class ArrayBean(
        var time: String = "",
        var label: String = "",
        var title: String = "",
        var content: String = "",
        var intro: String = "",
        var id: Int = 0,
        var stock: List<StockBean>
    ) {
        data class StockBean(
            var stockName: String = "",
            var marketCode: String = "",
            var stockCode: String = "",
            var stockBuying: Double = 0.0,
            var stopLosse: String = "",
            var stopWin: String = "",
            var isHint: Boolean = false
        )
    }

}
