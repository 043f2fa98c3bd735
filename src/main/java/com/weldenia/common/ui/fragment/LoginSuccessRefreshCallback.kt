/*
 * Login-success callback that writes the received method name and data to the error log and
 * nothing else.
 */
package com.weldenia.common.ui.fragment

import android.util.Log

/**
 * 登录成功通知H5刷新
 */
internal object LoginSuccessRefreshCallback : ((String,String) -> Unit) {
    override fun invoke(methon: String, data: String) {
        Log.e("-----------WebView---------CommonWebViewFragment-------", "--------web2js-->data-->$data-->methon:${methon}-->登录成功通知H5刷新")
    }
}
