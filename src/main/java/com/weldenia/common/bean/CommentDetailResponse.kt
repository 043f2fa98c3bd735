package com.weldenia.common.bean

/**
 * answer_comment is empty when the teacher has not replied; comment is the only nullable field.
 */
data class CommentDetailResponse (
    // 评论人 id
    var user_id :Int =0,
    // 评论内容
    var comment :String? ="",
    // 评论时间
    var create_datetime:String="",
    // 文章id
    var article_id:Int=0,
    // 评论人 logo
    var user_logo:String="",
    // 评论人 name
    var user_name:String="",
    // 讲师id
    var teacher_id :Int =0,
    var teacher_logo :String ="",  //讲师logo
    var teacher_name:String="",  //讲师name
    var answer_comment:String="", //讲师回复的评论信息(没回复是空字符串)
    var answer_datetime:String="",//讲师回复的评论时间
    var big_v:String="" //讲师回复的评论 大V 标记信息

    ){

}
