/*
 * Holds a nullable list of top entries whose counts default to 0 and whose text fields default to
 * empty strings.
 */
package com.weldenia.common.bean

class RecommendReadResp {
    var top_list: List<TopListBean>? = null

    class TopListBean {
        var comment_num = 0
        var id = 0
        var like_num = 0
        /**
         * Stays null unless set.
         */
        var teacher: TeacherBean? = null
        var title: String = ""
        var update_datetime: String = ""
        var tag = ""

        class TeacherBean {
            var big_v: String = ""
            var teacher_name: String = ""
        }

        class ArticleProductBean
    }
}
