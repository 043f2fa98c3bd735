package com.weldenia.common.util

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView

/**
 * Countdown on the "get code" button: disabled while counting, then enabled again.
 */
class TimeCountHelper(context: Context?, private val textView: TextView, totalSeconds: Long, intervalSeconds: Long) :
    CountDownTimer(totalSeconds * 1000, intervalSeconds * 1000) {

    override fun onTick(millisUntilFinished: Long) {
        textView.isEnabled = false
        textView.text = "${millisUntilFinished / 1000}s"
    }

    override fun onFinish() {
        textView.isEnabled = true
        textView.text = "重新获取"
    }
}
