/*
 * Wraps a list of TrackInfo items in one data field.
 */
package com.weldenia.common.util.track.bean

import com.weldenia.common.util.track.TrackInfo

data class Add(
    val data: List<TrackInfo>
)
