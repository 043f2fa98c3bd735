/*
 * Tracks a long-pressed grid item and, when the finger lifts, reports the item's old position, the
 * grid position under the finger and the raw screen coordinates. The long-click listener arms the
 * drag, and onTouchEvent fires the listener on ACTION_UP and disarms it. Both methods share
 * dragPosition. Normal GridView touch handling still runs for every event.
 */
package com.mimelin.qkz.optional.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid whose items are long-pressed and dropped anywhere on screen; the listener gets the drop's
 * screen coordinates. Positions in noDrag can't be picked up.
 */
public class AllDragGridView extends GridView {

    public interface OnChangeListener {
        void onChange(int oldPosition, int newPosition, int oldX, int oldY);
    }

    private OnChangeListener onChangeListener;
    private List<Integer> noDrag = new ArrayList<>();
    private int dragPosition = INVALID_POSITION;

    public AllDragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener((parent, view, position, id) -> {
            // A blocked position leaves dragPosition unset and returns false, so the long press is
            // not consumed.
            if (noDrag.contains(position)) return false;
            dragPosition = position;
            return true;
        });
    }

    public void setNoDrag(List<Integer> noDrag) {
        this.noDrag = noDrag;
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only an ACTION_UP that follows an accepted long press reports a drop; other events pass
        // straight through.
        if (dragPosition != INVALID_POSITION && ev.getAction() == MotionEvent.ACTION_UP) {
            if (onChangeListener != null) {
                // The new position is INVALID_POSITION when the finger lifts outside every item.
                // The last two values are screen coordinates, not grid coordinates, so a drop
                // outside the grid can still be located.
                onChangeListener.onChange(dragPosition, pointToPosition((int) ev.getX(), (int) ev.getY()),
                        (int) ev.getRawX(), (int) ev.getRawY());
            }
            // Disarming here means each long press produces at most one onChange.
            dragPosition = INVALID_POSITION;
        }
        return super.onTouchEvent(ev);
    }
}
