/*
 * Draws an optional background drawable stretched over the view, then a red arc and needle that
 * start at 150 degrees and sweep clockwise by up to 240 degrees for progress/max. The value is
 * drawn as text below the centre. Each setter stores its value and calls invalidate, so onDraw
 * recomputes the geometry from the current size every time.
 */
package com.mimelin.qkz.optional.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Gauge over a background picture: an arc and a needle from 150° sweeping up to 240° for
 * progress/max, with the value in the middle.
 */
public class DashboardView extends View {
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private Drawable background;
    private int max = 100;
    private int progress;

    public DashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke width and text size are given in dp and scaled to pixels, so the gauge looks
        // the same at any screen density.
        float density = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4 * density);
        arcPaint.setColor(0xFFE5322D);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * density);
    }

    public void setBackgroundDrawableId(int id) {
        background = ContextCompat.getDrawable(getContext(), id);
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (background != null) {
            background.setBounds(0, 0, w, h);
            background.draw(canvas);
        }
        float cx = w / 2f;
        float cy = h / 2f;
        // The stroke width is subtracted so the stroke stays inside the view. For example, 200x160
        // at density 2 gives a stroke of 8 and r = 72.
        float r = Math.min(w, h) / 2f - arcPaint.getStrokeWidth();
        arcRect.set(cx - r, cy - r, cx + r, cy + r);
        // Progress is clamped to 0..max before scaling. progress 50 with max 100 gives 120
        // degrees, progress 150 gives 240, and a max of 0 or less gives 0.
        float sweep = max > 0 ? 240f * Math.max(0, Math.min(progress, max)) / max : 0;
        canvas.drawArc(arcRect, 150, sweep, false, arcPaint);
        // Canvas angles run clockwise from three o'clock, so the needle moves from lower left
        // (150) over the top to lower right (390, that is 30).
        double angle = Math.toRadians(150 + sweep);
        // The needle reaches 80% of the radius, so its tip stays inside the arc.
        canvas.drawLine(cx, cy, cx + (float) (0.8 * r * Math.cos(angle)), cy + (float) (0.8 * r * Math.sin(angle)), arcPaint);
        // The text shows the raw progress, not the clamped value used for the sweep.
        canvas.drawText(String.valueOf(progress), cx, cy + r / 2, textPaint);
    }
}
