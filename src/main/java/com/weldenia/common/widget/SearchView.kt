/*
 * Text field that, while empty, draws a search icon followed by a hint string, centred in the
 * view. Icon size, hint colour, hint size and hint text come from XML attributes at construction,
 * and the paint is built from them. The icon is loaded on first attach. Each draw paints the icon
 * and hint after the normal text drawing.
 */
package com.weldenia.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.EditText

import com.jiuwei.common.R

class SearchView(context: Context, attrs: AttributeSet) : EditText(context, attrs) {
    /**
     * Icon edge length in pixels, used both for the icon bounds and for layout offsets.
     */
    private var searchSize = 0f
    private var mTextColor = Color.BLACK
    private var mTextSize = 0f
    private var mHintText = "请输入搜索内容"
    private lateinit var paint: Paint
    private var mDrawable: Drawable? = null


    init {
        initResource(context, attrs)
        initPaint()
    }

    private fun initResource(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchView)
        val scale = context.resources.displayMetrics.density
        // Defaults convert dp to pixels plus 0.5, e.g. density 2 gives 18 * 2 + 0.5 = 36.5 px.
        searchSize = typedArray.getDimension(R.styleable.SearchView_imagewidth, 18 * scale + 0.5f)
        mTextColor = typedArray.getColor(R.styleable.SearchView_hintColor, -0x7b7b7c)
        mTextSize = typedArray.getDimension(R.styleable.SearchView_hintTextSize, 14 * scale + 0.5f)
        val hint = typedArray.getString(R.styleable.SearchView_hintText)
        mHintText = hint ?: "请输入搜索内容"
        // Returns the TypedArray for reuse, so every value must be read before this.
        typedArray.recycle()
    }

    private fun initPaint() {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = mTextColor
        paint.textSize = mTextSize
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawSearchIcon(canvas)
    }

    // Draws the search icon and hint text centered while the field is empty
    private fun drawSearchIcon(canvas: Canvas) {
        if (text.toString().isEmpty()) {
            val hintSize = paint.measureText(mHintText)
            val fontHeight = getFontLeading(paint)
            // Centres icon, 8 px gap and hint together, e.g. width 300, icon 36, hint 100 gives
            // (300 - 36 - 100 - 8) / 2 = 78.
            val dx = (width - searchSize - hintSize - 8) / 2f
            val dy = (height - searchSize) / 2f
            canvas.save()
            // Adding the scroll offsets keeps the drawing fixed in the visible area when the
            // content scrolls.
            canvas.translate(scrollX + dx, scrollY + dy)
            // The drawable is null until the view is attached, so before that only the hint is
            // drawn.
            mDrawable?.draw(canvas)
            // The baseline centres the font box vertically in the view, then subtracts dy because
            // the canvas is already shifted down by dy.
            canvas.drawText(mHintText,
                    (searchSize + 8),
                    ((height - (height - fontHeight) / 2f) - paint.fontMetrics.bottom - dy),
                    paint)
            canvas.restore()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Loaded only once, so re-attaching keeps the existing drawable and its bounds.
        if (mDrawable == null) {
            mDrawable = context.resources.getDrawable(R.mipmap.ic_search_gray)
            mDrawable?.setBounds(0, 0, searchSize.toInt(), searchSize.toInt())
        }
    }

    override fun onDetachedFromWindow() {
        mDrawable?.callback = null
        super.onDetachedFromWindow()
    }

    /**
     * Returns the full font box height: bottom minus top of the font metrics.
     */
    private fun getFontLeading(paint: Paint): Float {
        val fm = paint.fontMetrics
        return fm.bottom - fm.top

    }
}
