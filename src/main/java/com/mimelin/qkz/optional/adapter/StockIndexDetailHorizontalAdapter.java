/*
 * Supplies a fixed row of seven indicator labels (VOL, MACD, KDJ, RSI, BIAS, CCI, BOLL) for the
 * landscape chart screen. A tap stores the tapped position as an int under "zhibiao_index" through
 * Utils.putIntValue. It then either asks the activity to redraw its indicator view or recomputes
 * MA values on the activity's kline entries. The adapter reads and changes activity fields
 * directly, so it depends on that activity's state.
 */
package com.mimelin.qkz.optional.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mimelin.qkz.mylibrary.utils.Utils;
import com.mimelin.qkz.optional.activity.StockIndexDetailHorizontalActivity;
import com.mimelin.qkz.optional.databinding.MarketOneDetailListitemBinding;

import java.util.ArrayList;
import java.util.List;

public class StockIndexDetailHorizontalAdapter extends BaseAdapter {

    private StockIndexDetailHorizontalActivity activity;

    /**
     * The order here is the index saved on a tap, so reordering changes what a stored
     * "zhibiao_index" refers to.
     */
    List<String> listData = new ArrayList<>();

    public StockIndexDetailHorizontalAdapter(StockIndexDetailHorizontalActivity activity) {
        this.activity = activity;
        listData.add("VOL");
        listData.add("MACD");
        listData.add("KDJ");
        listData.add("RSI");
        listData.add("BIAS");
        listData.add("CCI");
        listData.add("BOLL");
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MarketOneDetailListitemBinding binding = null;

        if (convertView == null) {
            binding = MarketOneDetailListitemBinding.inflate(LayoutInflater.from(activity));
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (MarketOneDetailListitemBinding) convertView.getTag();
        }


        binding.marketOneDetailText.setText(listData.get(position));
        binding.marketOneDetailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Written before the checks below, so the saved index always follows the last tap.
                Utils.putIntValue(activity, "zhibiao_index", position);
                if (position < 0) return;
                if (position != 10) {
                    // Presumably setZhibiaoView picks the indicator from the saved
                    // "zhibiao_index", since position itself is not passed.
                    activity.setZhibiaoView();
                } else {
                    // Replaces each kline entry's data with the result of dealMa for that index,
                    // then refreshes the MA labels for the last entry and redraws the chart.
                    for (int i = 0; i < activity.yValsKline.size(); i++) {
                        activity.yValsKline.get(i).setData(activity.dealMa(activity.yValsKline, i));
                    }

                    activity.setMaLableVlaue(activity.yValsKline.size() - 1);
                    activity.binding.marketOneDetailKline.invalidate();
                }
            }
        });


        return convertView;
    }


    class ViewHolder {
        TextView textView;
    }


}
