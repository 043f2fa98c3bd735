/*
 * Forwards debug, error and info logs to Log only while isDebug is true. The flag starts from
 * BaseConst.IS_DEBUG and can be changed at runtime. Messages become text through toString, so a
 * null message logs "null".
 */
package com.weldenia.common.util

import android.util.Log
import com.mimelin.qkz.mylibrary.BaseConst

/**
 * Debug log: writes only while isDebug is true.
 */
object LogCheckLookUtil {
    private const val TAG = "LogCheckLookUtil"

    @JvmField
    var isDebug = BaseConst.IS_DEBUG

    @JvmStatic
    fun d(msg: Any?) = d(TAG, msg)

    @JvmStatic
    fun d(tag: String?, msg: Any?) {
        if (isDebug) Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun e(msg: Any?) = e(TAG, msg)

    @JvmStatic
    fun e(tag: String?, msg: Any?) {
        if (isDebug) Log.e(tag, msg.toString())
    }

    @JvmStatic
    fun i(tag: String?, msg: Any?) {
        if (isDebug) Log.i(tag, msg.toString())
    }
}
