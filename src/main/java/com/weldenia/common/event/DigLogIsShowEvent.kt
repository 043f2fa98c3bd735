/*
 * Mutable data class holding an integer isShow, zero by default, and a non-null flag string with a
 * default.
 */
package com.weldenia.common.event

data class DigLogIsShowEvent(
    var isShow: Int = 0,
    var flag: String = ""
)
