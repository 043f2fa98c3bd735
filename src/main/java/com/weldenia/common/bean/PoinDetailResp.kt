/*
 * Models an article detail response: the article data with nested product and teacher records,
 * plus the user's gold count.
 */
package com.weldenia.common.bean

class PoinDetailResp {
    /**
     * This is lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException, and the same holds for article_product and teacher.
     */
    lateinit var article_data: ArticleDataBean
    var user_gold = 0

    class ArticleDataBean {
        lateinit var article_product: ArticleProductBean
        var comment_num = 0
        var id = 0
        var is_collect = 0
        var is_praise = 0
        var like_num = 0
        var pay_or_not = 0
        lateinit var teacher: TeacherBean
        var title: String = ""
        var abstractX: String = ""
        var update_datetime: String = ""
        var detail_url: String = ""

        class ArticleProductBean {
            var gold = 0
            var body: String = ""
        }

        class TeacherBean {
            var id = 0
            var is_follow = 0
            var teacher_fans_num = 0
            var teacher_logo: String = ""
            var teacher_name: String = ""
        }
    }
}
