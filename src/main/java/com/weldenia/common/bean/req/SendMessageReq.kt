package com.weldenia.common.bean.req

/**
 * 互动发言：type 为 text 或 stock（content 为股票列表 JSON）
 */
class SendMessageReq {
    var type = ""
    var content = ""
    var teacher_id = 0
    var teacher_name: String? = null
}
