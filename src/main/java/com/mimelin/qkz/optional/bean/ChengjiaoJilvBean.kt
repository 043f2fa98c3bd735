/*
 * Holds one trade record with stock, price, volume, amounts, profit or loss and reason; every
 * field has a default except wtTime and dealTime, so callers must always pass both.
 */
package com.mimelin.qkz.optional.bean

//成交记录
data class ChengjiaoJilvBean(
    val objectId: String = "",
    val groupBmId: Int = 0,
    val marketCode: String = "",
    val stockName: String = "",
    val cjje: Float = 0f,
    val price: Float = 0f,
    val teacherObjectId: String = "",
    val profitorLoss: Float = 0f,
    val optReason: String = "",
    val syl: Float = 0f,
    val volume: Int = 0,
    val wtTime: WtTimeBean,
    val optReasonTitle: String = "",
    val transType: String = "",
    val stockCode: String = "",
    val relationId: Int = 0,
    val updatedAt: String = "",
    val dealTime: DealTimeBean,
    val createdAt: String = "",
    val relationIdNew: Int = 0
) {
    /**
     * Holds the time for wtTime as a __type tag plus the iso string, both empty by default.
     */
    data class WtTimeBean(
        val __type: String = "",
        val iso: String = ""
    )

    /**
     * Has the same shape as WtTimeBean but is a separate type, so the two cannot be used in place
     * of each other.
     */
    data class DealTimeBean(
        val __type: String = "",
        val iso: String = ""
    )
}
