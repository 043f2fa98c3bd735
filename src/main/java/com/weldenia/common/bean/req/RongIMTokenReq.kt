/*
 * Immutable holder for three required strings: user id, user name and user picture.
 */
package com.weldenia.common.bean.req

data class RongIMTokenReq(
    val user_id: String,
    val user_name: String,
    val user_pic: String
)
