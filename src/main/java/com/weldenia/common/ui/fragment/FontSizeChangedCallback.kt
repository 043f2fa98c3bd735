/*
 * Font-size change callback that writes the received method name and data to the error log only.
 */
package com.weldenia.common.ui.fragment

import android.util.Log

/**
 * 调整字体大小
 */
internal object FontSizeChangedCallback : ((String,String) -> Unit) {
    override fun invoke(methon: String, data: String) {
        Log.e("-----------WebView---------CommonWebViewFragment-------", "--------web2js-->data-->$data-->methon:${methon}-->H5调整字体大小")
    }
}
