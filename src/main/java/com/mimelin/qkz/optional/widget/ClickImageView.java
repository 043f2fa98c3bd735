/*
 * Image view that gives press feedback by shrinking to 90% scale on touch down and growing back on
 * release or cancel, each over 200 ms at linear speed. The two animators are built once in init
 * and are shared by touch handling and by showStart/showEnd, which play the same feedback without
 * a touch. On ACTION_UP the registered ClickListener is called. The scale changes are posted to a
 * Handler, so they run after the current touch dispatch returns.
 */
package com.mimelin.qkz.optional.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class ClickImageView extends ImageView {
    /**
     * Content size without padding, set in onSizeChanged; both stay zero until the first size
     * change.
     */
    private int mWidth, mHeight;       // 按键图标的宽和高
    /**
     * View position from getX/getY, captured only when the size changes, so a move without a
     * resize does not update it.
     */
    private float mX, mY;       // 按键的位置

    //判断点击位置是否在当前按钮上
    protected boolean innerImageView(float x, float y) {
        // Edges count as inside: with mX 10 and mWidth 100, x 10 and x 110 return true and x 111
        // returns false.
        if (x < mX || x > (mX + mWidth) || y < mY || y > (mY + mHeight)) {
            return false;
        }
        return true;
    }
    /**
     * anim1 shrinks scaleX and scaleY from 1.0 to 0.9; anim2 restores them from 0.9 to 1.0.
     */
    private Animator anim1, anim2;

    private ClickListener listener;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view, and
     * posted runnables run there.
     */
    private Handler mHandler =new Handler();

    public ClickImageView(Context context, AttributeSet attrs) {         // 必须实现的构造函数
        super(context, attrs);
        init();
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Subtracting padding gives the drawable area: a 120 px tall view with 10 px padding at
        // top and bottom yields 100.
        mHeight = getHeight() - this.getPaddingTop() - this.getPaddingBottom();
        mWidth = getWidth() - this.getPaddingLeft() - this.getPaddingRight();
        mX = this.getX();
        mY = this.getY();
    }
    private void init(){
        //定义缩小动画
        PropertyValuesHolder imageScaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0F, 0.9F);
        PropertyValuesHolder imageScaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0F, 0.9F);
        anim1 = ObjectAnimator.ofPropertyValuesHolder(this, imageScaleX, imageScaleY);
        anim1.setDuration(200);
        anim1.setInterpolator(new LinearInterpolator());
        //定义放大动画
        PropertyValuesHolder imageScaleX2 = PropertyValuesHolder.ofFloat("scaleX", 0.9F, 1.0F);
        PropertyValuesHolder imageScaleY2 = PropertyValuesHolder.ofFloat("scaleY", 0.9F, 1.0F);
        anim2 = ObjectAnimator.ofPropertyValuesHolder(this, imageScaleX2, imageScaleY2);
        anim2.setDuration(200);
        anim2.setInterpolator(new LinearInterpolator());
    }

    public void setClickListener(ClickListener listener) {
        this.listener = listener;
    }

    public void showStart(){
        // Ending the grow animator first jumps it to its final value, so the two animators never
        // drive the same properties at once.
        anim2.end();;
        anim1.start();
    }
    public void showEnd(){
        // Mirror of showStart: the shrink is finished before the grow begins.
        anim1.end();
        anim2.start();
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every action keeps this view as the target of the whole gesture, so
        // UP and CANCEL arrive after DOWN.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        anim2.end();;
                        anim1.start();
                    }
                });
                 break;

            case MotionEvent.ACTION_CANCEL:
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        anim1.end();
                        anim2.start();
                    }
                });
                break;

            case MotionEvent.ACTION_UP:
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        anim1.end();
                        anim2.start();
                    }
                });
                // The click fires on every ACTION_UP, wherever the finger is lifted, and before
                // the posted grow animation runs.
                if (listener != null) {
                    listener.onClick();
                }
                break;
        }
        return true;
    }
    /**
     * Button的点击事件监听接口
     */
    public interface ClickListener {
        /**
         * 在{@link MotionEvent#ACTION_UP}触发
         */
        void onClick();
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
