/*
 * Lets every grid item be picked up by a long press. When the finger is released over a different
 * item, the listener gets the two positions. The long-click listener and onTouchEvent share
 * dragPosition, and normal GridView touch handling continues underneath.
 */
package com.mimelin.qkz.optional.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * Grid whose items are moved by long-pressing one and releasing over another.
 */
public class ChoiceDragGridView extends GridView {

    public interface OnChangeListener {
        void onChange(int oldPosition, int newPosition);
    }

    private OnChangeListener onChangeListener;
    private int dragPosition = INVALID_POSITION;

    public ChoiceDragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No position is excluded here, so any item can start a drag.
        setOnItemLongClickListener((parent, view, position, id) -> {
            dragPosition = position;
            return true;
        });
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragPosition != INVALID_POSITION && ev.getAction() == MotionEvent.ACTION_UP) {
            int to = pointToPosition((int) ev.getX(), (int) ev.getY());
            // Drops outside every item and drops back onto the picked-up item are ignored without
            // calling the listener.
            if (to != INVALID_POSITION && to != dragPosition && onChangeListener != null) {
                onChangeListener.onChange(dragPosition, to);
            }
            // The drag is cleared on every ACTION_UP after a long press, even when no change was
            // reported.
            dragPosition = INVALID_POSITION;
        }
        return super.onTouchEvent(ev);
    }
}
