/*
 * Binds a RecyclerView list of stock and index quotes, each row showing a name, a code, the latest
 * price, the change and the percentage change, and opens a detail screen on tap. Data comes in
 * through setData and the highlighted column through setHasChoice, and each of them redraws the
 * whole list. Price and change are divided by 10000 and the percentage by 100, then formatted to
 * two decimals. Every bind first resets all three value cells to plain text with no background,
 * then gives one cell, chosen by haveChoice, a red, gray or green box according to the sign of the
 * percentage change.
 */
package com.mimelin.qkz.optional.adapter;

import LIGHTINGPHP.Lightingphp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.activity.MarketOneDetailActivity;
import com.mimelin.qkz.optional.activity.StockIndexDetailActivity;
import com.mimelin.qkz.optional.databinding.LayoutMarketGzItemNewBinding;
import com.mimelin.qkz.optional.utils.Utils;

import java.util.List;

/**
 * 股指列表
 */
public class MarketStockIndexListNewAdapter extends RecyclerView.Adapter<MarketStockIndexListNewAdapter.BindViewHolder>  {
    private Context mContext;
    /**
     * Index of the value column that gets the coloured box: 0 is the price, 1 the change, 2 the
     * percentage. Any other value leaves all three cells plain.
     */
    private int haveChoice;
    private List<Lightingphp.StkData> stkDataList;
    private LayoutInflater inflater;

    public MarketStockIndexListNewAdapter(Context mContext, int haveChoice) {
        this.mContext = mContext;
        this.haveChoice = haveChoice;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * A null list is accepted; getItemCount then reports zero rows.
     */
    public void setData(List<Lightingphp.StkData> stkDataList){
        this.stkDataList = stkDataList;
        notifyDataSetChanged();
    }

    public void setHasChoice(int haveChoice){
        this.haveChoice = haveChoice;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return stkDataList != null ? stkDataList.size() : 0;
    }

    @Override
    public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutMarketGzItemNewBinding inflate = DataBindingUtil.inflate(inflater, R.layout.layout_market_gz_item_new, parent, false);
        return new BindViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BindViewHolder holder, int position) {
        LayoutMarketGzItemNewBinding binding = (LayoutMarketGzItemNewBinding)holder.getBinding();

        // A null entry is skipped, leaving the recycled row with its previous contents and click
        // listener.
        if(stkDataList.get(position) == null)
            return;
        // For example, a raw price of 123400 becomes "12.34" before it is passed through
        // Utils.replareZero. The result, zxjStr, is handed to Utils.dataShows together with each
        // formatted value below.
        String zxjStr = Utils.replareZero(String.format("%.02f", stkDataList.get(position).getZuiXinJia()/10000F));

        binding.scrolltableTitleNameTv.setText(stkDataList.get(position).getZhongWenJianCheng());
        // Drops the first two characters of the code, the SH or SZ prefix that the click handler
        // tests for.
        binding.scrolltableTitleCodeTv.setText(stkDataList.get(position).getObj().substring(2));

        binding.scrolltableDataFiled1Tv.setText(Utils.dataShows(zxjStr, String.format("%.02f", stkDataList.get(position).getZuiXinJia()/10000F)));
        binding.scrolltableDataFiled2Tv.setText(Utils.dataShows(zxjStr, String.format("%+.02f", stkDataList.get(position).getZhangDie()/10000F)));

        String per;
        // 涨幅
        if(stkDataList.get(position).getZhangFu() > 0L){
            per = "%+.02f%%";
        }else{
            per = "%.02f%%";
        }
        binding.scrolltableDataFiled3Tv.setText(Utils.dataShows(zxjStr, String.format(per, stkDataList.get(position).getZhangFu()/100F)));

        // 基础色
        backAndColor(binding.scrolltableDataFiled1Tv, stkDataList.get(position).getZhangFu(), true);
        backAndColor(binding.scrolltableDataFiled2Tv, stkDataList.get(position).getZhangFu(), true);
        backAndColor(binding.scrolltableDataFiled3Tv, stkDataList.get(position).getZhangFu(), true);
        // 小背景色
        switch (haveChoice){
            case 0:
                backAndColor(binding.scrolltableDataFiled1Tv, stkDataList.get(position).getZhangFu(), false);
                break;
            case 1:
                backAndColor(binding.scrolltableDataFiled2Tv, stkDataList.get(position).getZhangFu(), false);
                break;
            case 2:
                backAndColor(binding.scrolltableDataFiled3Tv, stkDataList.get(position).getZhangFu(), false);
                break;
            default:
        }

        // Codes starting with SH000 or SZ399 open StockIndexDetailActivity, and all other codes
        // open MarketOneDetailActivity. The extras carry the code with and without its prefix, the
        // name, the ZuoShou value, whether the percentage change is positive, and a fixed "0" for
        // both IntentType and IntentNum.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // 判断跳转哪一个
                String stockCode = stkDataList.get(position).getObj();
                if(stockCode.startsWith("SH000") || stockCode.startsWith("SZ399")) {
                    intent.setClass(mContext, StockIndexDetailActivity.class);
                }else{
                    intent.setClass(mContext, MarketOneDetailActivity.class);
                }
                // If the target activity already exists in the task, CLEAR_TOP finishes the
                // activities above it instead of stacking a new copy on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("StockCode", stkDataList.get(position).getObj());
                intent.putExtra("StockNumber", stkDataList.get(position).getObj().substring(2));
                intent.putExtra("StockName", stkDataList.get(position).getZhongWenJianCheng());
                intent.putExtra("ZuoShou", stkDataList.get(position).getZuoShou());
                intent.putExtra("ZhangFlag", stkDataList.get(position).getZhangFu() > 0);
                intent.putExtra("IntentType", "0");
                intent.putExtra("IntentNum","0");
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * With isbase true, the background is cleared and the deep text colour is used. With isbase
     * false, the text turns white on red for a positive change, gray for exactly zero and green
     * for a negative one. The drawables are loaded again on every call.
     */
    private void backAndColor(TextView tv, float change, boolean isbase){
        Drawable greenDraw = ContextCompat.getDrawable(mContext, R.drawable.coner_back_grren_v2);
        Drawable redDraw = ContextCompat.getDrawable(mContext, R.drawable.coner_back_red_v2);
        Drawable grayDraw = ContextCompat.getDrawable(mContext, R.drawable.coner_back_gray_v2);
        int baseColor = ContextCompat.getColor(mContext, R.color.color_text_deep);

        if(isbase){
            tv.setBackground(null);
            tv.setTextColor(baseColor);
        }else{
            tv.setTextColor(Color.WHITE);
            if (change > 0){
                tv.setBackground(redDraw);
            }else if(change == 0){
                tv.setBackground(grayDraw);
            }else{
                tv.setBackground(greenDraw);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The holder keeps a generic ViewDataBinding; onBindViewHolder casts it to
     * LayoutMarketGzItemNewBinding, which is the only type onCreateViewHolder inflates.
     */
    class BindViewHolder extends RecyclerView.ViewHolder{
        private ViewDataBinding binding;

        public BindViewHolder(ViewDataBinding viewDataBinding){
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

}
