/*
 * Shows a list of articles, each with a title, a summary and a date, for one of three kinds chosen
 * at construction, and opens a tapped article through an ARouter route. The list is assigned with
 * setDataList or by writing the public field directly, and may be null, in which case getCount
 * reports no rows. setDataList does not call notifyDataSetChanged, so assigning a list does not by
 * itself redraw anything. The type passed to the constructor (1, 2 or anything else) picks the
 * class parameter appended to the article link.
 */
package com.mimelin.qkz.optional.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mimelin.qkz.optional.common.modle.MarketOneDetailInfo;
import com.mimelin.qkz.optional.databinding.MarketOneDetailInfoListItemBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MarketOneDetailInforAdapter extends BaseAdapter {
    private Context mContext;

    /**
     * getView reads this list without a null check; it is only reached after getCount has reported
     * rows, which needs a non-null list.
     */
    public List<MarketOneDetailInfo> dataList;

    public void setDataList(List<MarketOneDetailInfo> dataList) {
        this.dataList = dataList;
    }

    // 新闻:1、谈股:2、研报:3
    public int type = 0;

    public MarketOneDetailInforAdapter(Context mContext,int type) {
        this.mContext = mContext;
        this.type = type;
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
        // A null element skips all the updates below, so a recycled row keeps the texts and click
        // listener of the item it showed before.
        MarketOneDetailInfo o = dataList.get(position);
        View inflate;

        MarketOneDetailInfoListItemBinding binding;

        if(null==convertView){
            binding = MarketOneDetailInfoListItemBinding.inflate(LayoutInflater.from(mContext));
            inflate = binding.getRoot();
            inflate.setTag(binding);
        }else{
            binding = (MarketOneDetailInfoListItemBinding) convertView.getTag();
            inflate = convertView;
        }
        if(o!=null) {
            // The link is built at click time from the object id plus class=xw for type 1, gg for
            // type 2, and yb for every other value, including the default 0. It is passed as the
            // "url" extra to the "/common/WelcomeActivity" route.
            binding.marketOneDetailInfoItemLl.setOnClickListener(v->{
                StringBuilder stringBuilder = new StringBuilder( "http://articles.example/essayDetail?id=" + o.getobjectId());
                if (type == 1){
                    stringBuilder.append("&class=");
                    stringBuilder.append("xw");
                }else if (type == 2){
                    stringBuilder.append("&class=");
                    stringBuilder.append("gg");
                }else {
                    stringBuilder.append("&class=");
                    stringBuilder.append("yb");
                }
                ARouter.getInstance()
                        .build("/common/WelcomeActivity")
                        .withString("url",stringBuilder.toString())
                        .navigation(v.getContext());
            });

            binding.optionalNewsItemTitle.setText(o.getTitle());
            binding.optionalNewsItemSummary.setText(o.getSummary());

            // The time arrives as a yyyyMMddHHmmss stamp and is rewritten as yyyy-MM-dd, dropping
            // the time of day. If parsing fails, the stack trace is printed and the time view
            // keeps whatever text it had.
            SimpleDateFormat sim = new SimpleDateFormat("yyyyMMddHHmmss");//格式规则
            try {
                Date parse = sim.parse(o.getTime());
                sim = new SimpleDateFormat("yyyy-MM-dd");//格式规则
                binding.optionalNewsItemTime.setText(sim.format(parse));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return inflate;
    }
}
