// Stand-in for the app's MPAndroidChart fork CandleExtEntry: the indicator line values and colours attached to an entry.
package com.github.mikephil.charting.data;

import java.util.List;

public class CandleExtEntry {
    private List<Float> mLineValues;
    private List<Integer> mLineColors;
    private int mLinesNum;

    public List<Float> getLineValues() {
        return mLineValues;
    }

    public void setLineValues(List<Float> lineValues) {
        mLineValues = lineValues;
    }

    public List<Integer> getLineColors() {
        return mLineColors;
    }

    public void setLineColors(List<Integer> lineColors) {
        mLineColors = lineColors;
    }

    public int getLinesNum() {
        return mLinesNum;
    }

    public void setLinesNum(int linesNum) {
        mLinesNum = linesNum;
    }
}
