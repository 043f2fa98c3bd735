/*
 * result starts as an empty list, and each entry holds four nullable strings.
 */
package com.weldenia.common.bean

/**
 * 积分收支明细
 */
class ExpandResponseBean {
    var result: List<ResultBean> = ArrayList()

    class ResultBean {
        var subject: String? = null
        var body: String? = null
        var gold: String? = null
        var create_datetime: String? = null
    }
}
