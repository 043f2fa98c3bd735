package com.weldenia.common.bean

/**
 * 融云连接 token
 */
class RongIMToken {
    var token = ""
}
