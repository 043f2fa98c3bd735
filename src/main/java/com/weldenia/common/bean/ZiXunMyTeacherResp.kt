/*
 * Response carrying an optional list of teacher entries, each holding display strings, a fan count
 * and an is_follow flag.
 */
package com.weldenia.common.bean

class ZiXunMyTeacherResp {
    /**
     * Starts as null, so readers must handle a missing list.
     */
    var followers_list: List<FollowersListBean>? = null

    class FollowersListBean {

        /**
         * Unlike the nullable teacher text fields below, stars starts as an empty string.
         */
        var stars:String = ""
        var id = 0

        var teacher_fans_num = 0
        var teacher_logo: String? = null
        var teacher_info: String? = null
        var teacher_name: String? = null
        var is_follow = 0
        var big_v: String? = null
    }
}
