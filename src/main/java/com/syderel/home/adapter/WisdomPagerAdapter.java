/*
 * Feeds a ViewPager of article card pages and implements CardAdapter, so a caller can read each
 * live page's CardView and the base elevation. Items are added with addCardItem, which keeps
 * mViews and mData the same length. instantiateItem inflates a page, binds it and records its
 * CardView at that index, and destroyItem puts null back. Taps on a page's praise area or card
 * call the RechargeClickListener with a type code of 1 or 2.
 */
package com.syderel.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.syderel.home.R;
import com.weldenia.common.bean.WisGoldStockFreeResponse;
import com.weldenia.common.ui.adapter.CardAdapter;

import java.util.ArrayList;
import java.util.List;

/***
 *  智慧金股 轮播图
 * **/
public class WisdomPagerAdapter extends PagerAdapter implements CardAdapter {

    /**
     * mData and mViews share indexes: mViews holds the CardView of each page that is currently
     * instantiated and null for the rest.
     */
    private List<WisGoldStockFreeResponse.ArticleListBean> mData;
    /**
     * Zero until the first page is inflated, then the elevation read from that page's CardView.
     */
    private float mBaseElevation;
    private List<CardView> mViews;
    private Context context;

    private RechargeClickListener listener;

    public WisdomPagerAdapter(Context context, RechargeClickListener listener) {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
        this.context = context;
        this.listener = listener;
    }

    public void addCardItem(WisGoldStockFreeResponse.ArticleListBean item) {
        // The null placeholder reserves the slot that instantiateItem later fills with the page's
        // CardView.
        mViews.add(null);
        mData.add(item);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        // Returns null for any page that is not currently instantiated.
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.home_wisdom_stock_adapter, container, false);

        container.addView(view);
        bind(mData.get(position), view, position);
        CardView cardView = view.findViewById(R.id.cardView);

        // If the layout's card elevation is itself 0, this check stays true and reads 0 again on
        // every page.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        // Max elevation is eight times the base, so a base of 2 gives 16.
        cardView.setMaxCardElevation(mBaseElevation * 8.0F);
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Clearing the slot stops getCardViewAt from returning a view that is no longer in the
        // pager.
        mViews.set(position, null);
    }

    private void bind(WisGoldStockFreeResponse.ArticleListBean item, View view, int position) {
        ImageView iv_wis_img = view.findViewById(R.id.iv_wis_img);
        TextView tv_wis_label = view.findViewById(R.id.tv_wis_label);
        TextView tv_wis_title = view.findViewById(R.id.tv_wis_title);
        TextView tv_wis_stock_name = view.findViewById(R.id.tv_wis_stock_name);
        TextView tv_wis_stock_num = view.findViewById(R.id.tv_wis_stock_num);
        TextView tv_wis_stock_time = view.findViewById(R.id.tv_wis_stock_time);
        TextView tv_wis_message = view.findViewById(R.id.tv_wis_message);
        TextView tv_wis_stock_up = view.findViewById(R.id.tv_wis_stock_up);
        ImageView iv_comment = view.findViewById(R.id.iv_comment);
        ImageView iv_praise = view.findViewById(R.id.iv_praise);
        LinearLayout ll_praise = view.findViewById(R.id.ll_praise);
        CardView cardView = view.findViewById(R.id.cardView);


        if (!StringUtils.isEmpty(item.getImage())) {
            Glide.with(context).load(item.getImage()).error(R.mipmap.icon_no_vip_pay_1_bg).into(iv_wis_img);
        } else {
            Glide.with(context).load(R.mipmap.icon_no_vip_pay_1_bg).into(iv_wis_img);
        }

        //标签
        tv_wis_label.setText("试读");
        //新闻标题
        tv_wis_title.setText("       " + item.getTitle());
        //股票名称
        tv_wis_stock_name.setText(item.getHighest_code_name());

        //股票涨跌幅
        if (item.getHighest_rat() > 0.00) {
            // A positive change gets a leading plus. Zero and negative values share one color and
            // get no added sign, since %.2f already prints the minus. For example, 3.456 shows
            // "+3.46%" and -1.2 shows "-1.20%".
            tv_wis_stock_num.setTextColor(Color.parseColor("#FFE72520"));
            tv_wis_stock_num.setText("+" + String.format("%.2f", item.getHighest_rat()) + "%");
        } else if (item.getHighest_rat() == 0.00) {
            tv_wis_stock_num.setTextColor(Color.parseColor("#47B58A"));
            tv_wis_stock_num.setText(String.format("%.2f", item.getHighest_rat()) + "%");
        } else {
            tv_wis_stock_num.setTextColor(Color.parseColor("#47B58A"));
            tv_wis_stock_num.setText(String.format("%.2f", item.getHighest_rat()) + "%");
        }

        // Drops the first five and last three characters of the create time, so a value shorter
        // than eight characters makes substring throw.
        tv_wis_stock_time.setText(item.getCreate_datetime().substring(5, item.getCreate_datetime().length() - 3));

        //评论数量
        tv_wis_message.setText(item.getComment_num() + "");

        // 点赞数量
        tv_wis_stock_up.setText(item.getLike_num() + "");
        // Only 1 counts as praised; any other value shows the unlike icon.
        if (item.getIs_praise() == 1) {
            iv_praise.setImageResource(R.mipmap.ic_like);
        } else {
            iv_praise.setImageResource(R.mipmap.ic_unlike);
        }

        // The captured position is the page index at bind time; type 1 marks a tap on the praise
        // area.
        ll_praise.setOnClickListener(v -> {
            listener.itemClick(item, position, 1);
        });


        // Type 2 marks a tap on the card itself.
        cardView.setOnClickListener(v -> {
            listener.itemClick(item, position, 2);
        });


    }


    public interface RechargeClickListener {

        void itemClick(WisGoldStockFreeResponse.ArticleListBean item, int position, int type);

    }
}
