/*
 * A placeholder view for empty lists: it holds an image, two text lines and a button, and
 * notifyDataSetChanged shows, hides or fills each one from its arguments. Every constructor calls
 * initViews, which inflates the layout into this view and stores the child references that all
 * later setters use. A tap anywhere on the inner layout goes to the OnImageClickListener. The
 * button's clicks go to a separate listener set through setEmptyClickListener.
 */
package com.weldenia.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.jiuwei.common.R;

public class XEmptyContentView extends RelativeLayout implements View.OnClickListener {
    public ImageView mEmptyImg;
    private TextView mEmptyTextOne;
    private TextView mEmptyTextTwo;
    public TextView mEmptyBtn;
    private RelativeLayout mEmptyLayout;
    Context context;
    /**
     * This may be null, in which case onClick ignores taps on the layout.
     */
    private OnImageClickListener onImageClickListener;
    public void setOnClickEmptyListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public XEmptyContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);

    }

    public XEmptyContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public XEmptyContentView(Context context) {
        super(context);
        initViews(context);
    }

    public XEmptyContentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        // Passing this as the root attaches the inflated children directly to this view, which the
        // findViewById calls below depend on.
        LayoutInflater.from(context).inflate(R.layout.common_recyclerview_empty_content, this);
        mEmptyImg = findViewById(R.id.mEmptyImg);
        mEmptyTextOne = findViewById(R.id.mEmptyTextOne);
        mEmptyTextTwo = findViewById(R.id.mEmptyTextTwo);
        mEmptyBtn = findViewById(R.id.mEmptyBtn);

        mEmptyLayout = findViewById(R.id.mEmptyLayout);
        // Taps on the inner layout come back to onClick in this class, which hands them on to the
        // image listener.
        mEmptyLayout.setOnClickListener(this);
    }

    /**
     * 设置提示标题的对齐方式
     * @param gravity 对齐方式
     */
    public void setmEmptyTextOneGravity(int gravity) {
        mEmptyTextOne.setGravity(gravity);
    }

    /**
     * Null or empty strings hide their view, and resourceId 0 hides the image. A titleColor or
     * background of 0 leaves the current color unchanged. For example, (0, "No data", 0, null, 0,
     * null) shows only the first title in its existing color. The method always returns true.
     */
    public boolean notifyDataSetChanged(@DrawableRes int resourceId, String title, @ColorInt int titleColor, String btnTitle, @ColorInt int background, String titleTwo) {
        if (!TextUtils.isEmpty(title)) {
            mEmptyTextOne.setText(title);
            mEmptyTextOne.setVisibility(View.VISIBLE);
        } else {
            mEmptyTextOne.setVisibility(GONE);
        }

        if(!TextUtils.isEmpty(titleTwo)){
            mEmptyTextTwo.setText(titleTwo);
            mEmptyTextTwo.setVisibility(View.VISIBLE);
        }else{
            mEmptyTextTwo.setVisibility(View.GONE);
        }

        // Because 0 means "no change", a fully transparent color can't be applied through this
        // argument.
        if(titleColor!=0){
            mEmptyTextOne.setTextColor(titleColor);
        }
        if (!TextUtils.isEmpty(btnTitle)) {
            mEmptyBtn.setText(btnTitle);
            mEmptyBtn.setVisibility(View.VISIBLE);
        } else {
            mEmptyBtn.setVisibility(GONE);
        }
        if (resourceId != 0) {
            mEmptyImg.setImageResource(resourceId);
            mEmptyImg.setVisibility(View.VISIBLE);
        } else {
            mEmptyImg.setVisibility(GONE);
        }
        if (background != 0) {
            this.setBackgroundColor(background);
        }

        return true;
    }




    @Override
    public void onClick(View v) {
        // Only taps on the inner layout are handled, and only when a listener has been set.
        if(v.getId() == R.id.mEmptyLayout){
            if (onImageClickListener != null) {
                onImageClickListener.onImageClick();
            }
        }
    }


    /**
     * This listener is kept apart from the image listener, so the button and the surrounding
     * layout can react differently.
     */
    public void setEmptyClickListener(OnClickListener listener){
        mEmptyBtn.setOnClickListener(listener);
    }



    interface OnImageClickListener{
         void onImageClick();
    }
}
