package com.mimelin.qkz.mylibrary.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimelin.qkz.mylibrary.R;

/**
 * Draws a divider between the items of a RecyclerView.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The Constant ATTRS.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    /**
     * The Constant HORIZONTAL_LIST.
     */
    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;

    /**
     * The Constant VERTICAL_LIST.
     */
    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

    /**
     * The m divider.
     */
    private Drawable mDivider;

    /**
     * The m orientation.
     */
    private int mOrientation;

    /**
     * Defers construction until the RecyclerView is known, so the context and drawable come from
     * that view. The result is always vertical.
     */
    public static DividerItemDecorationFactory defaultDivider() {
        return rv -> new DividerItemDecoration(rv.getContext(), VERTICAL_LIST, ContextCompat.getDrawable(rv.getContext(), R.drawable.light_gray_divider_10dp));
    }

    /**
     * Instantiates a new divider item decoration.
     *
     * @param context the context
     * @param orientation the orientation
     */
    public DividerItemDecoration(Context context, int orientation) {
        // Takes the divider from the theme's listDivider. The TypedArray must be recycled once
        // read.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    /**
     * Instantiates a new divider item decoration.
     *
     * @param context the context
     * @param orientation the orientation
     * @param divider the divider
     */
    public DividerItemDecoration(Context context, int orientation, Drawable divider) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = divider;
        a.recycle();
        setOrientation(orientation);
    }

    /**
     * Sets the orientation.
     *
     * @param orientation the new orientation
     */
    public void setOrientation(int orientation) {
        // Only the LinearLayoutManager orientation constants are accepted; any other value throws.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    public interface DividerItemDecorationFactory {
        DividerItemDecoration create(RecyclerView rv);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        // Runs before the children draw, so dividers lie beneath the item views inside the gaps
        // reserved by getItemOffsets.
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Draw vertical.
     *
     * @param c the c
     * @param parent the parent
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        // The divider spans the list width inside its horizontal padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        // getChildCount counts only attached views, so just the visible rows get a divider.
        final int childCount = parent.getChildCount();
        //don't need to draw the divider between the last item and the bottom  :]
        for (int i = 0; i < childCount-1; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView v = new RecyclerView(parent.getContext());
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            // The divider starts just under the child's bottom margin, at the child's laid-out
            // position.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * Draw horizontal.
     *
     * @param c the c
     * @param parent the parent
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        // Unlike the vertical case, a divider is drawn after every child, including the last.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Every item, the last included, reserves a bottom gap the height of the divider
        // (vertical) or a right gap its width (horizontal).
        if (mOrientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
