/*
 * Shows a title and content taken from arguments, plus close and OK controls. A tap on either
 * control goes to one callback, together with the tapped view and the dialog. The dialog never
 * dismisses itself, so the callback decides whether to close the HintDialog it receives.
 */
package com.weldenia.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Nullable
import com.jiuwei.common.R

/**
 * 提示对话框
 */
class HintDialog : BaseDialog() {
    /**
     * The callback is kept only in this field, not in the arguments. When it is null, both
     * controls do nothing.
     */
    var click: ((View, HintDialog) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.common_dialog_hint, null)
    }

    override fun onViewCreated(view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument falls back to empty text rather than null.
        requireView().findViewById<TextView>(R.id.tvTitle).text = arguments?.getString(TITLE) ?: ""
        requireView().findViewById<TextView>(R.id.tvContent).text =
            arguments?.getString(CONTENT) ?: ""
        requireView().findViewById<View>(R.id.ivClose).setOnClickListener {
            // The callback tells close from OK by the view's id, since both calls share the same
            // lambda.
            click?.invoke(requireView().findViewById<ImageView>(R.id.ivClose), this)
        }
        requireView().findViewById<View>(R.id.tvOK).setOnClickListener {
            click?.invoke(requireView().findViewById<TextView>(R.id.tvOK), this)
        }
    }

    companion object {
        private const val TITLE = "title"
        private const val CONTENT = "content"
        fun newInstance(title: String, content: String, click: ((View, HintDialog) -> Unit)? = null): HintDialog {
            val dialog = HintDialog()
            dialog.click = click
            //创建携带的参数
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(CONTENT, content)
            dialog.arguments = bundle
            return dialog
        }
    }
}
