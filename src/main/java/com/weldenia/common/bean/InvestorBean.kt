/*
 * Holds one response record as a Kotlin data class that extends BaseResp, with two nested data
 * classes, also BaseResp subclasses, for a single product and for each entry of a list. The outer
 * record owns one Product and a mutable list of FollowTeacherList entries. No logic runs here; as
 * data classes, all three get generated equals, hashCode, toString and copy built only from their
 * constructor properties.
 */
package com.weldenia.common.bean

import com.weldenia.common.net.resp.BaseResp

/**
 * Only name, nickname and userName may be null among the outer properties; every other one needs a
 * value, and only isVip has a default, 1. Pairs such as roleId and role_id or tgTabs and tg_tabs
 * are separate properties, so setting one leaves the other unchanged.
 */
data class InvestorBean(
    var userId: Int,
    var id: Int,
    var teamId: String,
    var name: String?,
    val nickname: String?,
    var images: String,
    var userNote: String,
    val businessCode: String,
    val tgTabs: String,
    var fansNum: Int,
    var isFans: Int,
    var isBigv: Int,
    var fansStatus: Int,
    var isVip: Int = 1,
    var roleId : Int,
    var askPrice: Int ,
    var vipNum: Int,
    var vipPrice: Int,
    var userdetailUrl : String,
    var vipChoose:String,
    var isPush:Int,
    var kitsIntroductory:String,
    var privateIntroductory:String,
    var privateRecommendImg:String,
    val userName: String?,
    var userLabel: String,
    var teacher_info: String,
    var teacher_name: String,
    var teacher_logo: String,
    var teacher_logo2: String,
    var teacher_tage: String,
    var email: String,
    var stars: Double,
    var teacher_num: String,
    var teacher_url: String,
    var user_label: String,
    var big_v: String,
    var teacher_fans_num: Int,
    var teacher_ask_price: Int,
    var teacher_ask_product: Int,
    var is_top: Int,
    var sort: Int,
    var is_recommended: Int,
    var is_delete: Int,
    var modify_datetime: String,
    var is_follow: Int,
    var product: InvestorBean.Product,
    var followTeacherList: MutableList<InvestorBean.FollowTeacherList>,
    var tg_tabs: String,
    var role_id: Int,
    var gold: Int
):BaseResp(){
    /**
     * Every property is nullable with no default, so each must be passed, though null is accepted
     * for any of them.
     */
    data class Product(
        var body: String?,
        var subject: String?,
        var price_unit: String?,
        var is_delete: String?,
        var bigicon: String?,
        var creator: String?,
        var smallicon: String?,
        var create_datetime: String?,
        var extime: String?,
        var modifier: String?,
        var tape_price: String?,
        var modify_datetime: String?,
        var real_price: String?,
        var gold: Int?,
        var price_type: String?,
        var id: Int?,
        var apple_code: String?,
        var kind: String?
    ):BaseResp()

    /**
     * Apart from id, which defaults to 0, every property is non-null and must be supplied; many
     * names repeat the outer bean's snake_case fields but hold their own values.
     */
    data class FollowTeacherList(
        var id: Int = 0,
        var teacher_info: String,
        var teacher_name: String,
        var teacher_logo: String,
        var teacher_logo2: String,
        var teacher_tage: String,
        var email: String,
        var teacher_num: String,
        var teacher_url: String,
        var user_label: String,
        var big_v: String,
        var teacher_fans_num: Int,
        var teacher_ask_price: Int,
        var teacher_ask_product: Int,
        var is_top: Int,
        var sort: Int,
        var is_recommended: Int,
        var is_delete: Int,
        var modify_datetime: String,
        var is_follow: Int,
        var tg_tabs: String,
        var role_id: Int
    ):BaseResp()
}
