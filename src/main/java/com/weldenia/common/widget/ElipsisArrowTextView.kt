package com.weldenia.common.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Description text cut to two lines with an ellipsis; a tap opens the full text elsewhere.
 */
class ElipsisArrowTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
    }
}
