/*
 * Turns MarketHotEntity items into rows showing a title item and its sub item, coloured by the
 * sign of their change, and opens PlateIndustryDetailActivity for a tapped row. getView reuses
 * recycled views through the binding kept in the view tag, rewrites every field each time, and
 * attaches a new click listener bound to that row's entity.
 */
package com.mimelin.qkz.optional.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.mimelin.qkz.mylibrary.entity.MarketHotEntity;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.activity.PlateIndustryDetailActivity;
import com.mimelin.qkz.optional.databinding.LayoutHotItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 股票行业板块
 */
public class HotIndustryAdapter extends BaseAdapter {

    /**
     * The constructor replaces this initial list with the one passed in, which may be null. In
     * that case getCount and getItem report 0 and null.
     */
    public List<MarketHotEntity> listData = new ArrayList<>();
    private Context context;

    public HotIndustryAdapter(List<MarketHotEntity> listData, Context context){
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
        LayoutHotItemBinding binding;
        // Read before the view is prepared; getCount keeps position inside the list.
        MarketHotEntity entity = listData.get(position);
        if (convertView == null){
            binding = LayoutHotItemBinding.inflate(LayoutInflater.from(context));
            view = binding.getRoot();
            view.setTag(binding);
        }else {
            view = convertView;
            binding = (LayoutHotItemBinding) view.getTag();
        }

        binding.itemName.setText(entity.getTitleName());
        // Drops the first two characters of the code, so "AB123456" shows as "123456".
        binding.itemCode.setText(entity.getTitleCode().substring(2));

        // Change values are divided by 100 and shown with two decimals: 256 gives "2.56%" and -37
        // gives "-0.37%".
        binding.itemZhangfu.setText(String.format("%.02f%%",entity.getTitleZhangFu()/100f));

        // Without a sub code the sub fields are cleared, because a recycled view may still hold
        // another row's text.
        if (entity.getSubCode()!=null){
            binding.itemTopName.setText(entity.getSubName());
            binding.itemTopZhangfu.setText(String.format("%.02f%%",entity.getSubZhangFu()/100f));
            // The price is divided by 10000, so 123456 shows as "12.35".
            binding.itemTopPrice.setText(String.format("%.02f",entity.getSubPrice()/10000f));
        } else {
            binding.itemTopName.setText("");
            binding.itemTopZhangfu.setText("");
            binding.itemTopPrice.setText("");
        }

        Drawable back_green = ContextCompat.getDrawable(context, R.drawable.coner_back_green5);
        Drawable back_red = ContextCompat.getDrawable(context, R.drawable.coner_back_red5);
        int color_red = ContextCompat.getColor(context,R.color.optional_price_red_tv);
        int color_green = ContextCompat.getColor(context,R.color.optional_price_grren_tv);
        // A zero change counts as a rise here and gets the red colour.
        if (entity.getTitleZhangFu()>=0){
            binding.itemZhangfu.setTextColor(color_red);
        } else {
            binding.itemZhangfu.setTextColor(color_green);
        }

        // The row background follows the sub item's change, which is read even when there is no
        // sub code.
        if (entity.getSubZhangFu()>=0){
            binding.itemLinear.setBackground(back_red);
        } else {
            binding.itemLinear.setBackground(back_green);
        }

        // The listener is set on every bind so a recycled view opens the entity it now shows, not
        // the one it was first built for.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PlateIndustryDetailActivity.class);
                intent.putExtra("StockCode",entity.getTitleCode());
                intent.putExtra("StockNumber",entity.getTitleCode().substring(2));
                intent.putExtra("StockName",entity.getTitleName());
                // Only a strictly positive change sets ZhangFlag, so a zero change is red in the
                // list but passes false.
                intent.putExtra("ZhangFlag",entity.getTitleZhangFu()>0?true:false);
                intent.putExtra("IntentType", "0");
                context.startActivity(intent);
            }
        });
        return view;
    }
}
