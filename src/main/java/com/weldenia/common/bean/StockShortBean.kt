/*
 * Mutable holder for a trade record: all properties are nullable, yet strings start empty and
 * numbers at zero, except the time object, which starts null.
 */
package com.weldenia.common.bean

class StockShortBean {
    var dealTime: CJSTimeInfo? = null
    var teacher_name: String? = ""
    var teacher_logo: String? = ""


    var stockName: String? = ""
    var stockCode: String? = ""
    var marketCode: String? = ""
    var volume: Int? = 0
    var profitorLoss: Double? = 0.0
    var groupBmId: String? = ""
    var transType: String? = ""
    var objectId: String? = ""
    var stockId: String? = ""
    var teacherObjectId: String? = ""
    var price: Double? = 0.0
    var cjje: Double? = 0.0
    var syl: Double? = 0.0
    var djs: Int? = 0

    /**
     * Nested time holder with two nullable strings.
     */
    class CJSTimeInfo {
        var __type: String? = null
        var iso: String? = null
    }
}
