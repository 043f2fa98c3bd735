/*
 * Lists an adviser's stock-tracking records as rows. Each row has a logo, the stock name and code,
 * the adviser's name and license number, a status badge, a date and up to four label/value rows.
 * getStatus reduces the out flag and the tracking flag to one of three statuses, and getView fills
 * labels, values and colors differently for each one. Tapping a row opens the history detail
 * screen for that record. Because rows are recycled, every branch resets the first title, the
 * third value's color and the fourth row's visibility.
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
import com.weldenia.common.bean.StockStratagemBean;
import com.weldenia.common.util.dataformat.DateTimeUtils;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.databinding.MarketOneDetailAboutStratagemItemBinding;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;

/**
 * Status codes produced by getStatus and used as case labels in getView.
 */
public class MarketOneDetailAboutStratagemAdapter extends BaseAdapter {
    //关注中
    private final int STATUS_IN = 1;
    //取关
    private final int STATUS_OUT = 2;
    //追踪
    private final int STATUS_TRACE = 3;

    private Context mContext;
    public List<StockStratagemBean> mDataList;

    public MarketOneDetailAboutStratagemAdapter(Context context, List<StockStratagemBean> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    /**
     * Replaces the list without notifyDataSetChanged. Use refresh when the visible rows must
     * redraw.
     */
    public void setDataList(List<StockStratagemBean> dataList) {
        this.mDataList = dataList;
    }

    //刷新数据
    public void refresh(List<StockStratagemBean> dataList) {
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
        // Fetched before the null check. A null entry leaves the recycled row's earlier contents
        // and listener unchanged.
        StockStratagemBean stockStratagemBean = mDataList.get(position);

        MarketOneDetailAboutStratagemItemBinding binding = null;
        // On first inflation, the first title's text from the layout is saved in that view's own
        // tag. The following and unfollowed branches restore it after the tracking branch has
        // replaced it with '追踪价格：' on a recycled row.
        if (convertView == null) {
            binding = MarketOneDetailAboutStratagemItemBinding.inflate(LayoutInflater.from(mContext));
            convertView = binding.getRoot();
            convertView.setTag(binding);
            binding.tvStockOneTitle.setTag(binding.tvStockOneTitle.getText());
        } else {
            binding = (MarketOneDetailAboutStratagemItemBinding) convertView.getTag();
        }

        if (stockStratagemBean != null) {
            Glide.with(mContext)
                    .load(stockStratagemBean.getTeacher_logo())
                    .error(R.mipmap.img_short_default)
                    .placeholder(R.mipmap.img_short_default)
                    .into(binding.ivTeacherLogo);

            // requireNonNull throws if the stock is missing, and the second getStock() call relies
            // on that check.
            binding.tvStockName.setText(Objects.requireNonNull(stockStratagemBean.getStock()).getZhongWenJianCheng());
            binding.tvStockCode.setText("（" + stockStratagemBean.getStock().getObj() + "）");
            binding.tvTeacherName.setText(stockStratagemBean.getTeacherName());
            binding.tvTeacherCode.setText("（执业编号：" + stockStratagemBean.getStockTeamSn() + "）");
            // Both flags are Integer but getStatus takes int, so a null flag throws
            // NullPointerException when it is unboxed.
            Integer outFlag = stockStratagemBean.getOutFlag();//取关标识：1 取消关注，其他为关注中
            Integer isChange = stockStratagemBean.isChange();//是否有追踪标记 1:是 0:否
            int status = getStatus(outFlag, isChange);
            switch (status) {
                case STATUS_IN: //关注中
                    binding.tvStockStatus.setText("关注中");
                    binding.tvStockStatus.setSolidColor(mContext.getResources().getColor(R.color.colorTabNum));
                    binding.tvStockStatus.complete();
                    // requireNonNull throws when getInTime is null. The time is formatted as month
                    // and day, with '关注' appended.
                    binding.tvStockDate.setText(DateTimeUtils.INSTANCE.format(Objects.requireNonNull(
                                    stockStratagemBean.getInTime()).getIso(),
                            new SimpleDateFormat("MM月dd日")) + "关注");
                    binding.tvStockOneTitle.setText((CharSequence) binding.tvStockOneTitle.getTag());
                    binding.tvStockTwoTitle.setText("目标价格：");
                    binding.tvStockThreeTitle.setText("收  益  率：");
                    binding.tvStockFourTitle.setText("仓        位：");
                    binding.tvStockOne.setText(NumberUtils.format(stockStratagemBean.getInPrice(), 2) + "元");
                    binding.tvStockTwo.setText(NumberUtils.format(stockStratagemBean.getTargetRevenue(), 2) + "元");
                    // The sign of the yield picks the color. A positive yield gets a leading '+'
                    // and red, zero gets gray, and a negative yield gets green, with the formatter
                    // supplying the minus sign. For example, 3.5 shows with '+' in red.
                    if (stockStratagemBean.getSyl() > 0) {
                        binding.tvStockThree.setText("+" + NumberUtils.format(stockStratagemBean.getSyl(), 2) + "%");
                        binding.tvStockThree.setTextColor(mContext.getResources().getColor(R.color.color_red));
                    } else if (stockStratagemBean.getSyl() == 0) {
                        binding.tvStockThree.setText(NumberUtils.format(stockStratagemBean.getSyl(), 2) + "%");
                        binding.tvStockThree.setTextColor(mContext.getResources().getColor(R.color.detail_text_gray));
                    } else {
                        binding.tvStockThree.setText(NumberUtils.format(stockStratagemBean.getSyl(), 2) + "%");
                        binding.tvStockThree.setTextColor(mContext.getResources().getColor(R.color.color_green_s));
                    }
                    binding.tvStockFour.setText(NumberUtils.format(stockStratagemBean.getCw(), 2) + "%");
                    // Made visible again explicitly, because the other two statuses hide this row
                    // and the view may be recycled from one of them.
                    binding.tvStockFourTitle.setVisibility(View.VISIBLE);
                    binding.tvStockFour.setVisibility(View.VISIBLE);
                    break;
                case STATUS_OUT: //取关

                    binding.tvStockStatus.setText("取关");
                    binding.tvStockStatus.setSolidColor(mContext.getResources().getColor(R.color.color_lite_dark));
                    binding.tvStockStatus.complete();
                    binding.tvStockDate.setText(DateTimeUtils.INSTANCE.format(Objects.requireNonNull(
                                    stockStratagemBean.getOutTime()).getIso(),
                            new SimpleDateFormat("MM月dd日")) + "取关");
                    // Restores the layout's original first title, saved in the tag at inflation.
                    binding.tvStockOneTitle.setText((CharSequence) binding.tvStockOneTitle.getTag());
                    binding.tvStockOne.setText(NumberUtils.format(stockStratagemBean.getInPrice(), 2) + "元");
                    binding.tvStockTwoTitle.setText("取关价格：");
                    binding.tvStockTwo.setText(NumberUtils.format(stockStratagemBean.getOutPrice(), 2) + "元");
                    binding.tvStockThreeTitle.setText("收  益  率：");
                    if (stockStratagemBean.getSyl() > 0) {
                        binding.tvStockThree.setText("+" + NumberUtils.format(stockStratagemBean.getSyl(), 2) + "%");
                        binding.tvStockThree.setTextColor(mContext.getResources().getColor(R.color.color_red));
                    } else if (stockStratagemBean.getSyl() == 0) {
                        binding.tvStockThree.setText(NumberUtils.format(stockStratagemBean.getSyl(), 2) + "%");
                        binding.tvStockThree.setTextColor(mContext.getResources().getColor(R.color.detail_text_gray));
                    } else {
                        binding.tvStockThree.setText(NumberUtils.format(stockStratagemBean.getSyl(), 2) + "%");
                        binding.tvStockThree.setTextColor(mContext.getResources().getColor(R.color.color_green_s));
                    }
                    // INVISIBLE rather than GONE keeps the space the fourth row occupies.
                    binding.tvStockFourTitle.setVisibility(View.INVISIBLE);
                    binding.tvStockFour.setVisibility(View.INVISIBLE);

                    break;
                case STATUS_TRACE: //追踪

                    binding.tvStockStatus.setText("追踪");
                    binding.tvStockStatus.setSolidColor(mContext.getResources().getColor(R.color.color_blue));
                    binding.tvStockStatus.complete();
                    binding.tvStockDate.setText(DateTimeUtils.INSTANCE.format(Objects.requireNonNull(
                                    stockStratagemBean.getChangeTime()).getIso(),
                            new SimpleDateFormat("MM月dd日")) + "追踪");
                    // Tracking replaces the first title, which is why the other branches restore
                    // it from the tag. The third row shows the position instead of the yield, in a
                    // fixed dark color.
                    binding.tvStockOneTitle.setText("追踪价格：");
                    binding.tvStockOne.setText(NumberUtils.format(stockStratagemBean.getCurrentPrice(), 2) + "元");
                    binding.tvStockTwoTitle.setText("目标价格：");
                    binding.tvStockTwo.setText(NumberUtils.format(stockStratagemBean.getTargetRevenue(), 2) + "元");
                    binding.tvStockThreeTitle.setText("仓        位：");
                    binding.tvStockThree.setText(NumberUtils.format(stockStratagemBean.getCw(), 2) + "%");
                    binding.tvStockThree.setTextColor(mContext.getResources().getColor(R.color.title_color_dark));
                    binding.tvStockFourTitle.setVisibility(View.INVISIBLE);
                    binding.tvStockFour.setVisibility(View.INVISIBLE);

                    break;
            }

            // Opens the detail screen with the record's object id. The listener is replaced on
            // each bind, so it uses the current bean.
            binding.llItemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //关注详情
                    ARouter.getInstance().build("/module_team/HistoryDetailActivity")
                            .withString("id", stockStratagemBean.getObjectId())
                            .navigation(v.getContext());
                }
            });

        }

        return convertView;
    }

    /**
     * The out flag wins over the tracking flag. outFlag 1 with isChnage 1 gives STATUS_OUT,
     * outFlag 0 with isChnage 1 gives STATUS_TRACE, and anything else gives STATUS_IN.
     */
    private int getStatus(int outFlag, int isChnage) {
        if (outFlag == 1) {
            return STATUS_OUT;
        }
        if (isChnage == 1) {
            return STATUS_TRACE;

        }

        return STATUS_IN;
    }

}
