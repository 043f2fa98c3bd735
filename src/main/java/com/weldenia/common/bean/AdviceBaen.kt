/*
 * Carries a single value, num, held as a String rather than a number.
 */
package com.weldenia.common.bean

data class AdviceBaen(

    val num: String
)
