/*
 * Request body carrying a stock's code, name, serial and remark, each nullable.
 */
package com.weldenia.common.bean.req

import com.weldenia.common.net.req.BaseReqBean

class AddStockEntity:BaseReqBean() {
    var stock_code: String? = null;
    var stock_name: String? = null
    var stock_serial: String? = null
    var remark: String? = null

}
