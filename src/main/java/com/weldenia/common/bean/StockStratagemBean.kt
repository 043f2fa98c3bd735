/*
 * Holds one strategy record as mutable fields with defaults, so an empty instance can be filled
 * field by field; the three times and the stock are nested objects left null until set.
 */
package com.weldenia.common.bean

class StockStratagemBean {
    class CJSTimeInfo {
        var __type: String? = null
        var iso: String? = null
    }

    class CJSStockTeamStrategyStock {
        var Obj: String = ""
        var ZhongWenJianCheng: String = ""
    }


    var changeTime: CJSTimeInfo? = null
    var currentPrice: Double = 0.0
    var cw: Double = 0.0
    var inPrice: Double = 0.0
    var inTime: CJSTimeInfo? = null
    var outPrice: Double = 0.0
    var outTime: CJSTimeInfo? = null
    var stock: CJSStockTeamStrategyStock? = null
    var stopLoss: Double = 0.0
    var syl: Double = 0.0
    var targetRevenue: Double = 0.0
    var zf: Double = 0.0
    var stockTeamName:String = ""
    var stockTeamSn:String = ""
    var teacherName:String = ""
    var objectId:String = ""
    var inContent:String = ""
    var outContent:String = ""
    /**
     * Unlike the non-null fields above, these four start at 0 or empty yet accept null, so readers
     * must check both.
     */
    var teacher_id: Int? = 0
    var teacher_logo: String? = ""
    var outFlag: Int? = 0
    var isChange: Int? = 0
}
