/*
 * Lists recent position changes. Each row shows the adviser's logo and name, a popularity count,
 * the change time, the stock name and code, and a colored badge for the kind of change with a
 * price and a volume. getTypeByTransTypeName turns the Chinese type text into one of five codes,
 * and getView switches on that code. Tapping a row opens the warehouse list screen for that group
 * and stock. setDataList swaps the list silently, while refresh also redraws.
 */
package com.mimelin.qkz.optional.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NumberUtils;
import com.bumptech.glide.Glide;
import com.weldenia.common.bean.StockShortBean;
import com.weldenia.common.util.dataformat.DateTimeUtils;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.databinding.MarketOneDetailAboutShortItemBinding;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;

/**
 * The five private final int codes are compile-time constants, which lets them serve as case
 * labels in getView. The value 0 is left for type text that matches none of them.
 */
public class MarketOneDetailAboutShortAdapter extends BaseAdapter {
    //买
    private final int TYPE_BUY = 1;
    //卖
    private final int TYPE_SALE = 2;
    //配送
    private final int TYPE_DISTRIBUTION = 3;
    //配股
    private final int TYPE_RATION = 4;
    //分红
    private final int TYPE_SHARE = 5;

    private Context mContext;
    public List<StockShortBean> mDataList;

    public MarketOneDetailAboutShortAdapter(Context context, List<StockShortBean> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    public void setDataList(List<StockShortBean> dataList) {
        this.mDataList = dataList;
    }

    //刷新数据
    public void refresh(List<StockShortBean> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mDataList != null ? mDataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Fetched before the null check. A null entry leaves the recycled row's previous contents
        // and listener in place.
        StockShortBean stockShortBean = mDataList.get(position);

        MarketOneDetailAboutShortItemBinding binding = null;
        if (convertView == null) {
            // Inflates only for new rows and stores the binding as the row's tag, so recycled rows
            // reuse it.
            binding = MarketOneDetailAboutShortItemBinding.inflate(LayoutInflater.from(mContext));
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (MarketOneDetailAboutShortItemBinding) convertView.getTag();
        }

        if (stockShortBean != null) {
            Glide.with(mContext)
                    .load(stockShortBean.getTeacher_logo())
                    .error(R.mipmap.img_short_default)
                    .placeholder(R.mipmap.img_short_default)
                    .into(binding.ivTeacherLogo);

            binding.tvTeacherName.setText(stockShortBean.getTeacher_name());
            binding.tvUserAttention.setText("人气：" + stockShortBean.getDjs());
            // requireNonNull throws when the deal time is missing. Otherwise the ISO time is
            // formatted to year-month-day hour:minute and followed by the '最新调仓' suffix.
            binding.tvStockDateMsg.setText(DateTimeUtils.INSTANCE.format(Objects.requireNonNull(
                            stockShortBean.getDealTime()).getIso(),
                    new SimpleDateFormat("yyyy-MM-dd HH:mm")) + "  最新调仓");
            binding.tvStockName.setText(stockShortBean.getStockName() + "（" + stockShortBean.getStockCode() + "）");

            // Unknown type text maps to 0, which matches no case, so the badge, price and volume
            // keep whatever a recycled row held.
            switch (getTypeByTransTypeName(stockShortBean.getTransType())) {
                case TYPE_BUY: //买

                    binding.tvStockInOut.setText("买入");
                    // Each branch sets the badge text and solid color and then calls complete() on
                    // the badge. The price value is formatted to two decimals.
                    binding.tvStockInOut.setSolidColor(mContext.getResources().getColor(R.color.color_normal_red));
                    binding.tvStockInOut.complete();
                    binding.tvStockPrice.setText(NumberUtils.format(stockShortBean.getPrice().doubleValue(), 2));
                    binding.tvStockCount.setText(stockShortBean.getVolume() + "");
                    break;
                case TYPE_SALE: //卖

                    binding.tvStockInOut.setText("卖出");
                    binding.tvStockInOut.setSolidColor(mContext.getResources().getColor(R.color.color_normal_blue));
                    binding.tvStockInOut.complete();
                    binding.tvStockPrice.setText(NumberUtils.format(stockShortBean.getPrice().doubleValue(), 2));
                    binding.tvStockCount.setText(stockShortBean.getVolume() + "");
                    break;
                case TYPE_DISTRIBUTION: //配送

                    binding.tvStockInOut.setText("配送");
                    binding.tvStockInOut.setSolidColor(mContext.getResources().getColor(R.color.color_blue_deep_dark));
                    binding.tvStockInOut.complete();
                    // Distribution and dividend rows show getProfitorLoss in the price column,
                    // while buy, sell and rights-issue rows show getPrice. In all five cases the
                    // value is read with doubleValue, so a null value there throws.
                    binding.tvStockPrice.setText(NumberUtils.format(stockShortBean.getProfitorLoss().doubleValue(), 2));
                    binding.tvStockCount.setText(stockShortBean.getVolume() + "");
                    break;
                case TYPE_RATION: //配股

                    binding.tvStockInOut.setText("配股");
                    binding.tvStockInOut.setSolidColor(mContext.getResources().getColor(R.color.color_blue_deep_dark));
                    binding.tvStockInOut.complete();
                    binding.tvStockPrice.setText(NumberUtils.format(stockShortBean.getPrice().doubleValue(), 2));
                    binding.tvStockCount.setText(stockShortBean.getVolume() + "");
                    break;
                case TYPE_SHARE: //分红

                    binding.tvStockInOut.setText("分红");
                    binding.tvStockInOut.setSolidColor(mContext.getResources().getColor(R.color.color_normal_orange));
                    binding.tvStockInOut.complete();
                    binding.tvStockPrice.setText(NumberUtils.format(stockShortBean.getProfitorLoss().doubleValue(), 2));
                    binding.tvStockCount.setText(stockShortBean.getVolume() + "");
                    break;

            }

            // Passes the group id, isNow fixed at 1, the stock code, and the stock id as mainKeyId
            // to the routed screen. The listener is rebuilt on each bind, so it uses the current
            // bean.
            binding.rlItemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //调仓动态
                    ARouter.getInstance().build("/module_home/WareHouseListActivity")
                            .withString("id", stockShortBean.getGroupBmId())
                            .withInt("isNow", 1)
                            .withString("stockCode", stockShortBean.getStockCode())
                            .withString("mainKeyId", stockShortBean.getStockId())
                            .navigation(v.getContext());
                }
            });

        }

        return convertView;
    }


    /**
     * Each comparison puts the literal first, so a null typeName falls through every check and
     * returns 0 instead of throwing. For example, "配股" returns TYPE_RATION (4).
     */
    private int getTypeByTransTypeName(String typeName) {
        if ("买".equals(typeName)) {
            return TYPE_BUY;
        }
        if ("卖".equals(typeName)) {
            return TYPE_SALE;
        }
        if ("配送".equals(typeName)) {
            return TYPE_DISTRIBUTION;
        }
        if ("配股".equals(typeName)) {
            return TYPE_RATION;
        }
        if ("分红".equals(typeName)) {
            return TYPE_SHARE;
        }
        return 0;
    }

}
