/*
 * One ranked stock row with a score and a price change; every field defaults to zero or empty.
 */
package com.mimelin.qkz.optional.bean

data class ZhenGuStartRankListBean(var id:  Int = 0, var stock_name : String = "" , var stock_code : String = "" , var score : Float = 0.0f ,var zhangDieFu : Float = 0.0f)
