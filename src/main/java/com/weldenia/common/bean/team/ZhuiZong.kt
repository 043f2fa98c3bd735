/*
 * Holds a stock's name and code with an entry time and text content.
 */
package com.weldenia.common.bean.team

import com.weldenia.common.net.AbstractNetData

/**
 * 跟踪记录
 */
class ZhuiZong : AbstractNetData() {
    var stock_name: String? = null
    var stock_code: String? = null
    var in_time: String? = null
    var content: String? = null
}
