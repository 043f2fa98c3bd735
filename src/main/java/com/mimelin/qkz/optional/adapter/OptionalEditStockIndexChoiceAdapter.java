/*
 * Shows a list of OptionalStockIndex entries in an Android list widget, one row per entry with
 * name, latest price and change, colored by whether the index rose. getCount and getItem treat a
 * null list as empty, and getView reuses a recycled row's binding kept in its tag. setDataList
 * only swaps the list reference and does not call notifyDataSetChanged.
 */
package com.mimelin.qkz.optional.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mimelin.qkz.mylibrary.entity.OptionalStockIndex;
import com.mimelin.qkz.optional.databinding.LayoutOptionalEditStockindexItemChoiceBinding;

import java.util.List;

public class OptionalEditStockIndexChoiceAdapter extends BaseAdapter {
    private Context mContext;
    public List<OptionalStockIndex> dataList;

    public OptionalEditStockIndexChoiceAdapter(Context mContext, List<OptionalStockIndex> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public List<OptionalStockIndex> getDataList() {
        return dataList;
    }

    public void setDataList(List<OptionalStockIndex> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the widget asks for no views.
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        if (dataList != null)
            return dataList.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay with an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OptionalStockIndex item = dataList.get(position);
        LayoutOptionalEditStockindexItemChoiceBinding mBinding = null;
        if (convertView == null) {
            mBinding = LayoutOptionalEditStockindexItemChoiceBinding.inflate(LayoutInflater.from(mContext));
            convertView = mBinding.getRoot();
            // Storing the binding in the tag lets recycled rows skip inflation and view lookups.
            convertView.setTag(mBinding);
        } else {
            mBinding = (LayoutOptionalEditStockindexItemChoiceBinding) convertView.getTag();
        }
        // A null entry skips binding, so a reused row keeps its earlier text and colors.
        if (item != null) {
            mBinding.optionalEditselfItemChoiceName.setText(item.getStockName());
            mBinding.optionalEditselfItemChoiceNumber.setText(item.getZuixinjia());
            mBinding.optionalEditselfItemChoicePercent.setText(item.getZhangfu());
            // red when the index is rising, green otherwise
            if (item.isZhangFlag()) {
                // Both branches set both colors because a recycled row may still carry the
                // opposite color.
                mBinding.optionalEditselfItemChoiceNumber.setTextColor(Color.parseColor("#ed4e48"));
                mBinding.optionalEditselfItemChoicePercent.setTextColor(Color.parseColor("#ed4e48"));
            } else {
                mBinding.optionalEditselfItemChoiceNumber.setTextColor(Color.parseColor("#5da81a"));
                mBinding.optionalEditselfItemChoicePercent.setTextColor(Color.parseColor("#5da81a"));
            }
        }
        return convertView;
    }
}
