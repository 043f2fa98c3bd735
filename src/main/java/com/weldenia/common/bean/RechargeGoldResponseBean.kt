/*
 * realPrice is kept as a string starting at "0"; gold may be null.
 */
package com.weldenia.common.bean

/**
 * 积分充值套餐
 */
class RechargeGoldResponseBean {
    var gold: String? = null
    var realPrice = "0"     // 分
    var isSelected = false
}
