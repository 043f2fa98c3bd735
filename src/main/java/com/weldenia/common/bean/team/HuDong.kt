/*
 * Holds one message with its type, text and time, plus sender and receiver ids and names.
 */
package com.weldenia.common.bean.team

/**
 * 互动消息
 */
class HuDong {
    var type: String? = null        // text / stock
    var message = ""
    var create_datetime = ""
    var from_id = 0
    var from_name: String? = null
    var from_image: String? = null
    var to_id = 0
    var to_name: String? = null
}
