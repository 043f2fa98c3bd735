/*
 * article_list starts empty. Article mixes read-only vals from the response with vars (like_num,
 * comment_num, is_praise, flag, colorflag) that can be changed after loading, e.g. when a like is
 * toggled.
 */
package com.weldenia.common.bean

import com.google.gson.annotations.SerializedName

/**
 * 资讯/观点文章列表
 */
class ZiXunInfoResp {
    var article_list: List<Article> = ArrayList()

    class Article {
        var id = 0
        val title: String? = null
        // Gson reads the JSON key "abstract" into abstractX.
        @SerializedName("abstract")
        val abstractX: String? = null
        val image: String? = null
        val teacher_id = 0
        val teacher_name: String? = null
        val teacher_logo: String? = null
        val user_label: String? = null
        var timer_date = ""
        val detail_url = ""
        val share_url = ""
        val tag_id = ""
        var pay_or_not = 0
        var like_num = 0
        var comment_num = 0
        var is_praise = 0       // 0 未点赞 1 已点赞
        var flag = 0            // 按天分组的位置：-2 单条 -1 首条 0 中间 1 末条
        var colorflag = false   // 相邻日期交替配色
    }
}
