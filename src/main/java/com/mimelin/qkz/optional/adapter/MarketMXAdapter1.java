/*
 * Shows each Lightingphp.FenBiChengJiao trade as a row with time, price and volume, putting the
 * volume in the buy or sale view by trade direction. dataList is static and shared by every
 * instance, and context and price colour come from setters. So dataList and setContext must be set
 * before the list asks for rows, and setColor applies to rows bound afterwards.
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

public class MarketMXAdapter1 extends BaseAdapter {

    public static List<Lightingphp.FenBiChengJiao> dataList;
    private Context context;
    private int color;

    public void setContext( Context context){

        this.context = context ;

    }


    @Override
    public int getCount() {
        // There is no null check, so dataList must be assigned before the adapter is attached.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the trade.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        FragmentMarketOneDetailMxItem2Binding binding;
        if (convertView == null){
            binding = FragmentMarketOneDetailMxItem2Binding.inflate(LayoutInflater.from(context));

            view = binding.getRoot();
            view.setTag(binding);
        }else {
            view = convertView;
            binding = (FragmentMarketOneDetailMxItem2Binding) view.getTag();
        }

        // The time value is turned into text and its first 14 characters go to Utils.getDateDays.
        // It must therefore have at least 14 digits, or substring throws.
        String shiJian = "" + dataList.get(position).getShiJian();
        shiJian.substring(0,10);
        binding.mxTime.setText(Utils.getDateDays(shiJian.substring(0,14),1));
        long newPrice = dataList.get(position).getChengJiaoJia() ;
        long chengJiaoLiang = dataList.get(position).getChengJiaoLiang();
        // The price is divided by 10000 before Utils.replareZero, so 123400 becomes "12.34" before
        // that call.
        binding.mxNew.setText(Utils.replareZero(String.format("%.02f",newPrice/10000f)));
        binding.mxNew.setTextColor(color);
        // Integer division by 100 drops the remainder, so 12345 gives "123".
        binding.mxXsSale.setText(Utils.replareZero(String.format("%d",chengJiaoLiang/100)));
        binding.mxXsBuy.setText(Utils.replareZero(String.format("%d",chengJiaoLiang/100)));
        // Direction 1 shows the buy view and any other value shows the sale view. Both views hold
        // the same text, so only their visibility changes.
        if(dataList.get(position).getMaiMaiFangXiang()==1){
            binding.mxXsSale.setVisibility(View.GONE);
            binding.mxXsBuy.setVisibility(View.VISIBLE);
        }else {
            binding.mxXsBuy.setVisibility(View.GONE);
            binding.mxXsSale.setVisibility(View.VISIBLE);
        }


        return view;
    }

    /**
     * Colour for the price text, applied the next time getView binds a row.
     */
    public void setColor(int color) {


        this.color = color ;
    }
}
