/*
 * Data class needing an xmlFile string at construction, while type is optional and null by
 * default.
 */
package com.weldenia.common.event

data class DanMuSendEvent(
    //弹幕数据
    var xmlFile: String,
    //事件类型
    var type: String? = null
)
