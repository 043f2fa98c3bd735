/*
 * Clickable text span that forwards clicks to an optional listener and draws its text light blue
 * without an underline, with a grey background while marked as pressed and a transparent one
 * otherwise.
 */
package com.mimelin.qkz.mylibrary.widget.showalltextview;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 实现点击响应
 */
public class ShowAllSpan extends ClickableSpan {

    private OnAllSpanClickListener clickListener;
    private Context context;
    private boolean isPressed = false;

    public ShowAllSpan(Context context, OnAllSpanClickListener listener) {
        super();
        this.context = context;
        this.clickListener = listener;
    }

    /**
     * 点击触发事件
     */
    @Override
    public void onClick(View widget) {
        // With no listener the click is ignored.
        if(clickListener != null){
            clickListener.onClick(widget);
        }
    }

    /**
     * 设置按下时的状态
     */
    public void setPressed(boolean isPressed) {
        // Only the flag changes here; the new background appears when updateDrawState next runs on
        // a redraw of the text.
        this.isPressed = isPressed;
    }

    /**
     * 更新TextPaint
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        if (isPressed) {
            ds.bgColor = context.getResources().getColor(android.R.color.darker_gray);
        } else {
            ds.bgColor = context.getResources().getColor(android.R.color.transparent);
        }
        ds.setColor(context.getResources().getColor(android.R.color.holo_blue_light));
        ds.setUnderlineText(false);
    }

    /**
     * 点击接口
     */
    public interface OnAllSpanClickListener {

        /**
         * 点击事件
         */
        void onClick(View widget);

    }
}
