package com.mimelin.qkz.optional.bean

/**
 * status 状态： 0 未看预警， 1已查看预警 ， 2大跌预警
 */
data class StockItme(var stockName: String = "", var stockCode: String = "", var status : Int = 0 , var hasChecked : Boolean= false )
