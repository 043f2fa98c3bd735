/*
 * Plain mutable holder with no logic; every text field starts as an empty string rather than null,
 * and numbers start at zero.
 */
package com.weldenia.common.bean

class DavVideoCourseBean {
    var modify_datetime = ""
    var title = ""
    var pay_or_not = 0
    var pic = ""
    var teacher_id = 0
    var class_num = 0
    var id = 0
    var gold = 0f
    var creator = 0
    var looked = 0
    var modifier = 0
    var notice = ""
    var type_id = 0
    var is_delete = 0
    var create_datetime = ""
    var sort = 0
    var intro = ""
    var detail_url = ""
    var product_id = 0
    var gold_pic = ""
}
