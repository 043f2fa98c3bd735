/*
 * Holds a flat teacher record with the same fields as TeacherBean, minus is_follow and product.
 * Its Strings are nullable and default to null rather than "". It is not a MultiItemEntity, so it
 * carries no view type.
 */
package com.weldenia.common.bean

class TeachherGridBean {
    var account: String? = null
    var big_v: String? = null
    var create_datetime: String? = null
    var email: String? = null
    var id: Int = 0
    var invite_code: String? = null
    var is_delete: Int = 0
    /**
     * is_recommended, private_recommend and sort are inferred as Int from their 0 initialisers.
     */
    var is_recommended = 0
    var is_top: Int = 0
    var last_login_datetime: String? = null
    var mobile: String? = null
    var modify_datetime: String? = null
    var private_introductory: String? = null
    var private_recommend = 0
    var private_recommend_img: String? = null
    var private_sort: Int = 0
    var role_id: Int = 0
    var sort = 0
    var status: Int = 0
    var teacher_ask_price: Int = 0
    var teacher_ask_product: Int = 0
    var teacher_fans_num: Int = 0
    var teacher_info: String? = null
    var teacher_level: Int = 0
    var teacher_logo: String? = null
    var teacher_name: String? = null
    var teacher_num: String? = null
    var teacher_tage: String? = null
    var teacher_url: String? = null
    var tg_tabs: String? = null
    var user_label: String? = null
}
