/*
 * A vertical layout that shows text clipped to mMaxLine lines (3 by default), with a "全文"/"收起"
 * button that appears only when the text needs more lines. setText measures the text with no line
 * limit, then collapses it and shows the button when it overflows. A one-shot global layout
 * listener replays setText once the TextView has a nonzero width, because setText does nothing
 * before that. Clicking the button calls toggleExpansionStatus.
 */
package com.weldenia.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jiuwei.common.R;

/**
 *
 * 自定义可展开的文本空间
 * 根据最大显示行数进行判断
 */
public class TextViewListExpandable extends LinearLayout {

    private TextView mContentTextView;
    private TextView mExpansionButton;

    /**
     * 文本内容
     */
    private CharSequence mContent;
    /**
     * 最大显示行数
     */
    private int mMaxLine = 3;
    /**
     * 是否展开
     */
    private boolean mIsExpansion;

  int textcolor;

  public TextViewListExpandable(Context context) {
        super(context);

        init(context, null);
    }

    public TextViewListExpandable(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public TextViewListExpandable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.textview_list_expandable_text3, this);
        mContentTextView = findViewById(R.id.tv_contentex);
        mExpansionButton = findViewById(R.id.v_expansion);

        final ViewTreeObserver vto = mContentTextView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A zero width means the view has not been laid out, so the listener waits for a
                // later layout pass.
                if (mContentTextView.getWidth() == 0) {
                    return;
                }

                // Removing the listener first makes it fire once, replaying the content stored by
                // any earlier setText call.
                mContentTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                setText(mContent);
            }
        });

        mExpansionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleExpansionStatus();
            }
        });
        mExpansionButton.setVisibility(GONE);
    }

    /**
     * Flips mIsExpansion and switches the line limit between unlimited and mMaxLine. The text
     * itself is left unchanged.
     */
    private void toggleExpansionStatus() {
        mIsExpansion = !mIsExpansion;

        if (mIsExpansion) {
            mExpansionButton.setText("收起");
            mContentTextView.setMaxLines(Integer.MAX_VALUE);
            mExpansionButton.setTextColor(getResources().getColor(R.color.black3));
        } else {
            mExpansionButton.setText("全文");
            mContentTextView.setMaxLines(mMaxLine);
            mExpansionButton.setTextColor(getResources().getColor(R.color.star_text_e6));
        }
    }

    /**
     * 设置最大显示行数，默认 3 行
     */
    public void setMaxLine(int maxLine) {
        // Re-running setText re-measures the text so the button matches the new limit.
        mMaxLine = maxLine;
        // 更新展开收起按钮的状态
        setText(mContent);
    }

    public void setTextColor(int textColor) {
        textcolor = textColor;
    }

    public void setText(CharSequence text) {
        // Stored before the width check so the layout listener can apply it once the view has a
        // width.
        mContent = text;

        if (mContentTextView.getWidth() == 0) {
            // 如果在 TextView 绘制前调用，会导致 getText() 始终为展开
            return;
        }

        // The limit is lifted before setting the text so the line count below gives the full
        // length, not the clipped one.
        mContentTextView.setMaxLines(Integer.MAX_VALUE);
        mContentTextView.setText(mContent);

        // For example, 4 lines with mMaxLine 3 makes this true.
        boolean hasMoreText =  (mContentTextView.getLineCount() > mMaxLine);


        if (hasMoreText) {
            mExpansionButton.setVisibility(VISIBLE);
            mExpansionButton.setText("全文");
            mExpansionButton.setTextColor(getResources().getColor(R.color.star_text_e6));
            // The text is collapsed after measuring, and mIsExpansion is reset so the next click
            // expands it.
            mContentTextView.setMaxLines(mMaxLine);
            mIsExpansion = false;
        } else {
            // Text that fits within mMaxLine needs no toggle, so the button is hidden.
            mExpansionButton.setVisibility(GONE);
        }
    }

}
