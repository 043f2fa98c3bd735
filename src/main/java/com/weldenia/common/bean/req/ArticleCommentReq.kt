/*
 * Comment text plus integer type and status; defaults allow a no-argument constructor.
 */
package com.weldenia.common.bean.req

data class ArticleCommentReq(var comment:String = "", var comment_type:Int = 0, var comment_status:Int = 0)
