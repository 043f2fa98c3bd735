/*
 * Share-success callback that writes the received method name and data to the error log only.
 */
package com.weldenia.common.ui.fragment

import android.util.Log

/**
 * 分享成功
 */
internal object ShareSuccessCallback : ((String,String) -> Unit) {
    override fun invoke(methon: String, data: String) {
        Log.e("-----------WebView---------CommonWebViewFragment-------", "--------web2js-->data-->$data-->methon:${methon}-->分享成功")
    }
}
