/*
 * Each product carries a mutable isSelected flag starting false; subject defaults to "" while the
 * price and day_round strings may be null.
 */
package com.weldenia.common.bean

/**
 * 可购买的产品（积分）
 */
class ProductContralResponse {
    var result: List<ResultBean> = ArrayList()

    class ResultBean {
        var rsMainkeyid = 0
        var rsProjectId = 0
        var subject = ""
        var day_round: String? = null
        var tape_price: String? = null
        var real_price: String? = null
        var isSelected = false
    }
}
