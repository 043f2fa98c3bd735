/*
 * Describes a response deserialized with Gson: the top level carries gold, article count and
 * follow flag values plus a list of articles, and each article carries its own nested product
 * details.
 */
package com.weldenia.common.bean

import com.google.gson.annotations.SerializedName
import com.weldenia.common.net.resp.BaseResp

/**
 * article_list has no default, so Kotlin callers must pass a list whenever they construct this
 * class.
 */
data class DaVponitRespBean(
    var user_gold:Int = 0,
    var article_list_count:Int = 0,
    var is_follow:Int = 0,
    var article_list: List<ArticleListBean>,
):BaseResp(){

    /**
     * article_product has no default, so each article must be constructed with a product.
     */
    data class ArticleListBean(
        var id:Int = 0,
        var title:String?=null,
        @SerializedName("abstract")
        var abstract:String="",
        var url:String="",
        var like_num:Int = 0,
        var comment_num:Int = 0,
        var author_name:String="",
        var image:String="",
        var is_top:Int = 0,
        var update_datetime:String="",
        var stockTeamImage:String="",
        var article_product:ArticleProductBean,
        var is_praise:Int = 0,
        var pay_or_not:Int = 0,
    ) : BaseResp(){
        /**
         * Unlike its enclosing classes, this holder does not extend BaseResp.
         */
        data class  ArticleProductBean(
            var subject:String="",
            var body:String="",
            var gold:Int = 0,
            var apple_code:String=""
        )
    }
}
