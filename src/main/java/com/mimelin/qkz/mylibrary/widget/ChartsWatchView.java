/*
 * Gauge view that inflates a dial image and a needle image into a FrameLayout and rotates the
 * needle about a pivot near its base. The constructor must run initAttrs before initView, since
 * initView applies the drawables that initAttrs resolves. Measuring falls back to 84 by 139 dp
 * plus padding when the size is not exact, records the size and sets the needle's bottom margin.
 * setWatchRotation stores the angle, and the rotation is applied only once measurement and the
 * pivot are known, with onLayout applying it again on every layout pass.
 */
package com.mimelin.qkz.mylibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.weldenia.common.BaseApplication;
import com.mimelin.qkz.mylibrary.R;
import com.mimelin.qkz.mylibrary.databinding.LayoutChartsWatchBinding;

public class ChartsWatchView extends FrameLayout {
    private static final String TAG=ChartsWatchView.class.getName();
    /**
     * Zero until the first measure pass, which keeps resetWatchRotation from acting early.
     */
    private float widthLayout, heightLayout;
    /**
     * Needle pivot in pixels, taken from the needle's layout params in initView.
     */
    private float px = 0f, py = 0f;
    private Drawable imgWatch;
    private Drawable imgZView;
    private LayoutChartsWatchBinding binding;
    private float zViewBottomMargin;//位置向下移动多少

    private float widthDef;
    private float heightDef;

    /**
     * Angle before the latest setWatchRotation call and the latest angle, both in degrees.
     */
    private float lastRotation = 0;
    private float currentRotation = 0;


    public ChartsWatchView(Context context) {
        this(context, null);
    }

    public ChartsWatchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartsWatchView(Context context, AttributeSet attrs, int defStyleAttr) {
       super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Default size already in pixels, used when the parent does not fix the size.
        widthDef = SizeUtils.dp2px(84);
        heightDef = SizeUtils.dp2px(139);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating without attaching and then calling addView keeps the root's layout params from
        // the layout file.
        binding = LayoutChartsWatchBinding.inflate(inflater, this, false);
        addView(binding.getRoot());
        //初始化img
        binding.ivWatch.setBackground(imgWatch);
        binding.ivZ.setBackground(imgZView);

        //设置旋转的中心位置
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivZ.getLayoutParams();

        // Assumes fixed pixel sizes for the needle; for a 396 px tall needle the pivot sits 42 px
        // above its bottom, so py is 354.
        px = layoutParams.width / 2f;
        py = layoutParams.height - layoutParams.height * 42f / 396f;

        binding.ivZ.setPivotX(px);
        binding.ivZ.setPivotY(py);
        //默认指针应该的位置 (-90 <---> 90)
        binding.ivZ.setRotation(-90f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured by the superclass first, then the view's own size is overridden.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = measureWidth(widthMeasureSpec);
        int heightSize = measureHeight(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * 计算宽度
     * 默认 84
     */
    private int measureWidth(int measureSpec) {
        int specModel = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // Both AT_MOST and UNSPECIFIED fall back to the default size.
        if (specModel != MeasureSpec.EXACTLY) {//wrap_content
            // Adding 0.5 before the cast rounds to the nearest pixel.
            specSize = (int) (widthDef + 0.5f) + getPaddingLeft() + getPaddingRight();
        }
        widthLayout = specSize;
        return specSize;
    }

    /**
     * 计算高度
     *   默认 139
     */
    private int measureHeight(int measureSpec) {
        int specModel = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specModel != MeasureSpec.EXACTLY) {//wrap_content
            specSize = (int) (heightDef + 0.5f) + getPaddingTop() + getPaddingBottom();
        }

        heightLayout = specSize;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivZ.getLayoutParams();
        // With a 246 px view and a 198 px needle, the margin is 246*40/246 - (198*42/198)/2 = 40 -
        // 21 = 19 px.
        zViewBottomMargin = heightLayout * 40f / 246f-((layoutParams.height * 42f / 198f))/2f;

        layoutParams.bottomMargin = (int) (zViewBottomMargin+0.5f);
        return specSize;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        //初始化旋转角度
       resetWatchRotation(currentRotation,lastRotation);
    }

    /**
     * 初始化属性
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Reads the two image attributes, and recycling the TypedArray releases it right
            // after.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChartsWatchView);
            imgWatch = typedArray.getDrawable(R.styleable.ChartsWatchView_imgWatch);
            imgZView = typedArray.getDrawable(R.styleable.ChartsWatchView_imgZView);
            typedArray.recycle();
        }
        // A missing attribute or null attrs falls back to the built-in dial and needle images.
        if (imgWatch == null) {
            imgWatch = ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.img_watch_emotion);
        }
        if (imgZView == null) {
            imgZView = ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.icon_watch_z);
        }
    }


    /**
     * 重置指针定位
     */
    private void resetWatchRotation(float currentRotation,float lastRotation) {
        // Skips silently until both pivot coordinates and the measured size are nonzero.
        if (px != 0f && py != 0f && heightLayout != 0 && widthLayout != 0) {
            //设置旋转的中心位置
            binding.ivZ.setPivotX(px);
            binding.ivZ.setPivotY(py);
            // This rotation is replaced at once by the next call, so the visible angle is
            // currentRotation - 90: 0 gives -90, 90 gives 0 and 180 gives 90.
            binding.ivZ.setRotation(-lastRotation+90);
            binding.ivZ.setRotation(currentRotation-90);

            LogUtils.d(TAG,"currentRotation "+ currentRotation);

        }
    }

    /**
     * 设置指针定位
     */
    public void setWatchRotation(float rotation) {
        // The previous angle is kept before the new one is stored.
        this.lastRotation=this.currentRotation;
        this.currentRotation=rotation;
        // If the view has not been measured yet, nothing is drawn here and onLayout applies the
        // stored angle later.
        resetWatchRotation(currentRotation,lastRotation);
    }
}
