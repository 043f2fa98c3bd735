/*
 * Back-press intercept callback that writes the received method name and data to the error log,
 * nothing more.
 */
package com.weldenia.common.ui.fragment

import android.util.Log

/**
 * 点击返回按钮拦截
 */
internal object BackInterceptCallback : ((String,String) -> Unit) {
    override fun invoke(methon: String, data: String) {
        Log.e("-----------WebView---------CommonWebViewFragment-------", "--------web2js-->data-->$data-->methon:${methon}-->点击返回按钮拦截")
    }
}
