/*
 * Shows a dialog stating how many points are needed, with a button that routes to another screen
 * and two ways to close. newInstance puts the price and a dialog style id into the arguments.
 * onViewCreated formats the price into the need_gold text and wires the buttons, and
 * setDialogWidth sizes the window.
 */
package com.weldenia.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.jiuwei.common.R

class NotSufficientFundsDialog : BaseDialog() {
    companion object {
        const val PRICE = "price"
        fun newInstance(price: Int): NotSufficientFundsDialog {
            val dialog = NotSufficientFundsDialog()
            val bundle = Bundle()
            bundle.putInt(PRICE, price)
            bundle.putInt("THEME", R.style.AlertDialogStyle)
            dialog.arguments = bundle
            return dialog
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.common_dialog_to_buy, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_buy).setOnClickListener {
            // Navigates by ARouter path without dismissing this dialog.
            ARouter.getInstance().build("/module_person/SettingActivity").navigation(context)
        }
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismissAllowingStateLoss()
        }
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The price fills need_gold's format argument, so that string resource must take one
        // integer placeholder.
        requireView().findViewById<TextView>(R.id.gold).text = getString(R.string.need_gold,arguments!!.getInt(PRICE))
    }

    override fun setDialogWidth(window: Window, params: WindowManager.LayoutParams) {
        val metrics = resources.displayMetrics
        // This is integer math: on a 1080-pixel-wide display, 1080 * 4 / 5 gives 864. The height
        // in params is left as it was.
        params.width = metrics.widthPixels * 4 / 5
        window.attributes = params
    }

}
