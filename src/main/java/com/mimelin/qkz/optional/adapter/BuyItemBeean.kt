/*
 * Holds one buy-side row: title, price, count and zuoshou, defaulting to empty or zero.
 */
package com.mimelin.qkz.optional.adapter

data class BuyItemBeean(var title: String = "", var price: Long = 0, var count: Long = 0, var zuoshou: Long = 0)
