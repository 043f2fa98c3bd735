/*
 * Plain mutable holder with no logic; stars starts as an empty string, other text fields as null.
 */
package com.weldenia.common.bean

class DavSquareListResp {
    var big_v: String? = null
    var is_follow = 0
    var history_profit = 0.0
    var success_count = 0.0
    var teacher_name: String? = null
    var teacher_logo: String? = null
    var stars = ""
    var teacher_info: String? = null
    var teacher_fans_num = 0
    var id = 0
}
