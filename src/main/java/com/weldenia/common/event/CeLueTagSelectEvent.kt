package com.weldenia.common.event

/**
 * 策略
 */
data class CeLueTagSelectEvent(
    var tagId: String
)
