/*
 * Immutable pair of strings, token and uuid, both required and non-null.
 */
package com.weldenia.common.bean

data class QiNiuTokenResp(
    val token: String,
    val uuid: String
)
