/*
 * Gson model for a daily article feed: the outer class holds a nullable article list and a
 * nullable integer list, and the nested class describes one article. Fields are mutable with null
 * or zero defaults, so keys missing from the JSON keep those defaults after Gson builds each
 * object through its no-arg constructor.
 */
package com.weldenia.common.bean

import com.google.gson.annotations.SerializedName

class VeryDayReadyResp {
    var article_list: List<ArticleListBean>? = null
    var article_list_count:List<Int>? = null


    class ArticleListBean {
        /**
         * Gson reads the JSON key abstract into abstractX; without this annotation it would expect
         * a key named abstractX.
         */
        @SerializedName("abstract")
        var abstractX: String? = null
        var audit_datetime: String? = null
        var author_id = 0
        var author_name: String? = null
        var comment_num = 0
        var content_audio: String? = null
        var content_audio_time: String? = null
        var content_stock: String? = null
        var content_video: String? = null
        var content_video_time: String? = null
        var create_datetime: String? = null
        var detail_url: String? = null
        var free_gold_stock = 0
        var gold_stock = 0
        var gold_stock_sort = 0
        var highest_gains = 0.0
        var highest_stock_code: String? = null
        var id = 0
        var image: String? = null
        /**
         * Named in camel case unlike its neighbours, so the JSON key must be exactly isCharge.
         */
        var isCharge = 0
        var is_class = 0
        var is_hot = 0
        var is_main = 0
        var is_must = 0
        var is_release = 0
        var is_top = 0
        var is_topic = 0
        var like_num = 0
        var looked = 0
        var product = 0
        var related_stocks: String? = null
        var release_type = 0
        var remark: String? = null
        var sort = 0
        var status = 0
        var stock_code_content: String? = null
        var stock_code_dict: String? = null
        var stock_plan: String? = null
        var stock_price: String? = null
        var tag_id = 0
        var temp_title: String? = null
        var timer_date: String? = null
        var tips: String? = null
        var title: String? = null
        var top_datetime: String? = null
        var update_datetime: String? = null
        var url: String? = null
        var voice_content: String? = null
        var voice_time: String? = null
    }
}
