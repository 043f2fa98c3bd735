/*
 * Models a response that carries a list of hot question entries. Each entry nests a teacher record
 * and a listen record taken from DavWenguListResp, and the outer class, each entry and the teacher
 * all extend BaseResp.
 */
package com.weldenia.common.bean

import com.weldenia.common.net.resp.BaseResp

/**
 * hot_list has no default, so every constructor call must supply it.
 */
data class WenguMainHotDataResp(
    var hot_list: List<WenguMainHotListBean>
): BaseResp() {
    /**
     * Numeric fields default to 0 and text fields default to an empty string, but teacher and
     * question_listen have no defaults and must be passed.
     */
    data class WenguMainHotListBean(
        var id: Int = 0,
        var ask_user_id: Int = 0,
        var answer_user_id: Int = 0,
        var comment: String = "",
        var answer_comment: String = "",
        var product: Int = 0,
        var listen_product: Int = 0,
        var like_num: Int = 0,
        var comment_num: Int = 0,
        var status: Int = 0,
        var isCharge: Int = 0,
        var is_read: Int = 0,
        var is_hot: Int = 0,
        var is_top: Int = 0,
        var eavesdrop_num: Int = 0,
        var create_datetime: String = "",
        var reply_datetime: String = "",
        var hot_datetime: String = "",
        var teacher: TeacherBean,
        var question_listen:DavWenguListResp.QuestionListBean.QuestionListenBean
    ): BaseResp(){
        /**
         * Here is_top and is_delete are typed String, while the entry above holds is_top as an
         * Int.
         */
        data class TeacherBean(
            var big_v: String = "",
            var email: String = "",
            var id: Int = 0,
            var teacher_name: String = "",
            var teacher_info: String = "",
            var is_recommended: String = "",
            var teacher_num: String = "",
            var teacher_ask_price: Int = 0,
            var teacher_url: String = "",
            var teacher_logo: String = "",
            var teacher_ask_product:Int = 0,
            var user_label: String = "",
            var is_delete: String = "",
            var teacher_tage: String = "",
            var is_top: String = "",
            var modify_datetime: String = "",
        ):BaseResp()
    }
}
