/*
 * Detail-page font-size callback that writes the received method name and data to the error log,
 * nothing else.
 */
package com.weldenia.common.ui.fragment

import android.util.Log

/**
 * app打开详情页告知当前设置字体大小
 */
internal object DetailFontSizeCallback : ((String,String) -> Unit) {
    override fun invoke(methon: String, data: String) {
        Log.e("-----------WebView---------CommonWebViewFragment-------", "--------web2js-->data-->$data-->methon:${methon}-->app打开详情页告知当前设置字体大小")
    }
}
