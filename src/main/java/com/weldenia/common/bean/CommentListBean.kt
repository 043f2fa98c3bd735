package com.weldenia.common.bean

class CommentListBean {
    var comment_list: List<CommentBean>? = null

    /**
     * This is separate from the top-level CommentBean; within this file the bare name means this
     * nested class.
     */
    class CommentBean {
        var article_id : Int = 0                // 文章id
        /**
         * Declared val, so Kotlin code cannot reassign it.
         */
        val big_v : String ? = null              // 管理员语
        var comment : String ? = null            // 评论内容
        var comment_type : Int = 0               // 评论类型（0 文章 1 视频 2 话题）
        var content_id : Int = 0                 // 评论内容主体id
        var create_datetime : String ? = null    // 评论添加时间
        var id : Int = 0                         // 主键
        var is_delete : Int = 0                  // 是否删除（0 否 1 是）
        var is_hot : Int = 0                     // 是否热门（0 否 1 是）
        /**
         * Unlike the Int flags, is_read is a nullable String, so compare it as text.
         */
        var is_read : String ? = null            // 是否已读（0 否 1 是）
        var is_top : Int = 0                     // 是否置顶（0 否 1 是）
        var modify_datetime : String ? = null    // 评论修改时间
        var status : Int = 0                     // 状态（0 待审核 1 通过 2 未通过）
        var task_id : Int = 0                    // 任务id
        var to_id : Int = 0                      // 被评论者id
        var user_id : Int = 0                    // 评论者id
        var user_logo : String ? = null          // 评论者头像
        var user_name : String ? = null          // 评论者名称
    }
}
