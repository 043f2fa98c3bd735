// Stand-in for MPAndroidChart 2.x Legend: keeps its position.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendPosition {RIGHT_OF_CHART, RIGHT_OF_CHART_CENTER, RIGHT_OF_CHART_INSIDE, LEFT_OF_CHART, LEFT_OF_CHART_CENTER, LEFT_OF_CHART_INSIDE, BELOW_CHART_LEFT, BELOW_CHART_RIGHT, BELOW_CHART_CENTER, ABOVE_CHART_LEFT, ABOVE_CHART_RIGHT, ABOVE_CHART_CENTER, PIECHART_CENTER}

    private LegendPosition mPosition = LegendPosition.BELOW_CHART_LEFT;

    public LegendPosition getPosition() {
        return mPosition;
    }

    public void setPosition(LegendPosition pos) {
        mPosition = pos;
    }
}
