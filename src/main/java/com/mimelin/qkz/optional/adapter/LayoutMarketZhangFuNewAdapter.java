/*
 * Shows the same quote rows as LayoutMarketZhangFuAdapter, but the change gets a plus sign when
 * positive and only the change text is coloured. A tap picks the index or single-stock detail
 * screen by code prefix and adds an IntentNum extra. Unlike that adapter, the listener reads
 * listData.get(position) only when the row is tapped, so it uses whatever item sits at that
 * position then.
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
import com.mimelin.qkz.optional.databinding.CardMarketZhangfuItemNewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 *  市场涨幅item新
 */
public class LayoutMarketZhangFuNewAdapter extends BaseAdapter {

    public List<Lightingphp.StkData> listData = new ArrayList<>();
    private Context context;

    public LayoutMarketZhangFuNewAdapter(List<Lightingphp.StkData> listData, Context context){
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
        CardMarketZhangfuItemNewBinding binding;
        if (convertView == null){
            binding = CardMarketZhangfuItemNewBinding.inflate(LayoutInflater.from(context));
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (CardMarketZhangfuItemNewBinding) view.getTag();
        }

        // Every field is rewritten on each call, because convertView may still show another row.
        binding.itemName.setText(listData.get(position).getZhongWenJianCheng());
        binding.itemCode.setText(listData.get(position).getObj().substring(2));
        // The price is divided by 10000, so 250000 shows "25.00".
        binding.itemPrice.setText(String.format("%.02f",listData.get(position).getZuiXinJia()/10000f));
        // A plus sign is forced only above zero: 123 gives "+1.23%", 0 gives "0.00%" and -45 gives
        // "-0.45%".
        String format = listData.get(position).getZhangFu()>0?"%+.02f%%":"%.02f%%";
        binding.itemZhangfu.setText(String.format(format,listData.get(position).getZhangFu()/100f));

        // A zero change counts as a rise and turns the change text red.
        boolean change =  listData.get(position).getZhangFu()>=0?true:false;
        backAndColor(binding.itemZhangfu, change,true);

        // The listener keeps only position. If the list is replaced or reordered before a tap, the
        // intent describes the item now at that position.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // These two prefixes open the index detail screen; any other code opens the
                // single-stock screen.
                if (listData.get(position).getObj().startsWith("SH000") || listData.get(position).getObj().startsWith("SZ399")) {
                    intent = new Intent(context,StockIndexDetailActivity.class);
                } else {
                    intent = new Intent(context,MarketOneDetailActivity.class);
                }
                intent.putExtra("StockCode",listData.get(position).getObj());
                intent.putExtra("StockNumber",listData.get(position).getObj().substring(2));
                intent.putExtra("StockName",listData.get(position).getZhongWenJianCheng());
                intent.putExtra("ZuoShou",listData.get(position).getZuoShou());
                // ZhangFlag is set only for a strictly positive change.
                intent.putExtra("ZhangFlag",listData.get(position).getZhangFu()>0?true:false);
                intent.putExtra("IntentType", "0");
                // IntentNum is the one extra this list adds beyond the older one, with the same
                // "0" value as IntentType.
                intent.putExtra("IntentNum", "0");
                context.startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Red text for a true flag, green otherwise, with both colours read from resources on each
     * call.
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
