/*
 * Full-image popup whose picture URL and closable flag travel in arguments, while newInstance sets
 * the two listeners straight on the instance. Tapping the image dismisses and then calls the jump
 * listener; the close icon dismisses and then calls the optional cancel listener.
 */
package com.weldenia.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.jiuwei.common.R

/**
 * 霸屏/问卷图片弹窗：点击图片跳转，isShow 为 1 时可关闭
 */
class BaPingNewDialog : BaseDialog() {
    private var tiaoZhuanListener: OnTiaoZhuanListener? = null
    private var cancelListener: OnCancelListener? = null

    fun interface OnTiaoZhuanListener {
        fun tuiCun()
    }

    fun interface OnCancelListener {
        fun onCancel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.common_dialog_ba_ping, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only isShow 1 allows back-press cancelling and shows the close icon; 0 or any other
        // value keeps the dialog open until the image is tapped.
        val closable = arguments?.getInt(IS_SHOW) == 1
        isCancelable = closable
        val image = view.findViewById<ImageView>(R.id.ba_ping_image)
        val close = view.findViewById<View>(R.id.iv_close)
        close.visibility = if (closable) View.VISIBLE else View.GONE
        Glide.with(this).load(arguments?.getString(PIC)).into(image)
        image.setOnClickListener {
            dismissAllowingStateLoss()
            tiaoZhuanListener?.tuiCun()
        }
        close.setOnClickListener {
            dismissAllowingStateLoss()
            cancelListener?.onCancel()
        }
    }

    companion object {
        private const val IS_SHOW = "is_show"
        private const val PIC = "pic"

        /**
         * The listeners are plain fields, not arguments, so a dialog recreated by the system has
         * none, and its taps only dismiss.
         */
        fun newInstance(tiaoZhuan: OnTiaoZhuanListener, cancel: OnCancelListener?, isShow: Int, pic: String?, url: String?): BaPingNewDialog {
            val dialog = BaPingNewDialog()
            dialog.tiaoZhuanListener = tiaoZhuan
            dialog.cancelListener = cancel
            dialog.arguments = Bundle().apply {
                putInt(IS_SHOW, isShow)
                putString(PIC, pic)
            }
            return dialog
        }

        /**
         * Overload without a cancel listener; the close icon then just dismisses.
         */
        fun newInstance(tiaoZhuan: OnTiaoZhuanListener, isShow: Int, pic: String?, url: String?) =
            newInstance(tiaoZhuan, null, isShow, pic, url)
    }
}
