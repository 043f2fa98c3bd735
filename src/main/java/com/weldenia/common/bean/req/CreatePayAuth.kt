/*
 * All eight fields are nullable and start null; the three ids are boxed Int, the rest strings.
 */
package com.weldenia.common.bean.req

/**
 * 下单、支付、推送 clientId 绑定请求
 */
class CreatePayAuth {
    var productId: Int? = null
    var rsProjectId: Int? = null
    var coupons_id: Int? = null
    var description: String? = null
    var a_id: String? = null
    var channel: String? = null
    var order_no_in: String? = null
    var cid: String? = null
}
