// Stand-in for MPAndroidChart 2.x BarLineChartBase: keeps the axes and the visible x window (no drawing, no touch handling).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private float mVisibleXRangeMax = Float.MAX_VALUE;
    private int mLowestVisibleX;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * This and the setters below through setViewPortOffsets are ignored here; the library applies
     * each to touch, drawing or the viewport.
     */
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setGridBackgroundColor(int color) {
    }

    public void setBorderColor(int color) {
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
    }

    private float visibleCount() {
        return Math.min(mVisibleXRangeMax, mData == null ? 0 : mData.getXValCount());
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        mVisibleXRangeMax = maxXRange;
    }

    public void zoom(float scaleX, float scaleY, float x, float y) {
        mVisibleXRangeMax = visibleCount() / scaleX;
    }

    public void moveViewToX(float xIndex) {
        int count = mData == null ? 0 : mData.getXValCount();
        mLowestVisibleX = (int) Math.max(0, Math.min(xIndex, count - visibleCount()));
        invalidate();
    }

    public int getLowestVisibleXIndex() {
        return mLowestVisibleX;
    }

    /**
     * Maps x linearly across the view width, ignoring y, and always uses data set 0; the library's
     * highlighter goes through its transformer instead.
     */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        float visible = visibleCount();
        if (visible <= 0 || getWidth() == 0) return null;
        int xIndex = mLowestVisibleX + (int) (x / getWidth() * visible);
        return xIndex < mData.getXValCount() ? new Highlight(xIndex, 0) : null;
    }
}
