/*
 * Shows a list of text cells, each built from a HashMap that holds an "item_text" and an
 * "item_choice" entry, and shades each cell by whether its choice value is zero. The list comes in
 * through the constructor or setDataList, and getDataList returns the same list object the adapter
 * reads from. A null list gives a count of zero; setDataList does not notify the view of the
 * change.
 */
package com.mimelin.qkz.optional.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mimelin.qkz.optional.databinding.LayoutOptionalEditStockindexItemAllBinding;

import java.util.HashMap;
import java.util.List;

public class OptionalEditStockIndexAllAdapter extends BaseAdapter {
    private Context mContext;

    public List<HashMap<String,Object>> getDataList() {
        return dataList;
    }

    public void setDataList(List<HashMap<String,Object>> dataList) {
        this.dataList = dataList;
    }

    public List<HashMap<String,Object>> dataList;


    public OptionalEditStockIndexAllAdapter(Context mContext, List<HashMap<String,Object>> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList!=null ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return dataList!=null ? dataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HashMap<String, Object> stringObjectHashMap = dataList.get(position);
        View inflate;

        LayoutOptionalEditStockindexItemAllBinding binding;

        // A recycled row carries its binding as its tag, so inflation happens only for new rows.
        if(null==convertView){
            binding = LayoutOptionalEditStockindexItemAllBinding.inflate(LayoutInflater.from(mContext));
            inflate = binding.getRoot();
            inflate.setTag(binding);
        }else{
            binding = (LayoutOptionalEditStockindexItemAllBinding) convertView.getTag();
            inflate = convertView;
        }

        if (stringObjectHashMap != null){
            // Concatenating with "" turns any value into text; a missing key shows as "null".
            binding.optionalEditselfItemAllText.setText(""+stringObjectHashMap.get("item_text"));
            // item_choice is parsed from its string form: a non-zero value gives a white
            // background and zero gives #d4edff. A missing or non-numeric value makes parseInt
            // throw NumberFormatException.
            if (Integer.parseInt(""+stringObjectHashMap.get("item_choice")) != 0) {
                binding.optionalEditselfItemAllText.setBackgroundColor(Color.parseColor("#ffffff"));
            }else{
                binding.optionalEditselfItemAllText.setBackgroundColor(Color.parseColor("#d4edff"));
            }
        }

        return inflate;
    }
}
