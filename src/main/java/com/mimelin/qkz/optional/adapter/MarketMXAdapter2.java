/*
 * Turns a list of trade ticks into rows that show the time, the price and a volume placed in a buy
 * or a sale column by trade side. Ticks come from a static list shared by all instances.
 * setContext must be called before any row is inflated, and the price color is whatever setColor
 * last stored, which is 0 until then.
 */
package com.mimelin.qkz.optional.adapter;

import LIGHTINGPHP.Lightingphp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mimelin.qkz.mylibrary.utils.Utils;
import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailMxItem2Binding;

import java.util.List;

public class MarketMXAdapter2 extends BaseAdapter {
    private Context context;

    private int color;
    public static List<Lightingphp.FenBiChengJiao> dataList;

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FragmentMarketOneDetailMxItem2Binding binding = null;
        if (convertView == null) {
            binding = FragmentMarketOneDetailMxItem2Binding.inflate(LayoutInflater.from(context));
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (FragmentMarketOneDetailMxItem2Binding) convertView.getTag();
        }

        String logTime = "" + dataList.get(position).getShiJian();
        String dateYmdHm = logTime.substring(0, 10);
        String dateHm = Utils.getDateDays(logTime.substring(0, 14), 1);
        binding.mxTime.setText(dateHm);

        long fenChengJiaoJia = dataList.get(position).getChengJiaoJia();
        long fenChengJiaoLiang = dataList.get(position).getChengJiaoLiang();
        // Price is stored scaled by 10000: 123400 becomes 12.34 as a float and is formatted to two
        // decimals before replareZero runs on it.
        binding.mxNew.setText(Utils.replareZero("" + String.format("%.02f", (float) fenChengJiaoJia / 10000)));
        binding.mxNew.setTextColor(color);
        // Integer division drops the remainder, so 12345 becomes 123. The same text goes into both
        // volume views, and only one of them is shown below.
        binding.mxXsSale.setText(Utils.replareZero("" + String.format("%d", fenChengJiaoLiang / 100)));
        binding.mxXsBuy.setText(Utils.replareZero("" + String.format("%d", fenChengJiaoLiang / 100)));
        // Side 1 shows the buy column and any other value shows the sale column. Both visibilities
        // are set each time, so a recycled row never shows both columns.
        if (dataList.get(position).getMaiMaiFangXiang() == 1) {
            binding.mxXsSale.setVisibility(View.GONE);
            binding.mxXsBuy.setVisibility(View.VISIBLE);
        } else {
            binding.mxXsBuy.setVisibility(View.GONE);
            binding.mxXsSale.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
