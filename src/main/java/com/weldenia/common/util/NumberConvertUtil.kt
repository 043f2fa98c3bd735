package com.weldenia.common.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Number strings from the server; a string that is not a number counts as 0.
 */
object NumberConvertUtil {

    @JvmStatic
    fun string2Double(str: String?): Double = str?.trim()?.toDoubleOrNull() ?: 0.0

    @JvmStatic
    fun String2Int(str: String?): Int = str?.trim()?.toIntOrNull() ?: string2Double(str).toInt()

    /**
     * 保留两位小数
     */
    @JvmStatic
    fun formatStrDouble(str: String?): String =
        BigDecimal.valueOf(string2Double(str)).setScale(2, RoundingMode.HALF_UP).toPlainString()
}
