/*
 * Integer id paired with comments text; defaults allow a no-argument constructor.
 */
package com.weldenia.common.bean.req

data class ArticleCommentResp(var id:Int = 0, var comments:String = "")
