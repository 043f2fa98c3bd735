/*
 * Formats numbers with a fixed count of half-up-rounded decimals, without grouping separators.
 * When every decimal digit is zero, only the integer part is returned.
 */
package com.weldenia.common.util.dataformat

import com.blankj.utilcode.util.NumberUtils

object SuperNumberUtils {
  /**
   * 保留指定位数小数，小数部分全为 0 则显示整数
   */
  fun format(value: Double,fractionDigits : Int ): String {
    // fractionDigits must be at least 1. Otherwise the text has no "." and parts[1] throws.
    var numStr = NumberUtils.format(value, false, 1, fractionDigits, true)
    val parts = numStr.split (".")
    var isFormat = true
    // return@forEach only ends the current character's lambda call; once isFormat is false, it
    // stays false.
    parts[1] .forEach {
      if (it != '0'){
        isFormat = false
        return@forEach
      }
    }
    if (isFormat){
      // For example, 3.0 with 2 digits gives "3.00", which becomes "3", while 2.5 stays "2.50".
      numStr = parts[0].toBigInteger().toString()
    }
    return numStr
  }


  /**
   * Does the same as the Double overload and has the same need for at least one fraction digit.
   */
  fun format(value: Float,fractionDigits : Int): String {
    var numStr = NumberUtils.format(value, false, 1, fractionDigits, true)
    val parts = numStr.split (".")
    var isFormat = true
    parts[1] .forEach {
      if (it != '0'){
        isFormat = false
        return@forEach
      }
    }
    if (isFormat){
      numStr = parts[0].toBigInteger().toString()
    }
    return numStr
  }
}
