/*
 * A dialog with a text field and a send button, built in code, that sits at the bottom of the
 * screen at full width. Send trims the text. If text is left, it goes to the listener, the field
 * is cleared and the dialog closes. Blank input keeps the dialog open.
 */
package com.weldenia.common.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

/**
 * Bottom input bar for a comment (danmaku); the text goes to the send listener.
 */
class InputTextMsgDialog(context: Context) : Dialog(context) {
    private var mOnTextSendListener: OnTextSendListener? = null

    fun interface OnTextSendListener {
        fun onTextSend(msg: String)
    }

    init {
        val input = EditText(context)
        input.hint = "请输入内容"
        val send = Button(context)
        send.text = "发送"
        send.setOnClickListener {
            val text = input.text.toString().trim()
            if (text.isNotEmpty()) {
                mOnTextSendListener?.onTextSend(text)
                input.setText("")
                dismiss()
            }
        }
        val layout = LinearLayout(context)
        // Zero width with weight 1 lets the field take all the width the button leaves.
        layout.addView(input, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        layout.addView(send)
        setContentView(layout)
        // Puts the dialog at the bottom edge, as wide as the screen and as tall as its content.
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    fun setmOnTextSendListener(listener: OnTextSendListener) {
        mOnTextSendListener = listener
    }
}
