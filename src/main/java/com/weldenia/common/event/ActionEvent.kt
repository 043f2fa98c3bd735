/*
 * Mutable data class holding three integers, action, id and status, each defaulting to zero.
 */
package com.weldenia.common.event

data class ActionEvent(
    var action: Int = 0,
    var id: Int = 0,
    var status: Int = 0,
)
