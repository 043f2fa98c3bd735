/*
 * Immutable data class wrapping one SendMessageReq, which must be supplied at construction.
 */
package com.weldenia.common.event

import com.weldenia.common.bean.req.SendMessageReq

data class AddHuDongDataEvent(
    val data: SendMessageReq
)
