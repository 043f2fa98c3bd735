/*
 * Describes the shape of a JSON response for Gson to map: a result holding an error code and a
 * list of records, each with stock identity, price, volume, date, commission and status fields.
 */
package com.mimelin.qkz.optional.bean

import com.google.gson.annotations.SerializedName

data class CheDanBean(
    val result: ResultBean
) {
    /**
     * The data list has no default, so each response is expected to carry it.
     */
    data class ResultBean(
        val error_code: Int = 0,
        val `data`: List<DataBean>
    ) {
        /**
         * SerializedName maps the capitalized JSON keys onto camelCase properties; unannotated
         * properties must match their JSON keys exactly.
         */
        data class DataBean(
            val MarketCode: String = "",
            @SerializedName("Price") val price: Float = 0f,
            @SerializedName("StockCode") val stockCode: String = "",
            @SerializedName("StockShortName") val stockShortName: String = "",
            @SerializedName("TransStyle") val transStyle: String = "",
            @SerializedName("Volume") val volume: Int = 0,
            @SerializedName("WTDate") val wTDate: String = "",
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
