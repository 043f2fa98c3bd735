/*
 * tag_id starts as "" and is_lock at 0; title and pic may be null.
 */
package com.weldenia.common.bean

/**
 * 资讯独家栏目
 */
class InfoMationIconList {
    var tag_id = ""
    var title: String? = null
    var pic: String? = null
    var is_lock = 0
}
