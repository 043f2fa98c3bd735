// Stand-in for MPAndroidChart 2.x ViewPortHandler: the chart's drawing area, handed to formatters.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
