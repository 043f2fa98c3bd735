package com.weldenia.common.bean

/**
 * 问答评论列表项
 */
class AskCommentListBean
