/*
 * Times a recording. record creates the target file and reports the start, then counts one second
 * per tick and reports each count until ten, when it stops by itself. stop cancels the pending
 * tick, reports the finish and drops the listener, so a second stop reports nothing.
 */
package com.weldenia.common.widget

import android.content.Context
import android.os.Environment
import android.util.AttributeSet
import android.view.SurfaceView
import java.io.File

/**
 * Video recording view. Stand-in for the camera: it counts the recording seconds and keeps the
 * target file, it captures no frames.
 */
class VideoRecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SurfaceView(context, attrs) {
    private val recordMaxTime = 10
    private var timeCount = 0
    private var listener: OnRecordStausChangeListener? = null

    /**
     * record.mp4 goes in the app's external movies folder, or in internal files when there is
     * none.
     */
    val vecordFile: File = File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: context.filesDir, "record.mp4")

    interface OnRecordStausChangeListener {
        fun onRecrodFinish()
        fun onRecording(timeCount: Int, recordMaxTime: Int)
        fun onRecordStart()
    }

    private val tick = object : Runnable {
        override fun run() {
            timeCount++
            listener?.onRecording(timeCount, recordMaxTime)
            // With a maximum of 10, the tenth tick reports 10 of 10 and stops. Earlier ticks
            // schedule the next second.
            if (timeCount >= recordMaxTime) stop() else postDelayed(this, 1000)
        }
    }

    fun openCamera() {
    }

    fun record(listener: OnRecordStausChangeListener) {
        this.listener = listener
        timeCount = 0
        // createNewFile leaves a file that already exists as it is.
        vecordFile.createNewFile()
        listener.onRecordStart()
        postDelayed(tick, 1000)
    }

    fun stop() {
        removeCallbacks(tick)
        listener?.onRecrodFinish()
        listener = null
    }
}
