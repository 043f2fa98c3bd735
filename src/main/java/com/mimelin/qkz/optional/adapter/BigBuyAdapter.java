/*
 * Lists the inner rows of one entry of a list of F10Data.F10DstxDzjyOutput objects, the entry
 * picked by number, as item views. The list and the index sit in static fields, so every instance
 * shares them and each constructor call replaces them for all instances. getCount, getItem and
 * getView all read dataList.get(number).getDataList().
 */
package com.mimelin.qkz.optional.adapter;

import LIGHTINGF10.F10Data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mimelin.qkz.optional.databinding.MarketOneDetailBigbuyItemBinding;

import java.util.List;

public class BigBuyAdapter extends BaseAdapter {

    private Context context;
    public static List<F10Data.F10DstxDzjyOutput> dataList;
    public static int number;


    public BigBuyAdapter (Context context, List<F10Data.F10DstxDzjyOutput> DataList, int number){
        BigBuyAdapter.dataList = DataList;
        this.context = context;
        BigBuyAdapter.number = number;
    }
    @Override
    public int getCount() {
        // The count is the size of the selected entry's inner list, or 0 when no list was given.
        return dataList!=null?dataList.get(number).getDataList().size():0;
    }

    @Override
    public Object getItem(int position) {
        return dataList!= null?dataList.get(number).getDataList().get(position):null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        MarketOneDetailBigbuyItemBinding binding;

        // A new row inflates the binding and keeps it in the view's tag. A recycled row reads the
        // binding back from that tag, so the cast depends on every row being made in this branch.
        if (convertView == null){
            binding = MarketOneDetailBigbuyItemBinding.inflate(LayoutInflater.from(context));
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (MarketOneDetailBigbuyItemBinding) view.getTag();
        }

        if (dataList!=null){
            // Each amount prints with two decimals and a unit suffix, so 12.345 becomes "12.35"
            // before the suffix. The two getMf values are shown as given.
            binding.marketOneDetailBigbuyCjjTv.setText(String.format("%.02f元",dataList.get(number).getDataList().get(position).getJg()));
            binding.marketOneDetailBigbuyCjlTv.setText(String.format("%.02f万股",dataList.get(number).getDataList().get(position).getCjl()));
            binding.marketOneDetailBigbuyCjeTv.setText(String.format("%.02f万元",dataList.get(number).getDataList().get(position).getCjje()));
            binding.marketOneDetailBigbuyMfTv.setText(dataList.get(number).getDataList().get(position).getMf());
            binding.marketOneDetailBigbuyMf2Tv.setText(dataList.get(number).getDataList().get(position).getMf2());
        }
        return view;
    }
}
