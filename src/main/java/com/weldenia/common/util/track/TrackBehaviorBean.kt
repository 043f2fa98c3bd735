/*
 * Mutable data holder for one behavior record with id, keys and type.
 */
package com.weldenia.common.util.track

data class TrackBehaviorBean(
    var id:Int = 0,
    var behavior_key: String = "",
    var behavior_key_chinese: String = "",
    var type: Int = 0
)
