/*
 * Keeps selectedIndex in padded terms, counting the offset blank rows on top. Item p of the
 * caller's list therefore sits at row p + offset, and its scroll position is p * itemHeight.
 * Scrolling updates the selection live in onScrollChanged. Lifting the finger starts snap, which
 * waits for the scroll to settle and then aligns the selected row. Call setOffset before setItems,
 * because setItems pads with whatever offset is current at that moment.
 */
package com.mimelin.qkz.optional.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Scroll picker showing offset blank rows above and below the selected item; it snaps to a row
 * when scrolling stops. Indexes reported to the listener count the blank rows on top.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private final LinearLayout views;
    private final List<String> items = new ArrayList<>();
    private final int itemHeight;
    private int offset = 1;
    /**
     * Padded index. The default of 1 with offset 1 is the first real item.
     */
    private int selectedIndex = 1;
    private OnWheelViewListener onWheelViewListener;

    /**
     * Polls every 50 ms after the finger lifts and acts only once two runs see the same scrollY,
     * so a fling finishes before snapping. lastY goes back to -1 so the next gesture starts fresh.
     */
    private final Runnable snap = new Runnable() {
        private int lastY = -1;

        @Override
        public void run() {
            if (getScrollY() != lastY) {
                lastY = getScrollY();
                postDelayed(this, 50);
            } else {
                lastY = -1;
                smoothScrollTo(0, (selectedIndex - offset) * itemHeight);
            }
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        // Rows are 40dp tall; for example, density 2.5 gives 100px.
        itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setOffset(int offset) {
        // Shifts the padded index so the same real item stays selected: going from offset 1 to 2
        // moves selectedIndex from 1 to 2.
        selectedIndex += offset - this.offset;
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        // Pads both ends with offset empty rows; for example, 3 items at offset 1 become 5 rows.
        for (int i = 0; i < offset; i++) items.add("");
        items.addAll(list);
        for (int i = 0; i < offset; i++) items.add("");
        views.removeAllViews();
        for (String item : items) {
            TextView tv = new TextView(getContext());
            tv.setText(item);
            tv.setTextSize(16);
            tv.setGravity(Gravity.CENTER);
            views.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        }
        // The visible height is 2 * offset + 1 rows, which shows the selected row in the middle.
        // It is applied only when layout params already exist.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.height = itemHeight * (offset * 2 + 1);
            setLayoutParams(lp);
        }
        refreshColors();
        // Posted so the scroll happens after the new rows are laid out.
        post(() -> scrollTo(0, (selectedIndex - offset) * itemHeight));
    }

    /**
     * position is a real index. The padding puts its row offset rows down, so scrolling to
     * position * itemHeight aligns it.
     */
    public void setSeletion(int position) {
        selectedIndex = position + offset;
        post(() -> scrollTo(0, position * itemHeight));
    }

    public int getSeletedIndex() {
        return selectedIndex - offset;
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Rounds to the nearest row: t 130 with itemHeight 100 gives 1, plus offset 1 is padded
        // index 2. The upper bound keeps bottom blank rows from being selected. The listener
        // receives the padded index.
        int index = Math.round((float) t / itemHeight) + offset;
        if (index != selectedIndex && index < items.size() - offset) {
            selectedIndex = index;
            refreshColors();
            if (onWheelViewListener != null) onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only a finger lift starts snap; an ongoing fling is handled by snap's polling.
        if (ev.getAction() == MotionEvent.ACTION_UP) post(snap);
        return super.onTouchEvent(ev);
    }

    private void refreshColors() {
        // Child i is padded row i, so the comparison uses selectedIndex directly.
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i == selectedIndex ? Color.BLACK : Color.GRAY);
        }
    }
}
