package com.weldenia.common.ui.rongyun.bean

/**
 * 融云文本消息内容
 */
data class Content(val content: String)
