/*
 * Fills list rows with one F10CpbdCjhbDetailData entry each, showing a name and the larger of two
 * amounts. Row views come from view binding, and the binding is kept in the row's tag so recycled
 * rows reuse it.
 */
package com.mimelin.qkz.optional.adapter;

import LIGHTINGF10.F10Data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.blankj.utilcode.util.NumberUtils;
import com.mimelin.qkz.optional.databinding.MarketOneDetailRankItemBinding;

import java.util.List;

public class RankListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Applied only to the amount text of each row.
     */
    private int textColor;
    /**
     * Public and read directly by getCount and getView, so changes to it show only after
     * notifyDataSetChanged.
     */
    public List<F10Data.F10CpbdCjhbDetailData> dataList;

    public RankListAdapter(Context context, List<F10Data.F10CpbdCjhbDetailData> list,int textColor) {
        this.mContext = context;
        this.dataList = list;
        this.textColor = textColor;
    }

    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return dataList != null ? dataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        F10Data.F10CpbdCjhbDetailData data = dataList.get(position);
        MarketOneDetailRankItemBinding viewBinding = null;
        if (convertView == null) {
            // Inflated without a parent; the binding itself is then stored as the tag for later
            // reuse.
            viewBinding = MarketOneDetailRankItemBinding.inflate(LayoutInflater.from(mContext));
            convertView = viewBinding.getRoot();
            convertView.setTag(viewBinding);
        } else {
            viewBinding = (MarketOneDetailRankItemBinding) convertView.getTag();
        }

        if(data != null) {
            viewBinding.marketOneDetailRankItemT1.setText(data.getYybmc());
            // Shows whichever of getMrje and getMcje is larger, divided by 10000 and formatted to
            // two decimals with the 亿元 suffix. For example, 35000 against 12000 uses 35000, which
            // is 3.5 before formatting.
            viewBinding.marketOneDetailRankItemT3.setText((NumberUtils.format(Math.max(data.getMrje(),data.getMcje()) / 10000.0,2)) + "亿元");
            viewBinding.marketOneDetailRankItemT3.setTextColor(textColor);
        }
        return convertView;
    }

}
