/*
 * Mutable data class holding one nullable clientid string, null unless set.
 */
package com.weldenia.common.event

data class CidEvent(
    var clientid: String? = null
)
