/*
 * Holds a parsed question-list response: a count, a nullable list and a lateinit list of
 * QuestionBean entries, each optionally carrying a TeacherBean, with no logic.
 */
package com.weldenia.common.bean

/**
 * desc   : 问股--我的分析师列表 Response
 */
class TGWenGuMyListResp {
    var question_list_count: Int = 0
    var questions_list: MutableList<QuestionBean>? = null
    /**
     * Unlike questions_list, this has no default, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var question: MutableList<QuestionBean>

    class QuestionBean {
        var id: Int = 0
        var reply_datetime: String? = null
        var status: Int = 0
        var comment: String? = null
        var like_num: Int = 0
        var comment_num: Int = 0
        var pay_or_not: Int = 0
        var answer_comment: String? = null
        /**
         * 是否已经点赞。0: 问题未点赞     1：问题已经点赞
         */
        var is_praise: Int = 0
        var teacher: TeacherBean? = null

        class TeacherBean {
            var teacher_name: String? = null
            var teacher_logo: String? = null
        }
    }
}
