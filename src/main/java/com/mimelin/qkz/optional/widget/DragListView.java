/*
 * Drives row reordering for a list whose adapter must be a DragListAdapter. A message on mHandler
 * carrying a y coordinate picks up the row there. Later move events swap that row with whichever
 * row the finger is over, and up or cancel ends the drag. Throughout a drag the list consumes
 * every touch event, so it does not scroll.
 */
package com.mimelin.qkz.optional.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * Watchlist editor list. A tap on a row's sort handle (message 4097 with the row's y) picks the
 * row up; it then follows the finger, and on release the new order is saved through the adapter.
 */
public class DragListView extends ListView {
    private static final int MSG_DRAG = 4097;
    private boolean canDrag = true;
    private int dragPosition = INVALID_POSITION;

    /**
     * This Handler is public so adapter rows can post MSG_DRAG with arg1 set to the touch y, and
     * it runs on the main thread.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_DRAG) startDrag(msg.arg1);
        }
    };

    public DragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //删除按钮显示时不能拖动
    public void changeDeleteStatu(boolean canDrag) {
        this.canDrag = canDrag;
    }

    private void startDrag(int y) {
        // Hit-testing at half the width finds the row at y no matter where the handle sits
        // horizontally.
        int position = pointToPosition(getWidth() / 2, y);
        // When dragging is switched off or y hits no row, the message is ignored and the list
        // stays in normal mode.
        if (!canDrag || position == INVALID_POSITION) return;
        dragPosition = position;
        // Any other adapter type fails this cast. copyList is called before the first exchange,
        // and each later swap goes to both the list and its copy.
        DragListAdapter adapter = (DragListAdapter) getAdapter();
        adapter.copyList();
        adapter.showDropItem(false);
        adapter.setInvisiblePosition(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without an active drag, the list scrolls and clicks as usual.
        if (dragPosition == INVALID_POSITION) return super.onTouchEvent(ev);
        DragListAdapter adapter = (DragListAdapter) getAdapter();
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragPosition = INVALID_POSITION;
            // -1 tells the adapter that no row is hidden any more.
            adapter.setInvisiblePosition(-1);
            adapter.showDropItem(true);
            adapter.pastList();
        } else {
            int position = pointToPosition(getWidth() / 2, (int) ev.getY());
            // A swap happens only when the finger enters a different row. dragPosition then
            // follows the row, so the next swap starts from its new index.
            if (position != INVALID_POSITION && position != dragPosition) {
                adapter.exchange(dragPosition, position);
                adapter.exchangeCopy(dragPosition, position);
                adapter.setInvisiblePosition(position);
                adapter.notifyDataSetChanged();
                dragPosition = position;
            }
        }
        // Consuming every event during a drag keeps the ListView from scrolling under the finger.
        return true;
    }
}
