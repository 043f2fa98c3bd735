/*
 * Records one Path from touch input and redraws it with a 4 dp, round-capped black stroke. Every
 * stroke adds to the same path until clear() resets it. touched becomes true only once the finger
 * has moved. save() renders the path onto a white bitmap the size of the view, can crop it to the
 * path's bounds plus a margin, and writes it as a quality-100 JPEG into the directory that
 * UtilsApp.getSystemFilePath gives for DIRECTORY_PICTURES.
 */
package com.weldenia.common.widget.sign

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Environment
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.weldenia.common.util.UtilsApp
import java.io.File
import java.io.FileOutputStream

/**
 * Signature pad: draws the finger's path and saves it as a JPEG in the app's pictures folder.
 */
class LinePathView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
    }
    private var touched = false

    fun getTouched() = touched

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Each touch-down starts a new sub-path, so separate strokes are not joined by a line.
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE -> {
                path.lineTo(event.x, event.y)
                // A bare tap only moves the pen and draws nothing, so touched stays false.
                touched = true
            }
        }
        invalidate()
        // Returning true claims the gesture, so the view goes on to receive the MOVE events after
        // DOWN.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    fun clear() {
        path.reset()
        touched = false
        invalidate()
    }

    /**
     * With clearBlank the blank margin around the signature is cut off, keeping blank pixels.
     */
    fun save(context: Context?, fileName: String, clearBlank: Boolean, blank: Int) {
        // Bitmap.createBitmap rejects a zero width or height, so save needs a view that has been
        // laid out.
        var bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // JPEG has no alpha channel, hence the white fill under the stroke.
        canvas.drawColor(Color.WHITE)
        canvas.drawPath(path, paint)
        if (clearBlank) {
            val bounds = android.graphics.RectF()
            // The bounds cover the path's points and not the stroke's thickness; blank widens
            // them.
            path.computeBounds(bounds, true)
            // Clamping keeps the crop inside the bitmap: with bounds left 10 and right 265, blank
            // 20 and width 280, left becomes 0 instead of -10 and right becomes 280 instead of
            // 285.
            val left = (bounds.left.toInt() - blank).coerceAtLeast(0)
            val top = (bounds.top.toInt() - blank).coerceAtLeast(0)
            val right = (bounds.right.toInt() + blank).coerceAtMost(width)
            val bottom = (bounds.bottom.toInt() + blank).coerceAtMost(height)
            bitmap = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
        }
        val file = File(UtilsApp.getSystemFilePath(context, Environment.DIRECTORY_PICTURES), fileName)
        // use closes the stream even when compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }
}
