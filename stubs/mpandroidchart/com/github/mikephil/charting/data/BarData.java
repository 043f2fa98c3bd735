// Stand-in for MPAndroidChart 2.x BarData.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    public BarData(String[] xVals, BarDataSet dataSet) {
        super(list(xVals), list(dataSet));
    }
}
