/*
 * Holds a list response: a count, plus entries that pair a question's text and answer with a
 * nested teacher record. Each type extends BaseResp and uses defaults for simple fields, while
 * object and list fields have none.
 */
package com.weldenia.common.bean

import com.weldenia.common.net.resp.BaseResp

/**
 * other_list has no default, so every construction must pass it, while question_list_count falls
 * back to 0.
 */
data class TGWenGuListResp(var question_list_count:Int = 0,var other_list:List<OtherListBean>) : BaseResp() {


    data class OtherListBean(
            var id:Int = 0,
            var comment:String = "",
            var answer_comment:String = "",
            var like_num:Int = 0,
            var comment_num:Int = 0,
            var status:Int = 0,
            var reply_datetime:String = "",
            var teacher:TeacherBean,
            var question_listen: DavWenguListResp.QuestionListBean.QuestionListenBean,
            var is_praise:Int = 0,
            var pay_or_not:Int = 0
    ) : BaseResp(){

        /**
         * Flag-like fields such as is_top and is_delete are Strings here, while id and price
         * fields are Ints.
         */
        data class TeacherBean(
                var big_v:String = "",
                var email:String = "",
                var id:Int = 0,
                var teacher_name:String = "",
                var teacher_info:String = "",
                var is_recommended:String = "",
                var teacher_num:String = "",
                var teacher_ask_price:Int = 0,
                var teacher_url :String = "",
                var teacher_logo :String = "",
                var teacher_ask_product:Int = 0,
                var user_label :String = "",
                var is_delete :String = "",
                var teacher_tage :String = "",
                var is_top:String = "",
                var modify_datetime :String = ""
        ) : BaseResp()

    }



}
