/*
 * Every field has a default, so Kotlin also generates a no-argument constructor.
 */
package com.weldenia.common.bean

data class QianKunYanjiusuoBean(var id: Int = 0, var name: String = "", var icon: String = "", var code: String = "", var info: String = "", var canDingyue: Boolean = false)
