/*
 * id defaults to 0; market, code and name are nullable strings.
 */
package com.weldenia.common.bean

/**
 * 服务端自选股
 */
class StockListBean {
    var id = 0
    var market_code: String? = null
    var stock_code: String? = null
    var stock_name: String? = null
}
