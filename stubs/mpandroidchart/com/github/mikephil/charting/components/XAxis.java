// Stand-in for MPAndroidChart 2.x XAxis: keeps its position and formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.XAxisValueFormatter;

public class XAxis extends AxisBase {
    public enum XAxisPosition {TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE}

    private XAxisPosition mPosition = XAxisPosition.TOP;
    private XAxisValueFormatter mFormatter;

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    /**
     * Empty in this stub; the library stores the count and skips that many labels between drawn
     * ones.
     */
    public void setLabelsToSkip(int count) {
    }

    public void setSpaceBetweenLabels(int spaceCharacters) {
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
    }

    public XAxisValueFormatter getValueFormatter() {
        return mFormatter;
    }

    public void setValueFormatter(XAxisValueFormatter formatter) {
        mFormatter = formatter;
    }
}
