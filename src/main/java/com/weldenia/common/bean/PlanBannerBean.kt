/*
 * Banner entry whose four mutable properties default to empty strings or zero.
 */
package com.weldenia.common.bean

data class PlanBannerBean(
    var pic: String = "",
    var url: String = "",
    var inside: Int = 0,
    var title: String = ""
)
