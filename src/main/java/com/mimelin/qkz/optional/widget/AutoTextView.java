/*
 * Shrinks the text size one pixel at a time until the current text fits the width inside the
 * padding, never starting above the size the view was created with. The resize runs whenever the
 * text or the view's size changes.
 */
package com.mimelin.qkz.optional.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that shrinks its text size until the text fits on one line.
 */
public class AutoTextView extends AppCompatTextView {
    private float maxTextSize;

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The starting size, in pixels, caps every later fit, so the text can shrink and grow back
        // but never exceeds it.
        maxTextSize = getTextSize();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // TextView can call this before maxTextSize is assigned, while the field is still 0; fit
        // returns early in that case.
        fit(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit(w);
    }

    private void fit(int width) {
        int available = width - getPaddingLeft() - getPaddingRight();
        if (maxTextSize == 0 || available <= 0) return;
        // Measuring is done on a copy, so trying sizes never changes the paint the view draws
        // with.
        Paint paint = new Paint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        // The loop stops at 8 px even if the text still overflows. For example, starting at 40 px
        // with a 300 px text width and 200 px available, it steps down until the measured width is
        // at most 200.
        while (size > 8 && paint.measureText(getText().toString()) > available) {
            paint.setTextSize(--size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
