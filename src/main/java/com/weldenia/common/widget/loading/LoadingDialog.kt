/*
 * Builds a title-less dialog whose only content is a centred vertical box holding a spinner and a
 * line of text over a rounded GradientDrawable. showing() restyles that same spinner, text and
 * background on each call, using a fixed default for each null argument except dimAmount, and
 * shows the dialog if it is not already showing. dismissing() hides it only while it is showing.
 * Corner radius and spinner size are multiplied by the screen density, while the stroke width is
 * used as raw pixels.
 */
package com.weldenia.common.widget.loading

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * 加载中弹框：进度圈加可选文字，外观由 showing 的参数决定
 */
class LoadingDialog(context: Context) : Dialog(context) {
    private val density = context.resources.displayMetrics.density
    private val background = GradientDrawable()
    private val progressBar = ProgressBar(context)
    private val tvContent = TextView(context)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The transparent window background leaves the rounded drawable as the dialog's only
        // visible shape.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 16 dp of padding, which is 48 px at density 3.
        val padding = (16 * density).toInt()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        layout.setPadding(padding, padding, padding, padding)
        layout.background = background
        layout.addView(progressBar)
        layout.addView(tvContent)
        setContentView(layout)
    }

    fun showing(
        content: CharSequence? = null,
        contentTextColor: Int? = null,
        contentTextSize: Int? = null,
        cancelable: Boolean? = true,
        canceledOnTouchOutside: Boolean? = null,
        strokeWidth: Int? = null,
        strokeColor: Int? = null,
        solidColor: Int? = null,
        cancelListener: DialogInterface.OnCancelListener? = null,
        cornerRadius: Int? = null,
        loadingViewSize: Int? = null,
        dimAmount: Float? = null
    ) {
        tvContent.text = content
        // Null or empty content hides the text view, so the box shrinks around the spinner.
        tvContent.visibility = if (content.isNullOrEmpty()) TextView.GONE else TextView.VISIBLE
        tvContent.setTextColor(contentTextColor ?: Color.WHITE)
        // The textSize setter takes sp, so the default is 14 sp.
        tvContent.textSize = (contentTextSize ?: 14).toFloat()
        // The default fill is semi-transparent black.
        background.setColor(solidColor ?: Color.parseColor("#99000000"))
        background.setStroke(strokeWidth ?: 0, strokeColor ?: Color.TRANSPARENT)
        // At density 3 the default radius of 8 becomes 24 px.
        background.cornerRadius = (cornerRadius ?: 8) * density
        // The default spinner edge of 40 becomes 120 px at density 3.
        val size = ((loadingViewSize ?: 40) * density).toInt()
        progressBar.layoutParams = LinearLayout.LayoutParams(size, size)
        setCancelable(cancelable ?: true)
        // Touches outside the dialog cancel it only when this is passed as true.
        setCanceledOnTouchOutside(canceledOnTouchOutside ?: false)
        // Each call sets the listener, so passing null clears one set by an earlier call.
        setOnCancelListener(cancelListener)
        // The dim amount changes only when one is given, so an earlier call's value stays in
        // effect.
        dimAmount?.let { window?.setDimAmount(it) }
        // Calling this while the dialog is showing only updates its look.
        if (!isShowing) show()
    }

    fun dismissing() {
        if (isShowing) dismiss()
    }
}
