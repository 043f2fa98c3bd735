/*
 * Shows the common_dialog_finish layout as a dialog, and its content comes entirely from that
 * layout. The only close control wired here is the right-hand drawable of tv_RemarkDes.
 * newInstance attaches an empty argument bundle, so the dialog carries no data.
 */
package com.weldenia.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Nullable
import com.weldenia.common.util.DrawableClickTextView
import com.jiuwei.common.R

class FinishNewDialog : BaseDialog() {

    override fun onCreateView(
        inflater: LayoutInflater,
        @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.common_dialog_finish, null)
    }

    override fun onViewCreated(view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //可获取DialogFragment的试图,对UI进行操作
        requireView().findViewById<DrawableClickTextView>(R.id.tv_RemarkDes)
            .setDrawableRightClick(object : DrawableClickTextView.DrawableRightClickListener {
                override fun onDrawableRightClickListener(view: View) {
                    // Allowing state loss lets the close go through even after the host has saved
                    // its state, where a plain dismiss would throw IllegalStateException.
                    dismissAllowingStateLoss()
                }
            })
    }

    companion object {

        fun newInstance(): FinishNewDialog {

            val dialog = FinishNewDialog()
            //创建携带的参数
            val bundle = Bundle()
            // The bundle stays empty, and nothing in this class reads arguments.
            dialog.arguments = bundle
            return dialog
        }
    }
}
