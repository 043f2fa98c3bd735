// Stand-in for MPAndroidChart 2.x BarDataSet: bar entries (bar styles are not drawn).
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setBarSpacePercent(float percent) {
    }

    public void setBarBorderColor(int color) {
    }

    public void setBarBorderWidth(float width) {
    }
}
