/*
 * WebViewClient that keeps the default WebView behaviour and adds a debug log line for page start,
 * page finish and both load-error callbacks.
 */
package com.weldenia.common.ui.fragment

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.weldenia.common.util.LogCheckLookUtil

/**
 * 只记录页面加载日志的WebViewClient
 */
class WebViewLogClient : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // A null URL is printed as the text null.
        LogCheckLookUtil.d("------------------战队---------------onPageStarted-------------$url")
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        LogCheckLookUtil.d("------------------战队-----------------onPageFinished-----------$url")
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        // In this legacy overload only the error code is logged, not the description or the URL.
        LogCheckLookUtil.d("------------------战队----------------onReceivedError-------2-----$errorCode")

        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // On API 23 and later the base class forwards main-frame errors to the legacy overload, so
        // one failed page can log both lines.
        LogCheckLookUtil.d("------------------战队----------------onReceivedError-----3-------${error}")
        super.onReceivedError(view, request, error)
    }
}
