/*
 * teacher_id is an int, while profit, success count and fan count are kept as nullable strings.
 */
package com.weldenia.common.bean

/**
 * 明星投顾
 */
class SuperStartTouGuBean {
    var teacher_id = 0
    var teacherName: String? = null
    var teacherUri: String? = null
    var historyProfit: String? = null
    var successCount: String? = null
    var fans_num: String? = null
}
