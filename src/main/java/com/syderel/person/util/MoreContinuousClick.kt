/*
 * Detects seven taps within three seconds and then opens the debug screen through ARouter. An
 * array of uptime stamps, kept across calls, acts as a sliding window over the latest taps.
 */
package com.syderel.person.util

import android.content.Context
import android.os.SystemClock

import com.alibaba.android.arouter.launcher.ARouter
import com.weldenia.common.util.LogCheckLookUtil

class MoreContinuousClick { // 需要点击的次数
    val COUNTS = 7

    // 中间的间隔时间 3s
    val DURATION = 3000L
    /**
     * Tap times with the oldest at index 0; a zero entry is a slot not yet filled since creation
     * or the last reset.
     */
    var mHits = LongArray(COUNTS)
    fun continuousClick(count: Int, time: Long, context: Context) {
        //每次点击时，数组向前移动一位
        System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
        //为数组最后一位赋值
        val i = mHits.size - 1
        LogCheckLookUtil.d("-------------------", "-----------连续点击多次跳转事件----2----$i")
        LogCheckLookUtil.d("-------------------", "-----------连续点击多次跳转事件----233----" + mHits.get(0))
        mHits[i] = SystemClock.uptimeMillis()
        LogCheckLookUtil.d("-------------------", "-----------连续点击多次跳转事件----3----" + mHits[i])
        // Fires when the tap six taps back was at most 3000 ms ago, e.g. taps 400 ms apart put
        // mHits[0] at now minus 2400, which passes.
        if (mHits[0] >= SystemClock.uptimeMillis() - DURATION) {
            //重置点击记录数组
            mHits = LongArray(COUNTS)
            LogCheckLookUtil.d("-------------------", "-----------连续点击多次跳转事件----4----")
            ARouter.getInstance().build("/common/DebugActivity").navigation(context);
        }
    }
}
