/*
 * Data class whose data string must be given at construction, while type may stay null.
 */
package com.weldenia.common.event

data class DanMuEvent(
    //弹幕数据
    var data: String,
    //事件类型
    var type: String? = null
)
