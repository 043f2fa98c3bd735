// Stand-in for CoorChice SuperTextView: a TextView whose background is a shape of solid colour, stroke colour and corner radius.
package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {
    private int solid, strokeColor;
    private float corner;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void updateBackground() {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(solid);
        shape.setCornerRadius(corner);
        // Stroke width is fixed at 1 px in this stub; SuperTextView sets it through
        // setStrokeWidth.
        shape.setStroke(1, strokeColor);
        setBackground(shape);
    }

    public void setSolid(int solid) {
        this.solid = solid;
        updateBackground();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        updateBackground();
    }

    public void setCorner(float corner) {
        this.corner = corner;
        updateBackground();
    }
}
