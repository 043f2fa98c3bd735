/*
 * Both fields are nullable and set independently; nothing derives pinyin from name.
 */
package com.weldenia.common.bean

/**
 * 名称及其拼音（搜索用）
 */
class SearchUserNameBean {
    var name: String? = null
    var pinyin: String? = null
}
