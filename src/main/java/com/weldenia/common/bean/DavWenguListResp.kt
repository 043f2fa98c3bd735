/*
 * Holds a response with the user's gold, a question count and a list of question entries, each
 * wrapping a nested listen record; every class here extends BaseResp.
 */
package com.weldenia.common.bean

import com.weldenia.common.net.resp.BaseResp

/**
 * question_list has no default value, so every construction must pass it explicitly.
 */
data class DavWenguListResp(
    var user_gold: Int = 0,
    var question_list_count: Int = 0,
    var question_list: List<QuestionListBean>
) : BaseResp() {

    /**
     * question_listen is the only field without a default, so it must be supplied whenever an
     * entry is built.
     */
    data class QuestionListBean(
        var id: Int = 0,
        var comment: String = "",
        var answer_comment: String = "",
        var like_num: Int = 0,
        var comment_num: Int = 0,
        var reply_datetime: String = "",
        var question_listen: QuestionListenBean,
        var is_praise: Int = 0,
        var pay_or_not: Int = 0,
    ) : BaseResp() {
        data class QuestionListenBean(
            var gold: Int = 0,
            var id: Int = 0,
            var subject: String = "",
            var extime: String = "",
        ) : BaseResp()
    }


}
