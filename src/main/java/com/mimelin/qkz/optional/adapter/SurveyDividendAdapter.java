/*
 * Lists dividend rows from F10 data, one row per F10GbfhFhkg entry. Each row shows the first four
 * characters of getQxbgq, the getFhkgXinXi text and a date formatted by StringUtil.getSimpleDate.
 * The list is a static field, so all instances share one list, and the latest constructor call
 * sets it.
 */
package com.mimelin.qkz.optional.adapter;

import LIGHTINGF10.F10Data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailSurveyDividendItemBinding;
import com.mimelin.qkz.optional.utils.StringUtil;

import java.util.List;

public class SurveyDividendAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Static, so building a second adapter replaces the list the first one reads too.
     */
    public static List<F10Data.F10GbfhFhkg> dataList;

    public SurveyDividendAdapter(Context mContext, List<F10Data.F10GbfhFhkg> dataList) {
        this.mContext = mContext;
        SurveyDividendAdapter.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView, which indexes dataList without a check, is not
        // reached.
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

        F10Data.F10GbfhFhkg o = dataList.get(position);

        FragmentMarketOneDetailSurveyDividendItemBinding binding =null;
        if(convertView == null) {
            binding = FragmentMarketOneDetailSurveyDividendItemBinding.inflate(LayoutInflater.from(mContext));

            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (FragmentMarketOneDetailSurveyDividendItemBinding) convertView.getTag();
        }

        // Null entries keep whatever the recycled row last showed.
        if (o != null){
            // Shows only the first four characters; a value shorter than four characters throws.
            binding.marketOneDetail1SurveyDividendNdTv.setText(o.getQxbgq().substring(0, 4));
            binding.marketOneDetail1SurveyDividendFaTv.setText(o.getFhkgXinXi());
            binding.marketOneDetail1SurveyDividendCqrTv.setText(StringUtil.getSimpleDate(o.getCqcxr()));
        }

        return convertView;
    }
}
