/*
 * Holds a response made of an article count and an optional list of entries, each with counters,
 * flags, strings and optional teacher and product records; the nested teacher, product and comment
 * types extend BaseResp while OtherListBean does not.
 */
package com.weldenia.common.bean

import com.google.gson.annotations.SerializedName
import com.weldenia.common.net.resp.BaseResp

class DayLookResp : BaseResp() {
    var article_list_count = 0
    /**
     * Stays null unless the list is assigned, so readers must check it first.
     */
    var other_list: List<OtherListBean>? = null

    class OtherListBean {
        var id = 0
        var is_praise = 0 // 0--未点赞  1---已点赞
        var image = ""
        var url:String = ""
        var title = ""
        var update_datetime = ""
        var like_num = 0
        var comment_num = 0
        var pay_or_not = 0 //0--免费  1--付费
        var timer_date: String = ""
        var is_top: Int = 0

        /**
         * The JSON key abstract maps to abstractX because abstract is a Kotlin keyword.
         */
        @SerializedName("abstract")
        var abstractX = ""
        var teacher: TeacherBean? = null
        var article_product: ArticleProductBean? = null
        var tag: String = ""

        class TeacherBean : BaseResp() {
            var user_label: String = ""
            var teacher_logo = ""
            var teacher_name = ""
        }

        class ArticleProductBean : BaseResp() {
            var subject = ""
            var gold = 0
        }

        class CommentBean : BaseResp() {
            var id = 0
        }
    }
}
