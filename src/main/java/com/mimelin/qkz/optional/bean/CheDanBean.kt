package com.mimelin.qkz.optional.bean

data class CheDanBean(
    val result: ResultBean
) {
    /**
     * Only `data` lacks a default, so it must always be passed; error_code falls back to 0.
     */
    data class ResultBean(
        val error_code: Int = 0,
        val `data`: List<DataBean>
    ) {
        /**
         * Every field defaults to zero or empty, so this builds with no arguments.
         */
        data class DataBean(
            val MarketCode: String = "",
            val Price: Float = 0f,
            val StockCode: String = "",
            val StockShortName: String = "",
            val TransStyle: String = "",
            val Volume: Int = 0,
            val WTDate: String = "",
            val commission: Float = 0f,
            val dealPrice: Float = 0f,
            val commission1: Float = 0f,
            val commission3: Float = 0f,
            val groupBmId: Int = 0,
            val rsMainkeyID: Int = 0,
            val rsStatus: Int = 0,
            val rsStatusChar: String = "",
            val wtje: Float = 0f
        )
    }
}
