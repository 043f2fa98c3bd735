package com.mimelin.qkz.mylibrary.widget.showalltextview;

import android.graphics.Paint;

public class PaintUtils {

    /**
     * 获取当前传入的文字一共需要的宽度
     */
    public static int getTheTextNeedWidth(Paint textPaint, String text) {
        // Each float width is added into a float sum, and the total is rounded up so that
        // widths 3.6 and 3.6 give 8, never less than 7.2.
        float textNeedWidth = 0;
        final int length = text.length();
        float[] paintWidths = new float[length];
        textPaint.getTextWidths(text, paintWidths);
        for (int i = 0; i < length; i ++) {
            textNeedWidth += paintWidths[i];
        }
        return (int) Math.ceil(textNeedWidth);
    }

}
