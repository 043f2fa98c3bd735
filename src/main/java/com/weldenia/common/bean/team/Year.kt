/*
 * Holds id, num, stock name, stock code and fluctuation range text for one stock.
 */
package com.weldenia.common.bean.team

import com.weldenia.common.net.AbstractNetData

/**
 * 年度金股
 */
class Year : AbstractNetData() {
    var id = 0
    var num = 0
    var stock_name: String? = null
    var stock_code: String? = null
    var fluctuation_range: String? = null
}
