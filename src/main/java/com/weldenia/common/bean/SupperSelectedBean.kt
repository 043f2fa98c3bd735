package com.weldenia.common.bean

/**
 * 精选牛股
 * @property operator String
 * @property operator_pic String
 * @property start_date_text String
 * @property target_yield String
 * @property target_yield_text String
 * @property text String
 * @property detail_url String
 * @property stoploss_line String
 * @property stoploss_text String
 * @property detail SupperSelectedBeanDeatil?
 */
data class SupperSelectedBean(
    var operator: String = "",//牛股名称
    var operator_pic: String = "",
    var start_date_text: String = "",//多久以来涨幅
    var target_yield: String = "",//多久以来涨幅数值
    var target_yield_text: String = "",//多久以来涨幅后缀
    var text: String = "",//状态
    var objectId: String = "",
    var detail_url: String = "",
    var stoploss_line: String = "",//止损线
    var stoploss_text: String = "",//止损线文字描述
    var detail: SupperSelectedBeanDeatil? = null,//特别数据
) {
    /**
     * Nested detail block of the outer bean. Every parameter has a default, so Kotlin also
     * generates a no-argument constructor. A missing exCycle, heelStatus or winProfitRate reads as
     * 0 and cannot be told apart from a real zero.
     */
    data class SupperSelectedBeanDeatil(
        var heelName: String = "",//牛股
        var describe: String = "",//牛股涨幅描述
        var exCycle: Int = 0,//龙虎榜有效周期
        var winProfitRate: Float = 0f,//牛股盈亏
        var heelStatus: Int = 0,//牛股状态
        var notice: String = "",//牛股跟踪内容
        var teacher: SupperSelectedTeacher? = null//老师
    ) {
        /**
         * teacher_id and relatedCRMId default to 0 when absent, so 0 means either no value or a
         * real zero id.
         */
        data class SupperSelectedTeacher(
            var teacher_id: Long = 0,
            var teacherName: String = "",
            var relatedCRMId: Long = 0,
            var teacherUri: String = "",
            var intro: String = "",
            var teacherObjectId: String = "",
            var user_label: String = "",
        )
    }
}
