/*
 * One message list entry; next holds nested entries, which add url and code fields.
 */
package com.weldenia.common.bean

/**
 *消息列表分页显示
 */
class MesssgeListResponseBean {
    var id = 0
    var message_num = 0
    /**
     * Stays null unless assigned, so check it before iterating.
     */
    var next: List<NextBean>? = null
    var ctype: String? = ""
    var title: String? = ""
    var pic: String? = ""

    class NextBean {
        var id = 0
        var message_num = 0
        var ctype = ""
        var title = ""
        var pic = ""
        var url = ""
        var code = ""
    }
}
