/*
 * Mutable data class carrying a single integer type, zero by default.
 */
package com.weldenia.common.event

data class CommentRefreshEvevt(
    var type: Int = 0
)
