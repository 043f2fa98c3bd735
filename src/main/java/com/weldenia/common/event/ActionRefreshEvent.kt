/*
 * Mutable data class pairing a nullable string with two integers, action and is_now, both
 * defaulting to zero.
 */
package com.weldenia.common.event

data class ActionRefreshEvent(
    var any: String? = null,
    var action: Int = 0,
    var is_now: Int = 0,
)
