/*
 * url defaults to "" while the other fields may be null.
 */
package com.weldenia.common.bean

/**
 * 新闻资讯
 */
class NewsInformationBean {
    var title: String? = null
    var content: String? = null
    var start_time: String? = null
    var url = ""
}
