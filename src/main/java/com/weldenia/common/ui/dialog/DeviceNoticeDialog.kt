/*
 * Shows a fixed-text notice with cancel and agree buttons, and turns off back-press and
 * outside-touch dismissal. Both buttons report to one click listener passed to newInstance. That
 * listener is stored in the companion object, so every instance shares it and the latest
 * newInstance call replaces it.
 */
package com.weldenia.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jiuwei.common.R

class DeviceNoticeDialog : BaseDialog() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.common_dialog_notice, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, back press or an outside tap would close the notice without either
        // button's listener running.
        isCancelable = false
        requireView().findViewById<TextView>(R.id.tv_content).text = "提示信息"
        // Cancel and agree share one listener, so it has to tell them apart by the clicked view's
        // id.
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener(listener)
        requireView().findViewById<TextView>(R.id.tv_agree).setOnClickListener(listener)
    }

    companion object {
        /**
         * newInstance must set this before the view is created, because reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var listener: View.OnClickListener

        fun newInstance(clickListener: View.OnClickListener): DeviceNoticeDialog {
            this.listener = clickListener
            return DeviceNoticeDialog()
        }
    }
}
