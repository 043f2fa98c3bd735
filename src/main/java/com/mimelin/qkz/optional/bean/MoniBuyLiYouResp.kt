/*
 * Holds an error text and code, which default to an empty string and zero.
 */
package com.mimelin.qkz.optional.bean

data class MoniBuyLiYouResp(
    val error: String = "",
    val errorCode: Int = 0
)
