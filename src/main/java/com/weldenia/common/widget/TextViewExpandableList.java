/*
 * A vertical layout that shows text clipped to mMaxLine lines (3 by default), with a "全文"/"收起"
 * button shown only when the text needs more lines than that. setText stores the content and a
 * pinned flag, measures the text with no line limit, then collapses it and shows the button if it
 * overflows. A one-shot global layout listener replays setText once the TextView has a nonzero
 * width, because setText does nothing before that. Clicking the button calls
 * toggleExpansionStatus, which switches between no line limit and mMaxLine. When pinned, a pin
 * icon is appended to the text whenever the full text is visible.
 */
package com.weldenia.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldenia.common.util.LogCheckLookUtil;
import com.jiuwei.common.R;

/**
 *
 * 自定义可展开的文本空间
 * 根据最大显示行数进行判断
 */
public class TextViewExpandableList extends LinearLayout {

    private TextView mContentTextView;
    /**
     * Starts GONE; only setText makes it visible, when the measured text needs more than mMaxLine
     * lines.
     */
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

  public TextViewExpandableList(Context context) {
        super(context);

        init(context, null);
    }

    public TextViewExpandableList(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public TextViewExpandableList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        // Inflating with this as the parent attaches the layout's views to this LinearLayout, so
        // both findViewById lookups search inside it.
        LayoutInflater.from(context).inflate(R.layout.textview_list_expandable_text4, this);
        mContentTextView = findViewById(R.id.tv_contentex);
        mExpansionButton = findViewById(R.id.v_expansion);

        final ViewTreeObserver vto = mContentTextView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A zero width means no layout pass has happened yet, so the listener stays
                // registered and waits for a later pass.
                if (mContentTextView.getWidth() == 0) {
                    return;
                }

                // Removing the listener first makes this replay run once, applying the content and
                // pinned flag saved by any earlier setText call that returned early.
                mContentTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                setText(mContent,isTop);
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
    //置顶标记
    boolean isTop =false;
    /**
     * Flips mIsExpansion; expanded lifts the line limit and labels the button "收起", collapsed
     * restores mMaxLine and "全文".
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
        //如果文字设置过置顶了 全文处理又直接给了原内容 记得加上置顶标志
        if (mIsExpansion && isTop){
            // Two spaces are appended, and the span covers only the last character (end - 1 to
            // end). The icon replaces the second space and the first keeps it apart from the text;
            // content of length 10 gives length 12 and a span from 11 to 12.
            SpannableString spannableString = new SpannableString(mContent + "  ");
            int end = spannableString.length();
            Drawable drawable = getResources().getDrawable(R.mipmap.home_history_top_ic_zd);
            // The bounds are 30 px wider and 15 px taller than the drawable's intrinsic size,
            // which sets the space the icon takes in the line.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth()+30,
                    drawable.getIntrinsicHeight()+15);
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            spannableString.setSpan(imageSpan, end - 1, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mContentTextView.setText(spannableString);
        }else {
            // When collapsed, or when not pinned, the plain content is shown without the icon.
            mContentTextView.setText(mContent);
        }
    }

    /**
     * 设置最大显示行数，默认 3 行
     */
    public void setMaxLine(int maxLine) {
        // Re-running setText recomputes whether the button is needed for the new limit. Before
        // layout it only stores the values and returns early.
        mMaxLine = maxLine;
        // 更新展开收起按钮的状态
        setText(mContent, isTop);
    }

    public void setTextColor(int textColor) {
        textcolor = textColor;
    }

    public void setText(CharSequence text, boolean istop) {
        // Content and flag are stored before the width check so the layout listener can apply them
        // later.
        mContent = text;
        isTop=istop;

        if (mContentTextView.getWidth() == 0) {
            // 如果在 TextView 绘制前调用，会导致 getText() 始终为展开
            return;
        }
        //一开始全部展开 显示所有高度 用于判断折叠
        mContentTextView.setMaxLines(Integer.MAX_VALUE);
        mContentTextView.setText(mContent);
        // The count is taken while the line limit is lifted, so it is the full length; 5 lines
        // with mMaxLine 3 makes hasMoreText true.
        int lineCount = mContentTextView.getLineCount();
        boolean hasMoreText =  (lineCount > mMaxLine);
        LogCheckLookUtil.d("","----------是否大于三行-----------"+hasMoreText);
        //设置了置顶且未超过最大行数时 在末尾加上置顶图标 否则显示原内容
        if (isTop && !hasMoreText){
            SpannableString spannableString = new SpannableString(mContent + "  ");
            int end = spannableString.length();
            Drawable drawable = getResources().getDrawable(R.mipmap.home_history_top_ic_zd);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth()+30,
                    drawable.getIntrinsicHeight()+15);
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            spannableString.setSpan(imageSpan, end - 1, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mContentTextView.setText(spannableString);

        }else {
            mContentTextView.setText(mContent);
        }
        //根据实际高度行数判断是否显示展开按钮
        if (hasMoreText) {
            mExpansionButton.setVisibility(VISIBLE);
            mExpansionButton.setText("全文");
            mExpansionButton.setTextColor(getResources().getColor(R.color.star_text_e6));
            // The line limit is applied only after measuring, and mIsExpansion is reset so the
            // next click expands the text.
            mContentTextView.setMaxLines(mMaxLine);

            mIsExpansion = false;

        } else {
            // Text that fits needs no toggle, so the button is hidden and the earlier unlimited
            // setting stays.
            mExpansionButton.setVisibility(GONE);
        }
    }

    /**
     * 目前采取的方式为，将 substring 的结尾加上省略号
     */
    private String getTextWithMoreIndicator(TextView textView, String source) {
        // breakText counts how many leading characters of source fit in the measured width when
        // measured forward.
        long byteCount = textView.getPaint().breakText(source, true, textView.getMeasuredWidth(), null);

        String endString = "";

        if (byteCount < source.length()) {
            // When the text does not fit, it keeps 20 characters fewer than fit and adds "..."; 50
            // fitting characters of an 80-character source give the first 30 plus "...".
            endString = source.substring(0, (int) byteCount - 20) + "...";
        } else {
            endString = source;
        }

        return endString;
    }

}
