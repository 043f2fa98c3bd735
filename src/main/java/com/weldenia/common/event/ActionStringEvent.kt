/*
 * Mutable data class with integer action and status fields plus a nullable string, so it can be
 * built with no arguments.
 */
package com.weldenia.common.event

data class ActionStringEvent(
    var action: Int = 0,
    var any: String? = null,
    var status: Int = 0,

    )
