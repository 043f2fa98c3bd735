package com.mimelin.qkz.mylibrary.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Static drawing helpers sharing static Paint objects. Each call overwrites the style and colour
 * on a shared paint, so calls must stay on one thread. Settings a call does not make, such as
 * colour in drawLine without a colour or in drawArc, keep whatever the previous caller left.
 */
public class DrawUtils {
    /**
     * These are single-bit flags, but drawString compares with ==. Pass exactly one flag per axis;
     * a combined value matches no branch and gets the default placement.
     */
    public static final int RIGHT = 1; //bit 0 居右
    public static final int LEFT = 1 << 1; //bit 1 居左
    public static final int HCENTER = 1 << 2;//bit 2 居中
    // 以下常数为文本垂直对齐服务
    public static final int BOTTOM = 1 << 3;//0x08 对齐到底线
    public static final int TOP = 1 << 4;//0x10 对齐到顶线
    public static final int VCENTER = 1 << 5;//0x20 文本的垂直中心线与给定点对齐


    public static Paint paintPoint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public static Paint paintLine = new Paint(Paint.ANTI_ALIAS_FLAG);
    public static Paint paintRect = new Paint(Paint.ANTI_ALIAS_FLAG);
    public static Paint paintNum = new Paint(Paint.ANTI_ALIAS_FLAG);
    public static Paint paintPath = new Paint(Paint.ANTI_ALIAS_FLAG);
    public static Paint paintFillPath = new Paint(Paint.ANTI_ALIAS_FLAG);
    public static Paint paintBitmap = new Paint(Paint.ANTI_ALIAS_FLAG);
    public static Paint paintCircle = new Paint(Paint.ANTI_ALIAS_FLAG);
    public static Paint paintArc = new Paint(Paint.ANTI_ALIAS_FLAG);


    /**
     * clipRect intersects with the current clip, so it can only shrink. Only a surrounding canvas
     * save()/restore() widens it again.
     */
    public static void setClip(float x, float y, float width, float height, Canvas canvas) {
        final float left = x;
        final float top = y;
        final float right = x + width;
        final float bottom = y + height;
        canvas.clipRect(left, top, right, bottom);
    }

    /**
     * 画直线
     *
     * @param startX 起始坐标x值
     * @param startY 起始坐标y值
     * @param endX   结束坐标x值
     * @param endY   结束坐标y值
     * @param canvas 画布
     */
    public static void drawLine(float startX, float startY, float endX, float endY, Canvas canvas) {
        paintLine.setAntiAlias(true);
        paintLine.setDither(true);

        // Each branch extends the end point by one unit in the line's direction of travel, so the
        // final pixel is covered. Example: a vertical line from y=10 to y=20 is drawn to 21.
        if (startX == endX) { //当起始与结束的X值相同时，画细垂直线
            canvas.drawLine(startX, startY, endX, endY + (endY >= startY ? 1 : -1), paintLine);
        } else if (startY == endY) { //当起始与结束的Y值相同时，画细水平线
            canvas.drawLine(startX, startY, endX + (endX >= startX ? 1 : -1), endY, paintLine);
        } else if (endY > startY) { //结束Y值大于起始Y值
            if (endX > startX) { //结束点在起始点右边
                canvas.drawLine(startX, startY, endX + 1, endY + 1, paintLine); //细线不受背景色的影响
            } else {//在左边
                canvas.drawLine(startX, startY, endX - 1, endY + 1, paintLine); //细线不受背景色的影响
            }
        } else {
            if (endX > startX) {
                //细对角线 向右上的斜线
                canvas.drawLine(startX, startY, endX + 1, endY - 1, paintLine); //细线不受背景色的影响
            } else { //向左上的斜线
                canvas.drawLine(startX, startY, endX - 1, endY - 1, paintLine); //细线不受背景色的影响
            }
        }
    }

    /**
     * 画直线
     *
     * @param startX 起始坐标x值
     * @param startY 起始坐标y值
     * @param endX   结束坐标x值
     * @param endY   结束坐标y值
     * @param color  颜色
     * @param canvas 画布
     */
    public static void drawLine(float startX, float startY, float endX, float endY, int color, Canvas canvas) {
        // The colour stays on paintLine for later drawLine calls that pass no colour.
        paintLine.setColor(color);
        drawLine(startX, startY, endX, endY, canvas);
    }

    /**
     * 作用: 按给定矩形画空心矩形
     *
     * @param x      矩形左上角x
     * @param y      矩形左上角y
     * @param width  宽度
     * @param height 高度
     * @param color  颜色
     * @param canvas 画布
     */
    public static void drawRect(float x, float y, float width, float height, int color, Canvas canvas) {
        paintRect.setAntiAlias(true);
        paintRect.setDither(true);
        paintRect.setColor(color);
        paintRect.setStyle(Paint.Style.STROKE); //空心的

        // A rectangle no taller or wider than the stroke would collapse, so a single line is drawn
        // instead. Paint's default stroke width is 0, so with defaults only zero or negative sizes
        // take these branches.
        if (height <= paintRect.getStrokeWidth()) {
            canvas.drawLine(x, y, x + width, y, paintRect);
        } else if (width <= paintRect.getStrokeWidth()) {
            canvas.drawLine(x, y, x, y + height, paintRect);
        } else {
            canvas.drawRect(x, y, x + width, y + height, paintRect);
        }
    }

    /**
     * 作用: 按给定矩形位置画实心矩形
     *
     * @param x      矩形左上角x
     * @param y      矩形左上角y
     * @param width  宽度
     * @param height 高度
     * @param color  颜色
     * @param canvas 画布
     */
    public static void drawFillRect(float x, float y, float width, float height, int color, Canvas canvas) {
        paintRect.setAntiAlias(true);
        paintRect.setDither(true);
        paintRect.setColor(color);
        paintRect.setStyle(Paint.Style.FILL);
        if (height <= paintRect.getStrokeWidth()) {
            canvas.drawLine(x, y, x + width, y, paintRect);
        } else if (width <= paintRect.getStrokeWidth()) {
            canvas.drawLine(x, y, x, y + height, paintRect);
        } else {
            canvas.drawRect(x, y, x + width, y + height, paintRect);
        }
    }


    /**
     * @param x :矩形的左坐标
     * @param y : 矩形的上坐标
     * @param width :矩形的宽度
     * @param height :矩形的高度
     * @param rx :椭圆的x半径
     * @param ry :椭圆的y半径
     * @param color :画笔的颜色
     * @param canvas :画布
     *
     * 作用: 画空心圆角矩形
     */
    public static void drawRoundRect(float x, float y, float width, float height, float rx, float ry, int color, Canvas canvas) {

        paintRect.setAntiAlias(true);
        paintRect.setDither(true);
        paintRect.setColor(color);
        paintRect.setStyle(Paint.Style.STROKE); //空心的
        RectF r = new RectF();
        r.left = x;
        r.right = x + width;
        r.top = y;
        r.bottom = y + height;
        //画圆角矩形
        canvas.drawRoundRect(r, //绘制的矩形
                rx,  //椭圆的x半径
                ry, //椭圆的y半径
                paintRect); //画笔
    }

    /**
     * @param x :矩形的左坐标
     * @param y : 矩形的上坐标
     * @param width :矩形的宽度
     * @param height :矩形的高度
     * @param rx :椭圆的x半径
     * @param ry :椭圆的y半径
     * @param color :画笔的颜色
     * @param canvas :画布
     *
     * 作用: 画实心圆角矩形
     */
    public static void drawFillRoundRect(float x, float y, float width, float height, float rx, float ry, int color, Canvas canvas) {
        paintRect.setAntiAlias(true);
        paintRect.setDither(true);
        paintRect.setColor(color);
        paintRect.setStyle(Paint.Style.FILL);
        RectF r = new RectF();
        r.left = x;
        r.right = x + width;
        r.top = y;
        r.bottom = y + height;
        //画圆角矩形
        canvas.drawRoundRect(r, //绘制的矩形
                rx,  //椭圆的x半径
                ry, //椭圆的y半径
                paintRect); //画笔
    }

    /**
     * @param x :矩形的左坐标
     * @param y : 矩形的上坐标
     * @param width :矩形的宽度
     * @param height :矩形的高度
     * @param color :画笔的颜色
     * @param canvas :画布
     *
     * 作用: 画空心矩形, 高度不超过1时只画一条横线
     */
    public static void drawStrokeRect(float x, float y, float width, float height, int color,
                                      Canvas canvas) {
        paintRect.setAntiAlias(true);
        paintRect.setDither(true);
        paintRect.setColor(color);
        paintRect.setStyle(Paint.Style.STROKE);
        // The threshold here is a fixed 1, independent of the stroke width.
        if (height <= 1) {
            canvas.drawLine(x, y, x + width, y, paintRect);
        } else {
            canvas.drawRect(x, y, x + width, y + height, paintRect);
        }
    }

    /**
     * 作用:: 画路径(折线)
     *
     * @param path   :路径
     * @param color  :画笔颜色
     * @param canvas :画布
     */
    public static void drawPath(Path path, int color, Canvas canvas) {
        paintPath.setAntiAlias(true);
        paintPath.setDither(true);
        paintPath.setColor(color);
        paintPath.setStyle(Paint.Style.STROKE); // 设置线条格式
        canvas.drawPath(path, paintPath);
    }

    /**
     * 作用: 画区域路径, 区域边框颜色与填充色一样
     *
     * @param path   : 路径
     * @param color  : 画笔颜色
     * @param canvas : 画布
     */
    public static void drawFillPath(Path path, int color, Canvas canvas) {
        paintFillPath.setAntiAlias(true);
        paintFillPath.setDither(true);
        paintFillPath.setColor(color);
        paintFillPath.setStyle(Paint.Style.FILL); // 设置填充格式
        canvas.drawPath(path, paintFillPath);
    }


    /**
     * Places text from its measured ink bounds. With no flags the ink's top-left sits at (x, y).
     * LEFT puts the right edge at x, HCENTER centres on x. TOP puts the bottom edge at y, VCENTER
     * centres on y. Example: bounds left=1, top=-20, 40 wide, 20 high, at (100, 50) with HCENTER
     * and VCENTER. That gives x1 = 100-1-20 = 79 and y1 = 50+20-10 = 60, so the ink spans 80..120
     * by 40..60.
     */
    public static void drawString(String value, float height, float x, float y, int hAlign, int vAlign, Canvas canvas) {
        paintNum.setAntiAlias(true);
        paintNum.setDither(true);
        Rect rect = new Rect();
        // Only the size is set. The text colour is whatever paintNum already holds.
        paintNum.setTextSize(height);
        paintNum.getTextBounds(value, 0, value.length(), rect);
        int showwidth = (rect.right - rect.left);
        int showheight = (rect.bottom - rect.top);

        Paint.Align style = Paint.Align.LEFT;
        float x1 = x - rect.left;
        float y1 = y - rect.top;

        if (hAlign == LEFT) {
            x1 -= showwidth;
        } else if (hAlign == HCENTER) {
            x1 -= showwidth / 2f;
        }

        if (vAlign == TOP) {
            y1 -= showheight;
        } else if (vAlign == VCENTER) {
            y1 -= showheight / 2f;
        }

        paintNum.setTextAlign(style);
        canvas.drawText(value, x1, y1, paintNum);

    }


    /**
     * 按给定的矩形位置画位图, 开启抗锯齿与位图过滤
     * src: 源区域为null, 即整张位图
     * dst: The destination of the bitmap that bounds 按给定的矩形位置画图
     */
    public static void drawBitmap(Bitmap bitmap, float left, float top, float width, float height, Canvas canvas) {
        paintBitmap.setAntiAlias(true);
        // The draw filter stays on the canvas after this returns and affects later drawing on it.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));//边缘平滑化
        paintBitmap.setDither(true);
        paintBitmap.setStyle(Paint.Style.STROKE);
        Rect dst = new Rect();
        // Adding 0.5 before the int cast rounds non-negative coordinates to nearest: 10.6 becomes
        // 11. Negative values truncate toward zero: -0.6 becomes 0.
        dst.left = (int) (left + 0.5f);
        dst.top = (int) (top + 0.5f);
        dst.right = (int) (left + width + 0.5f);
        dst.bottom = (int) (top + height + 0.5f);
        // A null source rectangle scales the whole bitmap into dst.
        canvas.drawBitmap(bitmap, null/*source*/, dst, paintBitmap);
    }

    public static void drawPoint(float x, float y, float radius, int color, Canvas canvas) {
        paintCircle.setColor(color);
        paintCircle.setAntiAlias(true);
        paintCircle.setDither(true);
        // FILL_AND_STROKE also paints half the stroke width outside radius, so the dot grows with
        // paintCircle's stroke width.
        paintCircle.setStyle(Paint.Style.FILL_AND_STROKE);//实心
        canvas.drawCircle(x, y, radius, paintCircle);
    }

    /**
     * 作用:: 按给定点 半径 画空心圆
     * x :圆心的x轴坐标
     * y :圆心的y轴坐标
     * radius: 圆的半径
     * color :画笔的颜色(包括了 画笔的透明度)
     * canvas :画出的Canvas
     */
    public static void drawCircle(float x, float y, float radius, int color, Canvas canvas) {
        paintCircle.setAntiAlias(true);
        paintCircle.setDither(true);
        paintCircle.setColor(color);
        paintCircle.setStyle(Paint.Style.STROKE);//STROKE 构造空心
        canvas.drawCircle(x, y, radius, paintCircle);
    }

    /**
     * 画实心圆   实心填充
     * @param x 圆心x坐标
     * @param y 圆心y坐标
     * @param radius 半径
     * @param color 填充颜色
     */
    public static void drawFillCircle(float x, float y, float radius, int color, Canvas canvas) {
        paintCircle.setColor(color);
        paintCircle.setAntiAlias(true);
        paintCircle.setDither(true);
        paintCircle.setStyle(Paint.Style.FILL_AND_STROKE);//实心
        canvas.drawCircle(x, y, radius, paintCircle);
    }

    /**
     * 画空心弧度, startAngle：起始角度 sweepAngle: 扫过角度 useCenter: true扇形 false弧线
     *
     * @param oval       arc's bounds
     * @param startAngle : 起始角度, 顺时针方向
     * @param sweepAngle : 扫过多少弧角
     * @param useCenter  :true 2条直线连向中心 false 弧线
     * @param canvas     :画布
     */
    public static void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Canvas canvas) {
        // paintArc's colour is never set in this class; arcs use whatever colour the caller put on
        // it.
        paintArc.setAntiAlias(true);
        paintArc.setDither(true);
        paintArc.setStyle(Paint.Style.STROKE);//空心
        canvas.drawArc(oval, startAngle, sweepAngle, useCenter, paintArc);
    }

    /**
     * 画实心弧度
     * @param oval arc's bounds
     * @param startAngle 起始角度, 顺时针方向
     * @param sweepAngle 起始角度之后 延展过多少度 如1/4圆 需要设置为90度
     * @param useCenter 是否需要同时指向中点 true 使用2条直线 否则 为弧线
     */
    public static void drawFillArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Canvas canvas) {
        paintArc.setAntiAlias(true);
        paintArc.setDither(true);
        paintArc.setStyle(Paint.Style.FILL);
        canvas.drawArc(oval, startAngle, sweepAngle, useCenter, paintArc);
    }


    /**
     * Measures the tight ink bounds, not the advance width. Leading and trailing spaces add
     * nothing. Null or empty strings give 0.
     */
    public static int stringWidthWithPaint(String string, Paint paint) {
        if (string == null) {
            return 0;
        }
        if (string.length() == 0) {
            return 0;
        }
        Rect rect = new Rect();
        paint.getTextBounds(string, 0, string.length(), rect);
        return rect.right - rect.left;
    }

    /**
     * Measures the ink height of these particular glyphs, so results differ between strings at the
     * same text size. Null or empty strings give 0.
     */
    public static int stringHeightWithPaint(String string, Paint paint) {
        if (string == null) {
            return 0;
        }
        if (string.length() == 0) {
            return 0;
        }
        Rect rect = new Rect();
        paint.getTextBounds(string, 0, string.length(), rect);
        return rect.bottom - rect.top;
    }
}
