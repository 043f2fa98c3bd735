/*
 * The RecyclerView version of the hot-item row. It binds MarketHotEntity items into card views
 * created through DataBindingUtil, shows signed, colour-coded changes and the sub item, and
 * launches PlateIndustryDetailActivity on tap. onCreateViewHolder only inflates. onBindViewHolder
 * fills every field for the given position, so a recycled holder never keeps an earlier row's
 * text.
 */
package com.mimelin.qkz.optional.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mimelin.qkz.mylibrary.entity.MarketHotEntity;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.activity.PlateIndustryDetailActivity;
import com.mimelin.qkz.optional.databinding.CardMarketHotItemNewBinding;

import java.util.List;

/**
 * 市场热点新的 adapter
 */
public class LayoutMarketHotNewAdapter extends RecyclerView.Adapter<LayoutMarketHotNewAdapter.ViewHolder> {

    private Context context;
    public List<MarketHotEntity> dataList;
    public LayoutMarketHotNewAdapter(Context context,List<MarketHotEntity> dataList){
        this.context = context;
        this.dataList = dataList;
    }
    @NonNull
    @Override
    public LayoutMarketHotNewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The card is inflated against parent without attaching it, since RecyclerView attaches it
        // itself. Passing parent lets the layout's own layout parameters apply.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.card_market_hot_item_new,parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LayoutMarketHotNewAdapter.ViewHolder holder, int position) {
        MarketHotEntity entity = dataList.get(position);
        // The cast holds because onCreateViewHolder always inflates card_market_hot_item_new.
        CardMarketHotItemNewBinding binding = (CardMarketHotItemNewBinding) holder.getBinding();
        binding.itemName.setText(entity.getTitleName());
        // A plus sign is forced only for positive values: 123 shows "+1.23%", 0 shows "0.00%", and
        // negative values carry their own minus sign.
        String format = entity.getTitleZhangFu()>0?"%+.02f%%":"%.02f%%";
        binding.itemZhangfu.setText(String.format(format,entity.getTitleZhangFu()/100f));

        int color_red = ContextCompat.getColor(context,R.color.optional_price_red_tv);
        int color_green = ContextCompat.getColor(context,R.color.optional_price_grren_tv);
        // Zero takes the red colour, the same as a rise.
        int color = entity.getTitleZhangFu()>=0?color_red:color_green;
        binding.itemZhangfu.setTextColor(color);

        // With no sub code the sub fields are cleared, so a reused holder shows nothing left over
        // from another row.
        if (entity.getSubCode()!=null){
            binding.itemTopName.setText(entity.getSubName());
            binding.itemTopPrice.setText(String.format("%.02f",entity.getSubPrice()/10000f));
            String format2 =  entity.getSubZhangFu()>0?"%+.02f%%":"%.02f%%";
            binding.itemTopZhangfu.setText(String.format(format2,entity.getSubZhangFu()/100f));

        } else {
            binding.itemTopName.setText("");
            binding.itemTopPrice.setText("");
            binding.itemTopZhangfu.setText("");
        }

        // The listener captures the entity bound at this moment; rebinding the holder replaces it.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PlateIndustryDetailActivity.class);
                intent.putExtra("StockCode",entity.getTitleCode());
                intent.putExtra("StockNumber",entity.getTitleCode().substring(2));
                intent.putExtra("StockName",entity.getTitleName());
                // ZhangFlag is true only above zero, while the colour above treats zero as a rise.
                intent.putExtra("ZhangFlag",entity.getTitleZhangFu()>0?true:false);
                intent.putExtra("IntentType", "0");
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // There is no null check here, so dataList must be non-null before the adapter is
        // attached.
        return dataList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions. RecyclerView only consults them when stable ids are turned on.
        return position;
    }

    /**
     * Holds the generic binding so onBindViewHolder can cast it to the concrete card binding.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private ViewDataBinding binding;

        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
