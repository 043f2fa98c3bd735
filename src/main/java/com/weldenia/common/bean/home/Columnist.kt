/*
 * Plain holder for an article's id, title, link and date text.
 */
package com.weldenia.common.bean.home

import com.weldenia.common.net.AbstractNetData

/**
 * 名师专栏文章
 */
class Columnist : AbstractNetData() {
    var id = 0
    var title: String? = null
    var url = ""
    var timer_date: String? = null
}
