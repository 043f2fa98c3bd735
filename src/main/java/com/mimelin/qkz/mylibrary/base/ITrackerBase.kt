/*
 * Declares page-tracking properties whose defaults are an empty string or false until a class
 * overrides them.
 */
package com.mimelin.qkz.mylibrary.base

interface ITrackerBase {
    val curClassName: String
        get() = ""

    val curPageKey: String
        get() = ""

    //是否是主要页面
    val curIsMain: Boolean
        get() = false

    val curIsWebView: Boolean
        get() = false
}
