/*
 * Fills a list of trade-detail rows with placeholders. The row count follows listData, but no
 * item's content is read: each row shows dashes, with the no-data label visible and the buy figure
 * hidden.
 */
package com.mimelin.qkz.optional.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mimelin.qkz.optional.common.modle.MinXiEntity;
import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailMxItem2Binding;

import java.util.ArrayList;
import java.util.List;

public class MXNoDataAdapter4 extends BaseAdapter {

    private Context context;
    public List<MinXiEntity> listData = new ArrayList<>();

    public MXNoDataAdapter4(Context context, List<MinXiEntity> listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public int getCount() {
        // Only the size of listData matters here; a null list yields no rows.
        return listData != null ? listData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return listData != null ? listData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        FragmentMarketOneDetailMxItem2Binding binding;
        if (convertView == null) {
            binding = FragmentMarketOneDetailMxItem2Binding.inflate(LayoutInflater.from(context));
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (FragmentMarketOneDetailMxItem2Binding) view.getTag();
        }
        // The placeholders are written on every call, so every row looks the same whether it was
        // newly inflated or recycled.
        binding.mxNew.setText("--");
        binding.mxTime.setText("--:--");
        binding.mxNodata.setText("--");
        binding.mxNodata.setVisibility(View.VISIBLE);
        // Only the buy view is hidden. mxXsSale is never touched here, so it keeps whatever the
        // layout gives it.
        binding.mxXsBuy.setVisibility(View.GONE);
        return view;
    }

}
