/*
 * Lists shareholder rows from F10 data, one row per F10GdjcSdltgd entry. Each row shows the
 * getGdmc text, getZzgs as a percentage and getZjqk as text. Rows reuse their view binding through
 * the view tag.
 */
package com.mimelin.qkz.optional.adapter;

import LIGHTINGF10.F10Data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mimelin.qkz.optional.databinding.MarketOneDetailTop10StockOwnerItemBinding;

import java.util.List;

public class Top10StockOwnerAdapter extends BaseAdapter {

    private Context mContext;
    public List<F10Data.F10GdjcSdltgd> dataList;

    public Top10StockOwnerAdapter(Context mContext, List<F10Data.F10GdjcSdltgd> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView, which reads dataList directly, is not called.
        if (dataList != null){
            return dataList.size();
        }else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (dataList != null){
            return dataList.get(position);
        }else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        F10Data.F10GdjcSdltgd o = dataList.get(position);

        MarketOneDetailTop10StockOwnerItemBinding binding = null;
        if(convertView == null) {
            binding = MarketOneDetailTop10StockOwnerItemBinding.inflate(LayoutInflater.from(mContext));
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (MarketOneDetailTop10StockOwnerItemBinding) convertView.getTag();
        }

        // A null entry leaves the recycled row's previous text in place.
        if (o != null){
            binding.top10StockOwnerNameTv.setText(o.getGdmc());
            // Two decimals plus a literal percent sign in the default locale, e.g. 5.1 becomes
            // "5.10%"; the value must be floating-point or the format call throws.
            binding.top10StockOwnerPercentTv.setText(String.format("%.02f%%",o.getZzgs()));
            // Concatenating with "" turns any value, including null, into its text form.
            binding.top10StockOwnerBdTv.setText(o.getZjqk()+"");
        }

        return convertView;
    }
}
