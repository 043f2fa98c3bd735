/*
 * total is stored apart from result and is not derived from its size; result starts empty and
 * every order field is a nullable string.
 */
package com.weldenia.common.bean

/**
 * 我的订单
 */
class OrderListResponseBean {
    var total = 0
    var result: List<ResultBean> = ArrayList()

    class ResultBean {
        var order_no: String? = null
        var channel: String? = null
        var amount: String? = null
        var subject: String? = null
        var create_datetime: String? = null
        var modify_datetime: String? = null
    }
}
