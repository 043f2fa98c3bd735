/*
 * Holds three mutable strings, cip, cid and cname, each defaulting to empty.
 */
package com.weldenia.common.bean

data class ApiResponseBean(
    var cip: String = "",

    var cid: String = "",

    var cname: String = ""
)
