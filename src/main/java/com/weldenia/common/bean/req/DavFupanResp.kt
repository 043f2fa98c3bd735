/*
 * Models an article-list response read through Gson. The outer object holds the list and a
 * separate count, and each ArticleListBean carries one article's fields under their JSON key
 * names. Keys missing from the JSON keep the initializer defaults, so numbers read 0 and strings
 * read null.
 */
package com.weldenia.common.bean.req

import com.google.gson.annotations.SerializedName

class DavFupanResp {
    /**
     * This property is lateinit with no default, so if the response has no article_list key, any
     * read of it throws UninitializedPropertyAccessException rather than giving an empty list.
     */
    lateinit var article_list: List<ArticleListBean>
    /**
     * Stored apart from the list, and nothing here ties it to article_list.size.
     */
    var article_list_count = 0

    class ArticleListBean {
        var id: Int = 0
        var author_id: Int = 0
        var title: String? = null
        var remark: String? = null
        var image: String? = null
        var voice_content: String? = null
        var voice_time: String? = null
        var free_href_content: String? = null
        var pay_href_content: String? = null
        var isCharge: Int = 0
        var product: Int = 0
        var like_num: Int = 0
        var comment_num: Int = 0
        var tips: String? = null
        var create_datetime: String? = null
        /**
         * Binds the JSON key abstract to abstractX, the only property here with an explicit key
         * mapping.
         */
        @SerializedName("abstract")
        var abstractX: String? = null
        var is_must: Int = 0
        var is_voice: Int = 0
        var url: String? = null
        var related_stocks: String? = null
        var pay_or_not: Int = 0
        var tag_id: Int = 0
        var author_name: String? = null
        var gold_stock: Int = 0
        var gold_stock_sort: Int = 0
        var free_gold_stock: Int = 0
        var update_datetime: String? = null
        var audit_datetime: String? = null
        var audit_user_id: Int = 0
        var audit_user_name: String? = null
        var is_delete: Int = 0
        var release_type: Int = 0
        var is_topic: Int = 0
        var is_hot: Int = 0
        var status: Int = 0
        var sort: Int = 0
        var is_top: Int = 0
        var top_datetime: String? = null
        var is_release: Int = 0
        var highest_gains: Double = 0.toDouble()
        var stock_price: String? = null
        var stock_plan: String? = null
        var content_video: String? = null
        var content_audio: String? = null
        var content_stock: String? = null
        var content_video_time: String? = null
        var content_audio_time: String? = null
        var is_main: Int = 0
        var stock_code_dict: String? = null
        var is_class: Int = 0
        var is_praise: Int = 0
        var timer_date: String? = null
        var temp_title: String? = null
    }
}
