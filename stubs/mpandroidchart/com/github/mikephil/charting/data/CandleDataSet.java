// Stand-in for MPAndroidChart 2.x CandleDataSet: candle entries (candle styles are not drawn).
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> {
    public CandleDataSet(List<CandleEntry> yVals, String label) {
        super(yVals, label);
    }

    /**
     * These styling setters are empty here; the library stores them for drawing candles.
     */
    public void setIncreasingColor(int color) {
    }

    public void setDecreasingColor(int color) {
    }

    public void setNeutralColor(int color) {
    }

    public void setShadowColor(int color) {
    }

    public void setShadowWidth(float width) {
    }

    public void setShadowColorSameAsCandle(boolean enabled) {
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
    }
}
