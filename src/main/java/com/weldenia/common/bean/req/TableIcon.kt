/*
 * Holds a single nullable pic string, which stays null until set.
 */
package com.weldenia.common.bean.req

/**
 * 节日主题底部导航图标
 */
class TableIcon {
    var pic: String? = null
}
