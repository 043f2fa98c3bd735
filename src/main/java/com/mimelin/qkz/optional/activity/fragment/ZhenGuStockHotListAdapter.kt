package com.mimelin.qkz.optional.activity.fragment

/**
 * 诊股页热门股票，与搜索页热门股票同样的行
 */
class ZhenGuStockHotListAdapter : StockSearchHotListAdapter()
