/*
 * article_list may be null; title, abstractX, timer_date and is_lock are read-only vals.
 */
package com.weldenia.common.bean

import com.google.gson.annotations.SerializedName

/**
 * 战队观点列表
 */
class TeamPointResponse {
    var article_list: List<ArticleListBean>? = null

    class ArticleListBean {
        var id = 0
        val title: String? = null
        /**
         * Gson reads the JSON key "abstract" into abstractX.
         */
        @SerializedName("abstract")
        val abstractX: String? = null
        val timer_date: String? = null
        val is_lock = 0
        var like_num = 0
        var comment_num = 0
        var is_praise = 0
    }
}
