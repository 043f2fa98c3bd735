/*
 * Holds a question-detail response: the question with its nested teacher and listen-content beans,
 * plus the user's gold balance, and each class extends BaseResp.
 */
package com.weldenia.common.bean

import com.weldenia.common.net.resp.BaseResp

/**
 * question has no default, so callers must pass it, while user_gold falls back to 0.
 */
data class WenGuDetailsfResp(var question: WenGuDetailsQuestionBean, var user_gold: Int = 0) : BaseResp() {
    /**
     * teacher and question_listen have no defaults and must be given, unlike the other fields.
     */
    data class WenGuDetailsQuestionBean(
        var id: Int = 0,//问题id
        var comment: String? = "",//文字
        var answer_comment: String? = "",//老师的文字
        var product: Int = 0,//商品id
        var like_num: Int = 0,//点赞数
        var comment_num: Int = 0,//评论数
        var reply_datetime: String? = "",//回复时间
        var teacher: WenGuDetailsTeacherBean,
        var question_listen: WenGuDetailsQuestionListenBean,//内容
        var pay_or_not: Int = 0,//购买了该付费问题
        var is_collect: Int = 0,//0未收藏 1收藏
        var is_praise: Int = 0//0未点赞 1点赞
    ) : BaseResp()

    /**
     * teacher_fans_num is held as a String, not a number.
     */
    data class WenGuDetailsTeacherBean(
        var teacher_logo: String = "",//老师头像
        var teacher_fans_num: String = "",
        var id: Int = 0,
        var teacher_name: String = "",//老师名字
        var is_follow: Int = 0//0未关注 1关注
    ) : BaseResp()

    data class WenGuDetailsQuestionListenBean(var body: String = "", var gold: Int = 0, var id: Int = 0) : BaseResp()
}
