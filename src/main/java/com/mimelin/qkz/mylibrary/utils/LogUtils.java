/*
 * Writes debug-level log lines only when BaseConst.IS_DEBUG is true, under the shared TAG or a tag
 * the caller passes.
 */
package com.mimelin.qkz.mylibrary.utils;

import android.util.Log;

import com.mimelin.qkz.mylibrary.BaseConst;

public class LogUtils {

    public static String TAG = "BaseLog";

    public static void logD(String log) {  //d打印的是调试程序时的信息
        if (BaseConst.IS_DEBUG) {
            Log.d(TAG, log);
        }
    }

    public static void logD(String TAG, String log) {  //d打印的是调试程序时的信息
        if (BaseConst.IS_DEBUG) {
            Log.d(TAG, log);
        }
    }

}
