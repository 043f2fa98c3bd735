/*
 * Lists Lightingphp.StkData quotes as rows of name, code, change and latest price, with change and
 * price coloured by the sign of the change. Tapping a row opens StockIndexDetailActivity for codes
 * starting with "SH000" or "SZ399" and MarketOneDetailActivity for any other code. The code, name,
 * ZuoShou value and a rise flag go along as extras. Views are recycled through the binding stored
 * in each view's tag.
 */
package com.mimelin.qkz.optional.adapter;

import LIGHTINGPHP.Lightingphp;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.activity.MarketOneDetailActivity;
import com.mimelin.qkz.optional.activity.StockIndexDetailActivity;
import com.mimelin.qkz.optional.databinding.CardMarketZhangfuItemBinding;

import java.util.ArrayList;
import java.util.List;

public class LayoutMarketZhangFuAdapter extends BaseAdapter {

    public List<Lightingphp.StkData> listData = new ArrayList<>();
    private Context context;

    public LayoutMarketZhangFuAdapter(List<Lightingphp.StkData> listData, Context context){
        this.listData = listData;
        this.context = context;
    }

    @Override
    public int getCount() {
        return listData!=null?listData.size():0;
    }

    @Override
    public Object getItem(int position) {
        return listData!=null?listData.get(position):null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        CardMarketZhangfuItemBinding binding;
        // Captured here and used by the click listener, so a tap acts on the item bound in this
        // call even if the list changes later.
        Lightingphp.StkData entity = listData.get(position);
        if (convertView == null){
            binding = CardMarketZhangfuItemBinding.inflate(LayoutInflater.from(context));
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (CardMarketZhangfuItemBinding) view.getTag();
        }

        binding.itemName.setText(entity.getZhongWenJianCheng());
        // The first two characters of the code are dropped, so "AB123456" shows "123456".
        binding.itemCode.setText(entity.getObj().substring(2));
        binding.itemZhangfu.setText(String.format("%.02f%%",entity.getZhangFu()/100f));
        // The change is divided by 100 and the price by 10000: a change of 150 shows "1.50%" and a
        // price of 98765 shows "9.88".
        binding.itemPrice.setText(String.format("%.02f",entity.getZuiXinJia()/10000f));
        // A zero change counts as a rise and colours both views red.
        boolean change =  entity.getZhangFu()>=0?true:false;
        backAndColor(binding.itemZhangfu, change,true);
        backAndColor(binding.itemPrice, change,true);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // The code prefix selects the index detail screen; every other code goes to the
                // single-stock screen.
                if (entity.getObj().startsWith("SH000") || entity.getObj().startsWith("SZ399")) {
                    intent = new Intent(context,StockIndexDetailActivity.class);
                } else {
                    intent = new Intent(context,MarketOneDetailActivity.class);
                }
                intent.putExtra("StockCode",entity.getObj());
                if(entity.getObj() != null){
                    intent.putExtra("StockNumber",entity.getObj().substring(2));
                }else {
                    intent.putExtra("StockNumber","");
                }
                intent.putExtra("StockName",entity.getZhongWenJianCheng());
                intent.putExtra("ZuoShou",entity.getZuoShou());
                // ZhangFlag is true only for a change above zero.
                intent.putExtra("ZhangFlag",entity.getZhangFu()>0?true:false);
                intent.putExtra("IntentType", "0");
                context.startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Sets red text when the flag is true and green otherwise, reading both colours from resources
     * on each call.
     */
    private void backAndColor( TextView textView, boolean zhangDieFu1, boolean setBack) {
        int color_red = ContextCompat.getColor(context,R.color.color_red);
        int color_green = ContextCompat.getColor(context,R.color.color_green);
        if (zhangDieFu1) {
            textView.setTextColor(color_red);
        } else {
            textView.setTextColor(color_green);
        }
    }
}
