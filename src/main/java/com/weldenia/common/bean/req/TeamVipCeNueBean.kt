/*
 * Models a response whose result is a list of entries, each carrying a stock, a list of detail
 * records, and text and price fields stored as strings. ResultsBean items nest a StockBean and
 * DetailBean records, and each DetailBean holds its own StockBeanX. Every class implements
 * Serializable, so the whole tree can go through Java serialization.
 */
package com.weldenia.common.bean.req

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TeamVipCeNueBean(
    var result: List<ResultsBean>

) : Serializable {

    /**
     * Prices, times and rates are kept as String, so any arithmetic needs parsing first; cw alone
     * defaults to "0" rather than "".
     */
    data class ResultsBean(
        var inContent: String = "",
        var teacherName: String = "",
        var outContent: String = "",
        var updatedAt: String = "",
        var stockTeamSn: String = "",
        var cw: String = "0",
        var createdAt: String = "",
        var outTime: String = "",
        var targetRevenue: String = "",
        var outPrice: String = "",
        var currentPrice: String = "",
        var stopLoss: String = "",
        var zf: String = "",
        var syl: String = "",
        var objectId: String = "",
        var labelName: String = "",
        var inTime: String = "",
        var changeTime: String = "",
        var stock: StockBean,
        var inPrice: String = "",
        var stockTeamName: String = "",
        var stockTeamImage: String = "",
        var teacher_id: Int = 0,
        var outFlag: Int = 0,
        var isChange: Int = 0,
        var teacherImage: String = "",
        var zxj: String = "",
        var detail: List<DetailBean>,
        var tag_id: String,
        var new_price: String,

        ) : Serializable {

        data class OutTimeBean(
            var __type: String = "",
            var iso: String = ""
        ) : Serializable

        /**
         * SerializedName binds the JSON keys Obj and ZhongWenJianCheng to these lowercase
         * properties; without it Gson would look for keys matching the property names.
         */
        data class StockBean(
            @SerializedName("Obj") var obj: String = "",
            var zhangfu: String = "",
            @SerializedName("ZhongWenJianCheng") var zhongWenJianCheng: String = ""

        ) : Serializable

        data class DetailBean(
            var outContent: String = "",
            var outTime: String = "",

            var stock: StockBeanX,
            var outPrice: String = "",
            var inPrice: String = "",
            var inContent: String = "",
            var zxj: String = "",
            var outFlag: Int = 0,
            var inTime: String = "",

            ) : Serializable {

            /**
             * StockBeanX has the same fields and key mapping as StockBean but is a plain class, so
             * it gets no generated equals, hashCode or copy.
             */
            class StockBeanX(
                @SerializedName("Obj") var obj: String = "",
                var zhangfu: String = "",
                @SerializedName("ZhongWenJianCheng") var zhongWenJianCheng: String = ""
            ) : Serializable
        }
    }


}
