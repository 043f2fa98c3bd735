package com.weldenia.common.event

/**
 * 每日金股：打开 code 对应的荐股详情
 */
data class RefreshQuestionEvevt(val code: Int)
