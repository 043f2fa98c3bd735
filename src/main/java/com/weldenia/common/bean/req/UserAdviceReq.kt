/*
 * Immutable feedback request whose six fields are all optional and default to null, so callers can
 * pass only known values by name.
 */
package com.weldenia.common.bean.req

data class UserAdviceReq(
    val Userid: String? = null,
    val Content: String? = null,
    val fkName: String? = null,
    val fkImage: String? = null,
    val fkLxfs: String? = null,
    val yjSource: String? = null
)
