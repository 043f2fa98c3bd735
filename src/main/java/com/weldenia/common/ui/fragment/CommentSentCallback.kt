/*
 * Comment-sent callback that writes the received method name and data to the error log and has no
 * other effect.
 */
package com.weldenia.common.ui.fragment

import android.util.Log

/**
 * 评论发送成功
 */
internal object CommentSentCallback : ((String,String) -> Unit) {
    override fun invoke(methon: String, data: String) {
        Log.e("-----------WebView---------CommonWebViewFragment-------", "------------web2js-->data-->$data-->methon:${methon}-->评论发送成功")
    }
}
