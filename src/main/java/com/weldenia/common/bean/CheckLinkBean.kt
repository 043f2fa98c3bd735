/*
 * Pairs a flag saying whether a link is a URL with that link.
 */
package com.weldenia.common.bean

data class CheckLinkBean(
    var isUrlLink: Boolean = false,
    var linkeUrl: String = "",
)
