/*
 * Mutable article holder: every property except id is nullable, with numbers starting at 0 and
 * strings and the nested teacher starting at null.
 */
package com.weldenia.common.bean

class StockArticleBean {
    var abstract: String? = null
    var comment_num: Int? = 0
    var content: String? = null
    var create_datetime: String? = null
    var detail_url: String? = null
    var id = 0
    var image: String? = null
    var like_num: Int? = 0
    var status: Int? = 0
    var stockTeamImage: String? = null
    var stockTeamName: String? = null
    var teacher: TeacherBean? = null
    var title: String? = null
    /**
     * An integer, not a Boolean, starting at 0; nullable like the counts.
     */
    var is_praise: Int? = 0

    class TeacherBean {
        var teacher_logo: String? = null
        var teacher_name: String? = null
        var user_label: String? = null
    }
}
