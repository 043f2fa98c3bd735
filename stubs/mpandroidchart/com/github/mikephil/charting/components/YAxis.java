// Stand-in for MPAndroidChart 2.x YAxis: keeps its side, range, label count and formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

public class YAxis extends AxisBase {
    public enum AxisDependency {LEFT, RIGHT}

    public enum YAxisLabelPosition {OUTSIDE_CHART, INSIDE_CHART}

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private int mLabelCount = 6;
    private float mAxisMaxValue = Float.NaN, mAxisMinValue = Float.NaN;
    private YAxisValueFormatter mFormatter;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    public void setPosition(YAxisLabelPosition pos) {
        mPosition = pos;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    /**
     * Ignores force and stores any count, where the library clamps the count to 2 to 25 and keeps
     * force.
     */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
    }

    public void setShowOnlyMinMax(boolean enabled) {
    }

    public float getAxisMaxValue() {
        return mAxisMaxValue;
    }

    public void setAxisMaxValue(float max) {
        mAxisMaxValue = max;
    }

    public void resetAxisMaxValue() {
        mAxisMaxValue = Float.NaN;
    }

    public float getAxisMinValue() {
        return mAxisMinValue;
    }

    public void setAxisMinValue(float min) {
        mAxisMinValue = min;
    }

    public void resetAxisMinValue() {
        mAxisMinValue = Float.NaN;
    }

    /**
     * The zero-line setters do nothing here; the library stores them to draw a line at zero.
     */
    public void setDrawZeroLine(boolean enabled) {
    }

    public void setZeroLineColor(int color) {
    }

    public void setZeroLineWidth(float width) {
    }

    public YAxisValueFormatter getValueFormatter() {
        return mFormatter;
    }

    public void setValueFormatter(YAxisValueFormatter formatter) {
        mFormatter = formatter;
    }
}
