/*
 * Gson maps three Int fields from numeric-string JSON keys; information and privateMessage use
 * their property names.
 */
package com.weldenia.common.bean

import com.google.gson.annotations.SerializedName

data class MessageBean(
    @SerializedName("1002")
    val askNotification: Int,
    @SerializedName("1005")
    val comments: Int,
    val information: Int,
    @SerializedName("1001")
    val noteMessage: Int,
    val privateMessage: Int
)
