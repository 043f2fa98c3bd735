/*
 * Builds the tab titles and the underline for a MagicIndicator CommonNavigator from a list of
 * AppTabEntity, giving each tab an equal share of the screen width. Tab taps are forwarded to the
 * OnItemClickListener with the tab index. setDataList swaps the titles and asks the navigator to
 * rebuild.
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

public class PrivilegeTabAdapter extends CommonNavigatorAdapter {

    private List<AppTabEntity> mDataList;
    private OnItemClickListener onItemClickListener;

    /**
     * The listener is called without a null check on every tab tap, so it must be non-null.
     */
    public PrivilegeTabAdapter(List<AppTabEntity> mDataList, OnItemClickListener listener) {
        this.mDataList = mDataList;
        onItemClickListener = listener;
    }

    public void setDataList(List<AppTabEntity> dataList) {
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields no tabs.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setPadding(0, 0, 0, 0);
        simplePagerTitleView.setText(mDataList.get(index).getTitle());
        // Each title's width is the screen width divided by the tab count, so 1080 px across 3
        // tabs gives 360 px each. The width and the colours come from the current top activity
        // rather than from the context passed in.
        simplePagerTitleView.setWidth(Utils.getScreenWidth(ActivityUtils.getTopActivity()) / mDataList.size());
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.text_black));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_red));
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is the captured position of this title in the data list.
                onItemClickListener.onItemClick(v, index);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed 40 dp width set below instead of matching the
        // title width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(SizeUtils.dp2px(40));
        indicator.setColors(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_red));
        return indicator;
    }

    /**
     * Callback for tab taps, where index matches the position in the data list.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int index);
    }
}
