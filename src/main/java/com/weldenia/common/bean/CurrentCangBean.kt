package com.weldenia.common.bean

/**
 * 文件描述  当前持仓
 */
data class CurrentCangBean(
    val objectId: String = "",
    val firstBuyDate: String = "",
    val useVolume: Int = 0,
    val groupBmId: Int = 0,
    //	市场规则
    val marketCode: String = "",
    //	名称
    val stockName: String = "",
    //	当前价格
    val price: Float = 0.0f,
    //	辅助字段
    val mainKeyId: String = "",
    val updatedAt: String = "",
    //	盈亏比例
    val profitorLoss: Float = 0.0f,
    //	股票市场规则
    val stockCode: String = "",
    val buyMonney: Float = 0.0f,
    val marketName: String = "",
    val teacherObjectId: String = "",
    //	持仓数量
    val currentVolume: Int = 0,
    //	持仓价值
    val buyMoney: Float = 0.0f,
    val usevolume: Int = 0,
    val createdAt: String = "",
    //	成本价格
    val cost: Float = 0.0f,
    var zxj: Float = 0.0f,
)
