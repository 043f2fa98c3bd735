/*
 * Login refresh callback that writes the received method name and data to the error log only.
 */
package com.weldenia.common.ui.fragment

import android.util.Log

/**
 * 登录-Js通知H5刷新
 */
internal object LoginJsRefreshCallback : ((String,String) -> Unit) {
    override fun invoke(methon: String, data: String) {
        Log.e("-----------WebView---------CommonWebViewFragment-------", "--------web2js-->data-->$data-->methon:${methon}-->登录-Js通知H5刷新")
    }
}
