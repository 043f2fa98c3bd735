/*
 * Wraps a nullable list of articles, each with id, title, teacher name, creation time and content.
 */
package com.weldenia.common.bean.req

/**
 * 专家博客
 */
class ExpertBLogResponse {
    var article: List<ArticleBean>? = null

    class ArticleBean {
        var objectId: String? = null
        var title = ""
        var teacherName: String? = null
        var createdAt: String? = null
        var content = ""
    }
}
