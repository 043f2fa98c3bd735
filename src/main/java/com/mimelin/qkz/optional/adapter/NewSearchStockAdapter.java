/*
 * Lists stock search results, highlights the searched code inside each shown code, and lets the
 * user tick stocks with a check box. A tick is recorded on the StockCodeIndex through
 * setHasChecked and also added to searchName as a "name(code)," entry, which is saved under the
 * "searchstock" key after every change. setData replaces the list without notifying, and
 * setSearchCode changes only what later binds highlight.
 */
package com.mimelin.qkz.optional.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.github.customview.MyCheckBox;
import com.weldenia.common.HawkSpUtitls;
import com.mimelin.qkz.mylibrary.entity.StockCodeIndex;
import com.mimelin.qkz.optional.R;

import java.util.List;

public class NewSearchStockAdapter extends BaseAdapter {

    private List<StockCodeIndex> data;
    private SparseBooleanArray checkedStates;
    private Context context;

    /**
     * Both strings start as a single space: until setSearchCode is called, only codes containing a
     * space get a highlight, and searchName keeps that leading space in front of its first entry.
     */
    private String searchCode = " ";
    private String searchName=" ";//自选股名称

    public void setSearchCode(String searchCode) {
        this.searchCode = searchCode;
    }

    public NewSearchStockAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        if (data == null || data.size() == 0) {
            return 0;
        }
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        if (data == null || data.size() == 0) {
            return null;
        }
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_stock_new_item, null);
            holder = new ViewHolder();
            holder.stock_Sta = convertView.findViewById(R.id.search_stock_staty);
            holder.name = convertView.findViewById(R.id.stock_name);
            holder.cb = convertView.findViewById(R.id.add_stock);
            holder.search_stock_zhangfu = convertView.findViewById(R.id.search_stock_zhangfu);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(data.get(position).getStockName());
        //高亮显示
        String searchResult = data.get(position).getStockCode().substring(2);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(searchResult);
        int i = searchResult.indexOf(searchCode);
        int searchLength = searchCode.length();
        int searchEndIndex = i + searchLength;
        // indexOf returns -1 when there is no match, which leaves the text unstyled. The end check
        // keeps the span inside the text.
        if (i > -1 && searchEndIndex <= searchResult.length()) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#DF3031")), i, searchEndIndex, Spannable
                    .SPAN_INCLUSIVE_EXCLUSIVE);
        }
        holder.stock_Sta.setText(spannableString);
        // The old listener is removed before setChecked; otherwise restoring a recycled box's
        // state would fire the previous row's listener and rewrite the saved list.
        holder.cb.setOnCheckedChangeListener(null);
        holder.cb.setChecked(data.get(position).isHasChecked());
        holder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The stored value is blanked before each change and written again from searchName
                // after it.
                HawkSpUtitls.INSTANCE.save("searchstock","");
                if (isChecked) {
                    data.get(position).setHasChecked(true);
                    // For example, starting from " ", ticking a stock A with code SH1 gives "
                    // A(SH1),", and that whole string is saved.
                    searchName+=data.get(position).getStockName()+"("+data.get(position).getStockCode()+"),";
                    HawkSpUtitls.INSTANCE.save("searchstock",searchName);
                    Log.e("===========OkHttpsearchNameddd", HawkSpUtitls.INSTANCE.get("searchstock", ""));

                } else {
                    data.get(position).setHasChecked(false);
                    // Unticking removes every exact "name(code)," entry and then every ",," pair.
                    // The result is saved even when no entry was present.
                    if (searchName.contains(data.get(position).getStockName()+"("+data.get(position).getStockCode()+"),")){
                        searchName=searchName.replace(data.get(position).getStockName()+"("+data.get(position).getStockCode()+"),","").replaceAll(",,","");
                        Log.e("===========OkHttpsearchName", searchName);

                    }
                    HawkSpUtitls.INSTANCE.save("searchstock", searchName);

                }
            }
        });

        return convertView;
    }


    /**
     * checkedStates is allocated only for a non-empty list; otherwise it keeps its previous value.
     * setChecked writes into it, so it needs an earlier setData call with a non-empty list.
     */
    public void setData(List<StockCodeIndex> data) {
        this.data = data;
        if (data != null && data.size() != 0) {
            checkedStates = new SparseBooleanArray(data.size());
        }
    }


    public void setChecked(int position, boolean isChecked) {
        checkedStates.put(position, isChecked);
    }

    static class ViewHolder {

        TextView name;
        TextView stock_Sta;
        TextView search_stock_zhangfu;
        MyCheckBox cb;

    }

}
