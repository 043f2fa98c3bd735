/*
 * Supplies the horizontal row of seven indicator labels, VOL through BOLL, to
 * MarketOneDetailHorizontalActivity and turns a tap on a label into an update of that activity.
 * The label list is filled once in the constructor and never changes, so getCount is always 7 and
 * positions run from 0 to 6. Each tap first writes the tapped position under the "zhibiao_index"
 * key through Utils.putIntValue and only then calls back into the activity, so the stored index is
 * in place before the activity code runs.
 */
package com.mimelin.qkz.optional.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mimelin.qkz.mylibrary.utils.Utils;
import com.mimelin.qkz.optional.activity.MarketOneDetailHorizontalActivity;
import com.mimelin.qkz.optional.databinding.MarketOneDetailListitemBinding;

import java.util.ArrayList;
import java.util.List;

public class MarketOneDetailHorizontalAdapter extends BaseAdapter {
    /**
     * The order of these adds fixes each label's position: VOL is 0, MACD is 1, and so on up to
     * BOLL at 6. That position is the value stored on tap.
     */
    List<String> listData = new ArrayList<>();

    private MarketOneDetailHorizontalActivity activity;

    public MarketOneDetailHorizontalAdapter(MarketOneDetailHorizontalActivity activity) {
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
        View inflate;

        MarketOneDetailListitemBinding binding;

        // A recycled row carries its binding as its tag, so inflation happens only for rows the
        // list has not handed back yet.
        if(null==convertView){
            binding = MarketOneDetailListitemBinding.inflate(LayoutInflater.from(activity));
            inflate = binding.getRoot();
            inflate.setTag(binding);
        }else{
            binding = (MarketOneDetailListitemBinding) convertView.getTag();
            inflate = convertView;
        }

        binding.marketOneDetailText.setText(listData.get(position));

        // The listener is replaced on every bind, so the position it captures always matches the
        // label the row currently shows, even after recycling.
        binding.marketOneDetailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is stored before the activity call below, so the new value is already
                // saved when that call runs.
                Utils.putIntValue(activity,"zhibiao_index",position);

                if (position != 10){
                    activity.setZhibiaoView();
                }else {
                    for (int i = 0; i < activity.yValsKline.size(); i++) {
                        activity.yValsKline.get(i).setData(activity.dealMa(activity.yValsKline, i));
                    }
                    activity.setMaLableVlaue(activity.yValsKline.size() - 1);

                    activity.binding.marketOneDetailKline.invalidate();
                }
            }
        });

        return inflate;
    }

    class ViewHolder{
        TextView textView;
    }
}
