/*
 * Shows one tab title for a MagicIndicator navigator inside an inflated layout, and marks
 * selection by switching the text colour and the red or grey background of the top container.
 * onEnter and onLeave do nothing, so the change happens at once on select or deselect rather than
 * during scrolling.
 */
package com.mimelin.qkz.mylibrary.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimelin.qkz.mylibrary.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class WrapPagerTitleView extends CommonPagerTitleView {
    private RelativeLayout topRl;
    private TextView titleTv;
    private String title;

    public String getText() {
        return title;
    }

    public void setText(String title) {
        this.title = title;
        // A null or empty title is stored but leaves whatever text the view already shows.
        if (!TextUtils.isEmpty(title)) {
            if (titleTv != null)
                titleTv.setText(title);
        }
    }

    /**
     * Both colours default to 0, which is fully transparent, so setSelectedColor and
     * setNormalColor need to be called before the first selection callback or the title text
     * becomes invisible.
     */
    private int mSelectedColor, mNormalColor;

    public WrapPagerTitleView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Inflating with a null parent means the layout_ attributes on the layout's root are
        // ignored here.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_wrap_pager_title_view, null);
        setContentView(view);
        topRl = view.findViewById(R.id.item_wrap_pager_rl_top);
        titleTv = view.findViewById(R.id.item_wrap_pager_tv_title);
        if (!TextUtils.isEmpty(title))
            titleTv.setText(title);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void onSelected(int index, int totalCount) {
        titleTv.setTextColor(mSelectedColor);
        topRl.setBackgroundResource(R.drawable.shape_red_radio_btn);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        titleTv.setTextColor(mNormalColor);
        topRl.setBackgroundResource(R.drawable.shape_gray_radio_btn);
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }
}
