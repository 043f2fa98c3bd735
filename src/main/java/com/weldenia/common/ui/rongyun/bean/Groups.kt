/*
 * Lists the user's Rong groups; the list stays null until set.
 */
package com.weldenia.common.ui.rongyun.bean

/**
 * 用户所在的融云群组
 */
class Groups {
    var group: List<Group>? = null

    class Group {
        var id = ""
        var name = ""
    }
}
