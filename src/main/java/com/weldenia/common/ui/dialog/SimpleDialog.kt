/*
 * Shows a title, a body text and three tappable controls. The title and content travel through the
 * fragment arguments, and one callback serves all three controls. The callback receives the tapped
 * view and the dialog itself, so the caller tells the controls apart by the view and decides
 * whether to dismiss. The dialog never dismisses itself.
 */
package com.weldenia.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jiuwei.common.R

class SimpleDialog : BaseDialog() {
    /**
     * Optional; when it is null, taps on close, OK and cancel do nothing.
     */
    var click: ((View, SimpleDialog) -> Unit)? = null

    companion object {
        private const val TITLE = "title"
        private const val CONTENT = "content"
        fun newInstance(
            title: String,
            content: String,
            click: ((View, SimpleDialog) -> Unit)? = null
        ): SimpleDialog {
            val args = Bundle()
            args.putString(TITLE, title)
            args.putString(CONTENT, content)
            val dialog = SimpleDialog()
            dialog.click = click
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.common_dialog_simple, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing title or content falls back to empty text.
        requireView().findViewById<TextView>(R.id.tvTitle).text = arguments?.getString(TITLE) ?: ""
        requireView().findViewById<TextView>(R.id.tvContent).text =
            arguments?.getString(CONTENT) ?: ""
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            // The view passed on is looked up again from the root view, so callers can compare its
            // id, for example against R.id.ivClose.
            click?.invoke(requireView().findViewById<ImageView>(R.id.ivClose), this)
        }

        requireView().findViewById<TextView>(R.id.tvOK).setOnClickListener {
            click?.invoke(requireView().findViewById<TextView>(R.id.tvOK), this)
        }

        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            click?.invoke(requireView().findViewById<TextView>(R.id.tvCancel), this)
        }
    }
}
