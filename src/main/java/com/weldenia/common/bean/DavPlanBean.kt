/*
 * Holds one plan record as plain mutable properties with no behavior of its own; each field starts
 * at zero, null or an empty string until something assigns it. The four time fields each point to
 * a nested holder with the same two nullable strings, and teacher points to a nested holder of
 * teacher details.
 */
package com.weldenia.common.bean

class DavPlanBean {
    var start_date_text: String? = null
    var recommend = 0
    var is_bought = 0
    var maxBuyNum = 0
    var nowBuyNum = 0
    var thumbnail: String? = null
    var rsMainkeyID = 0
    var operationHeel = 0
    var loseProfitRate = 0
    /**
     * Unlike the other text fields, describe starts as an empty string, so reading it needs no
     * null check.
     */
    var describe = ""
    var exCycle = 0
    var factPrice = 0
    var groupBmId = 0
    var createdAt: String? = null
    var aCycle = 0
    var marketPrice = 0
    var aEndTime: AEndTimeBean? = null
    var teacher: TeacherBean? = null
    /**
     * allProfit, frozenCapital, balance and capital are Double while allProfitRate and
     * winProfitRate are Float, so arithmetic mixing them yields a Double.
     */
    var allProfit = 0.0
    var bogus = 0
    var aBeginTime: ABeginTimeBean? = null
    var productId = 0
    var updatedAt: String? = null
    var frozenCapital = 0.0
    var order = 0
    var balance = 0.0
    var sharing_url: String? = null
    var allProfitRate = 0f
    var notice: String? = null
    var payEndTime: PayEndTimeBean? = null
    var matchId:Int = 0
    /**
     * Star-projected list: its elements read back as Any? and need a cast before use.
     */
    var heelTag: List<*>? = null
    var capital = 0.0
    var exEndTime: ExEndTimeBean? = null
    var isDisable = 0
    var exBeginTime: ExBeginTimeBean? = null
    var isShow = 0
    var winProfitRate = 0f
    var objectId: String? = null
    var heelStatus = 0
    var heelName: String? = null
    var sharing_num = 0
    var sharing = 0
    var sharing_img: String? = null

    class PayEndTimeBean {
        var iso: String? = null
        var __type: String? = null
    }

    class AEndTimeBean {
        var iso: String? = null
        var __type: String? = null
    }

    class ExBeginTimeBean {
        var iso: String? = null
        var __type: String? = null
    }

    class ABeginTimeBean {
        var iso: String? = null
        var __type: String? = null
    }

    class TeacherBean {
        var intro: String? = null
        var relatedCRMId = 0
        var teacherName: String? = null
        var teacherObjectId: String? = null
        var teacherUri: String? = null
        var teacher_id:Int = 0
        var user_label: String? = null
    }

    class ExEndTimeBean {
        var iso: String? = null
        var __type: String? = null
    }
}
