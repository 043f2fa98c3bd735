/*
 * Logs a fixed message tagged with the method name; the data is ignored.
 */
package com.weldenia.common.ui.fragment

import android.util.Log

/**
 * 发表评论回调
 */
internal object SendDataCallback : ((String,String) -> Unit) {
    override fun invoke(methon: String ,data:String) {
        Log.e("${methon}=====", "评论发送成功¬")
    }
}
