package com.weldenia.common.event

/**
 * 策略搜索的监听事件
 */
 data class CeLueMsgSearchEvent(
     var id: Int,
     val isCheck: Boolean
 )
