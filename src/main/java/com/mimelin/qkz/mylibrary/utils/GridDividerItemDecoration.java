/*
 * Supplies per-item offsets for a grid RecyclerView so that columns are spaced evenly, with an
 * optional outer border. The static methods return factories that build the decoration with a
 * pixel spacing converted from dp. getItemOffsets splits each column gap between neighbouring
 * items by column index.
 */
package com.mimelin.qkz.mylibrary.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {


    /**
     * Two columns, a 5 dp gap and no outer edge; the dp conversion runs each time create is
     * called, and the RecyclerView argument is not used.
     */
    public static GridDividerItemDecorationFactory defaultDivider() {
        return recyclerView -> new GridDividerItemDecoration(2, SizeUtils.dp2px(5f), false);
    }

    public static GridDividerItemDecorationFactory divider(int spanCount, float dp) {
        return recyclerView -> new GridDividerItemDecoration(spanCount, SizeUtils.dp2px(dp), false);
    }

    public interface GridDividerItemDecorationFactory {
        GridDividerItemDecoration create(RecyclerView recyclerView);
    }


    private int spacing;
    private int spanCount;
    private boolean includeEdge;

    public GridDividerItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        // Example with spanCount 2 and spacing 10: with edges, column 0 gets left 10 and right 5,
        // and column 1 gets left 5 and right 10; without edges, column 0 gets left 0 and right 5,
        // and column 1 gets left 5 and right 0, so each inner gap totals 10.
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
            // Only rows after the first get a top gap, so nothing is added above the first row.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }


}
