/*
 * Request holder with three nullable strings: id, ctype and is_all.
 */
package com.weldenia.common.bean.req

/**
 * 消息已读
 */
class MessageInfoRedReq {
    var id: String? = null
    var ctype: String? = null
    var is_all: String? = null
}
