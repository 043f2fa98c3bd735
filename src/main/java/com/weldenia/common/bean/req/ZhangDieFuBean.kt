/*
 * Stock record holding stock_code, stock_name, shijian, zf and zxj, with empty strings and zero
 * floats as defaults.
 */
package com.weldenia.common.bean.req

data class ZhangDieFuBean(
    var stock_code: String = "",
    var stock_name: String = "",
    var shijian: String = "",
    var zf: Float = 0f,
    var zxj: Float = 0f
)
