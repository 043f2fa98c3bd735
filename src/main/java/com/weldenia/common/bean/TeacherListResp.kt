/*
 * Models a teacher-list response that splits teachers into followed and other lists and adds the
 * user's gold balance. Each TeacherBean is a MultiItemEntity, so a multi-type list adapter can
 * show it, and it may carry one nested ProductBean. Without @SerializedName, Gson matches these
 * snake_case names to JSON keys spelled the same way.
 */
package com.weldenia.common.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class TeacherListResp {
    /**
     * Both lists start as null rather than empty, so callers must null-check each one.
     */
    var follower_teacher: List<TeacherBean>? = null
    var other_teacher: List<TeacherBean>? = null
    var user_gold: Int = 0

    class TeacherBean : MultiItemEntity {
        var id: Int = 0
        var account: String = ""
        var teacher_logo: String = ""
        var teacher_name: String = ""
        var teacher_level: Int = 0
        var teacher_tage: String = ""
        var email: String = ""
        var mobile: String = ""
        var teacher_info: String = ""
        var teacher_num: String = ""
        var teacher_url: String = ""
        var role_id: Int = 0
        var is_follow: Int = 0
        var status: Int = 0
        var is_delete: Int = 0
        var teacher_fans_num: Int = 0
        var user_label: String = ""
        var private_introductory: String = ""
        var private_recommend: Int = 0
        var private_sort: Int = 0
        var private_recommend_img: String = ""
        var big_v: String = ""
        var sort: Int = 0
        var teacher_ask_product: Int = 0
        var teacher_ask_price: Int = 0
        var is_top: Int = 0
        var is_recommended: Int = 0
        var invite_code: String = ""
        /**
         * This is always 1, whatever the field values, so every teacher takes the same view type.
         */
        override fun getItemType(): Int = 1
        var tg_tabs: String = ""
        var create_datetime: String = ""
        var modify_datetime: String = ""
        var last_login_datetime: String = ""
        /**
         * This is nullable, so a teacher can arrive without a product; read it with safe calls.
         */
        var product: ProductBean? = null

        class ProductBean {

            var creator: Int = 0
            var gold: Int = 0
            var id: Int = 0
            var is_delete: Int = 0
            var modifier: Int = 0
            var price_unit: Int = 0
            var subject: String = ""
            var body: String = ""
            var bigicon: String = ""
            var smallicon: String = ""
            var extime: String = ""
            var create_datetime: String = ""

            /**
             * Both prices are Strings, while gold is an Int, so arithmetic on them needs parsing
             * first.
             */
            var tape_price: String = ""

            var real_price: String = ""
            var modify_datetime: String = ""
            var price_type: String = ""
            var kind: String = ""
            var apple_code: String = ""
        }

    }
}
