/*
 * Order result values, all nullable strings including status and url.
 */
package com.weldenia.common.bean

/**
 * 下单/支付返回
 */
class ChargeBean {
    var id: String? = null
    var order_no_in: String? = null
    var status: String? = null
    var url: String? = null
}
