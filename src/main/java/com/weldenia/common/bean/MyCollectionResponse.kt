/*
 * Holds a list of the user's collected articles. Each entry keeps its counts, text, a nested
 * gold/body object and a nested teacher object. Only the outer class is a data class, so comparing
 * two responses compares the list items by reference. The nested toString overrides let an article
 * print its product and teacher inline.
 */
package com.weldenia.common.bean

import com.google.gson.annotations.SerializedName

/**
 * @des 我的收藏
 */
data class MyCollectionResponse(var article_list : MutableList<ArticleListBean>){

    /**
     * article_product and teacher have no defaults, so every constructor call must pass both,
     * while the other fields fall back to zero or an empty string.
     */
    class ArticleListBean(
        var id:Int=0,
        var url:String="",
        var image: String ="",
        var like_num:Int=0,
        var title: String    = "",
        var comment_num:Int=0,
        @SerializedName("abstract")
        var abstractX: String="",
        var update_datetime:String="",
        var article_product: ArticleProductBean,
        var is_praise:Int=0,
        var teacher: TeacherBean,
        var pay_or_not:Int=0,
        var is_voice:Int=0
     ){


        class ArticleProductBean(
            var gold:Int =0,
            var body:String =""
        ){
            override fun toString(): String {
                return "ArticleProductBean(gold=$gold, body='$body')"
            }
        }

        class TeacherBean(
            var teacher_name:String = "",
            var teacher_logo:String = "",
            var user_label:String = ""
        ){
            override fun toString(): String {
                return "TeacherBean(teacher_name='$teacher_name', teacher_logo='$teacher_logo', user_label='$user_label')"
            }
        }

        /**
         * article_product and teacher are printed through their own toString overrides.
         */
        override fun toString(): String {
            return "ArticleListBean(id=$id, url='$url', image='$image', like_num=$like_num, title='$title', comment_num=$comment_num, abstractX='$abstractX', update_datetime='$update_datetime', article_product=$article_product, is_praise=$is_praise, teacher=$teacher, pay_or_not=$pay_or_not, is_voice=$is_voice)"
        }
    }
}
