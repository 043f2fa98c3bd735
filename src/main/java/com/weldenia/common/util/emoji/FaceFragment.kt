/*
 * Builds the emoji keyboard in code: a seven-column grid with one image for each named emoji that
 * has one, then a delete key. Taps go to the listener set through setOnEmoJiClickListener. With no
 * listener set, taps do nothing.
 */
package com.weldenia.common.util.emoji

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Emoji keyboard: a grid of emoji images (drawables emoji_01 … emoji_16) and a delete key.
 */
class FaceFragment : Fragment() {
    private var listener: OnEmojiClickListener? = null

    interface OnEmojiClickListener {
        fun onEmojiDelete()
        fun onEmojiClick(emoji: Emoji)
    }

    fun setOnEmoJiClickListener(listener: OnEmojiClickListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // 40 dp in pixels, used as the side of each square cell.
        val size = (40 * resources.displayMetrics.density).toInt()
        val grid = GridLayout(context)
        grid.columnCount = 7
        NAMES.forEachIndexed { i, name ->
            val resId = resources.getIdentifier("emoji_%02d".format(i + 1), "mipmap", context.packageName)
            // getIdentifier returns 0 for a missing image, and that emoji is left out of the grid.
            if (resId != 0) {
                val image = ImageView(context)
                image.setImageResource(resId)
                // The emoji carries its bracketed name, which is the text for the message, and its
                // resource id.
                image.setOnClickListener { listener?.onEmojiClick(Emoji(name, resId)) }
                grid.addView(image, size, size)
            }
        }
        val delete = TextView(context)
        delete.text = "⌫"
        delete.setOnClickListener { listener?.onEmojiDelete() }
        grid.addView(delete, size, size)
        return grid
    }

    companion object {
        private val NAMES = listOf("[微笑]", "[大笑]", "[偷笑]", "[害羞]", "[调皮]", "[得意]", "[酷]", "[惊讶]",
            "[疑问]", "[流泪]", "[发怒]", "[再见]", "[强]", "[弱]", "[握手]", "[鼓掌]")

        @JvmStatic
        fun Instance() = FaceFragment()
    }
}
