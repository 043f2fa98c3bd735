/*
 * Carries a group's simulated capital figures, both the remaining and the total amount.
 */
package com.mimelin.qkz.optional.bean

data class MoNiInFo(
    val groupBmId: Int = 0,
    val residualCapital: Float = 0f, //可模拟仓位
    val totalCapital: Float = 0f   //总仓位
)
