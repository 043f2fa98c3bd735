/*
 * Draws a progress ring with a fixed gap inside a RelativeLayout. Measuring fixes the ring's
 * bounding box, onDraw paints a done arc in orange followed by a remaining arc in grey, and
 * setCurRate changes the done share and asks for a redraw and a relayout. The box is recomputed on
 * every measure pass, so size or padding changes take effect without extra calls.
 */
package com.mimelin.qkz.mylibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.mimelin.qkz.mylibrary.utils.DrawUtils;

public class TaskProcessLayout extends RelativeLayout {

    private final int lastLineColor, curLineColor;
    //外圆环线宽
    private final float outSideLineSize;
    //控件默认的宽高
    private final float widthDef, heightDef;
    //未完成比例
    private final float emptyRate;
    //当前完成比例
    private float curRate;
    //测量得到的控件宽高
    private float widthLayout, heightLayout;
    //最后的外圆最总大小，控制圆大小
    private RectF rectOvalOutSide;

    public TaskProcessLayout(Context context) {
        this(context, null);
    }

    public TaskProcessLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskProcessLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        widthDef = SizeUtils.dp2px(70);
        heightDef = SizeUtils.dp2px(70);
        // A third of the circle, 120°, is never drawn and forms the ring's gap; the other 240° is
        // shared between the two arcs.
        emptyRate = 1f / 3f;
        curRate = 0f;
        outSideLineSize = SizeUtils.dp2px(2);
        curLineColor = Color.parseColor("#F8A277");//橙色
        lastLineColor = Color.parseColor("#EBEBEB");//灰色
        initRect();
        initView();
    }

    private void initView() {
        // ViewGroups skip onDraw by default; without this the ring would never be painted.
        setWillNotDraw(false);
    }

    private void initRect() {
        rectOvalOutSide = new RectF(0f, 0f, 0f, 0f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }


    private int measureWidth(int measureSpec) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int result = View.MeasureSpec.getSize(measureSpec);
        // AT_MOST and UNSPECIFIED both fall back to the 70dp default plus horizontal padding; only
        // an EXACTLY spec keeps the given size.
        if (mode != View.MeasureSpec.EXACTLY) {
            result = (int) widthDef + getPaddingLeft() + getPaddingRight();
        }
        widthLayout = result;
        onMeasureRectWidth(widthLayout);
        return result;
    }

    private void onMeasureRectWidth(float width) {
        float paddingCal = width - getPaddingLeft() - getPaddingRight();
        // Insetting by half the stroke width keeps the whole stroke inside the padded area; for
        // example width 200, padding 10 on each side and stroke 4 give left 12 and right 188.
        rectOvalOutSide.left = getPaddingLeft() + outSideLineSize / 2;
        rectOvalOutSide.right = getPaddingLeft() + paddingCal - outSideLineSize / 2;
    }

    private int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int result = MeasureSpec.getSize(measureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            result = getPaddingBottom() + getPaddingTop() + (int) (heightDef + 0.5f);
        }
        heightLayout = result;
        onMeasureRectHeight(heightLayout);
        return result;
    }

    private void onMeasureRectHeight(float height) {
        float paddingCal = height - getPaddingTop() - getPaddingBottom();
        rectOvalOutSide.top = getPaddingTop() + outSideLineSize / 2;
        rectOvalOutSide.bottom = getPaddingTop() + paddingCal - outSideLineSize / 2;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawOutSideOval(canvas);
    }

    /**
     * 绘制最外层的圆环
     */
    private void drawOutSideOval(Canvas canvas) {
        canvas.save();
        float angleEmpty = 360f * emptyRate;
        float angleCurProcess = (360f - angleEmpty) * curRate;
        // With the 120° gap this is 180 - 30 = 150, and the two arcs together end at 150 + 240 =
        // 390, so the gap is centred on 90°; at curRate 0.5 the orange sweep is 120° and the grey
        // one starts at 270 for the last 120°.
        float startAngle = 180f - (180f - angleEmpty) / 2;

        //绘制当前已完成进度
        DrawUtils.paintArc.setColor(curLineColor);
        DrawUtils.paintArc.setStrokeWidth(outSideLineSize);
        DrawUtils.drawArc(rectOvalOutSide, startAngle, angleCurProcess, false, canvas);

        //绘制其余未完成进度
        DrawUtils.paintArc.reset();
        DrawUtils.paintArc.setColor(lastLineColor);
        DrawUtils.paintArc.setStrokeWidth(outSideLineSize);
        DrawUtils.drawArc(rectOvalOutSide, startAngle + angleCurProcess, 360f - angleCurProcess - angleEmpty, false, canvas);
        DrawUtils.paintArc.reset();

        canvas.restore();
    }

    /**
     * 设置当前进度完成比例
     */
    public void setCurRate(float curRateNew) {
        // NaN, as from a 0/0 ratio, is drawn as no progress; a rate of 1 makes the orange arc fill
        // all 240°.
        curRate = Float.isNaN(curRateNew) ? 0f : curRateNew;
        invalidate();
        requestLayout();
    }


}
