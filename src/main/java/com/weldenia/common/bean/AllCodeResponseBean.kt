/*
 * Holds one mutable allCode string; its empty default lets the class be built without arguments.
 */
package com.weldenia.common.bean

data class AllCodeResponseBean(
    var allCode: String = ""
)
