/*
 * Builds the tab titles and the underline indicator for a CommonNavigator from a list of
 * AppTabEntity. Each title gets an equal share of the screen width, black normal text, red
 * selected text at 16sp, and a click handler that forwards the tab index to the
 * OnItemClickListener given at construction. Colours and width are read through
 * ActivityUtils.getTopActivity rather than the context parameter, so building the views needs an
 * activity in the foreground.
 */
package com.mimelin.qkz.optional.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.mimelin.qkz.mylibrary.entity.AppTabEntity;
import com.mimelin.qkz.mylibrary.utils.Utils;
import com.mimelin.qkz.optional.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MarketTabAdapter extends CommonNavigatorAdapter {
    private List<AppTabEntity> mDataList;
    private OnItemClickListener onItemClickListener;
    
    public MarketTabAdapter(List<AppTabEntity> list, OnItemClickListener onItemClickListener) {
        this.mDataList = list;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Notifying after the swap makes the navigator rebuild its titles and indicator from the new
     * list.
     */
    public void setDataList(List<AppTabEntity> dataList) {
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setPadding(0, 0, 0, 0);

        simplePagerTitleView.setText(this.mDataList.get(index).getTitle());
        // Integer division splits the width evenly and drops the remainder: a 1080 px screen with
        // 4 tabs gives 270 px per tab, and with 7 tabs gives 154 px.
        simplePagerTitleView.setWidth(Utils.getScreenWidth(ActivityUtils.getTopActivity())/ mDataList.size());
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(ActivityUtils.getTopActivity(),R.color.text_black));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(ActivityUtils.getTopActivity(),R.color.color_red));
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so tapping a tab needs a non-null
                // listener from the constructor.
                onItemClickListener.onItemClick(v, index);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // MODE_EXACTLY keeps the underline at the fixed width set below, 20dp converted to pixels,
        // instead of the width of the title.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        linePagerIndicator.setLineWidth(SizeUtils.dp2px(20));
        linePagerIndicator.setColors(ContextCompat.getColor(ActivityUtils.getTopActivity(),R.color.color_red));
        return linePagerIndicator;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
