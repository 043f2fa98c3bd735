/*
 * Holds one video course record as mutable fields; beginTime stays null until set, strings start
 * empty and the nullable Ints start at 0.
 */
package com.weldenia.common.bean

import com.weldenia.common.bean.app.Time

class StockVideoBean {
    var beginTime: Time? = null
    var objectId: String = ""
    var courseTime: String = ""
    var teacherName: String = ""
    var teacher_id: Int? = 0
    var courseName: String = ""
    var courseImage: String = ""
    var playStatus: Int? = 0
    var introduce_url: String = ""
    var detail_url: String = ""
    var videoType: Int? = 0
}
