/*
 * Shows a pager of stock cards, one per TeamVipCeNueBean.ResultsBean added through addCardItem.
 * instantiateItem inflates a card, records it in mLaouts and passes it to bind. bind picks a
 * palette from the page position and fills price, reason and date text according to the item's
 * outFlag and isChange values. It also sends taps to the RechargeClickListener with a type string,
 * and reads the default Realm to label the watchlist button. Tapping that button writes or deletes
 * an OptionalStock asynchronously and posts an AddStockEvevt. mData and mViews grow together, so a
 * position indexes both.
 */
package com.syderel.team.adapter;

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

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.syderel.team.R;
import com.weldenia.common.bean.StockPullResponseBean;
import com.weldenia.common.bean.req.TeamVipCeNueBean;
import com.weldenia.common.ui.adapter.CardAdapter;
import com.weldenia.common.util.NumberConvertUtil;
import com.weldenia.common.util.dataformat.DateTimeUtils;
import com.weldenia.common.widget.CircleImageView;
import com.mimelin.qkz.mylibrary.common.event.AddStockEvevt;
import com.mimelin.qkz.mylibrary.entity.OptionalStock;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Page keys are the inflated views themselves, so isViewFromObject is an identity check and
 * destroyItem casts the key back to a View.
 */
public class TeamStockPagerAdapter extends PagerAdapter implements CardAdapter {

    private Context context;
    /**
     * Items in the order they were added; its size is the page count and a page position indexes
     * it.
     */
    private List<TeamVipCeNueBean.ResultsBean> mData;
    /**
     * Kept the same length as mData: addCardItem appends a null slot and destroyItem resets a slot
     * to null, so getCardViewAt stays in range for any position below getCount.
     */
    private List<CardView> mViews;
    //卡片间的阴影
    private float mBaseElevation;
    /**
     * Receives every tap from bind as the item, an action string and the page position.
     */
    private RechargeClickListener listener;
    private List<StockPullResponseBean.RepDataStkDataBean> mStockCode;
    /**
     * Every page view instantiated is appended here, and destroyItem removes it again.
     */
    private List<View> mLaouts;//记录已创建的条目

    // 卡片配色按 0 → 1 → -1 循环切换
    private int colorFlag = 0;
    /**
     * Text colours for the three palettes, resolved once when the adapter is built; color2 also
     * colours the status tab of every card that is still followed.
     */
    private int color1 = ColorUtils.getColor(R.color.color_9A8375);
    private int color2 = ColorUtils.getColor(R.color.white);
    private int color3 = ColorUtils.getColor(R.color.color_0E4AAA);

    public interface RechargeClickListener {
        /**
         * type is "gif", "detail", "query" or "header", depending on which part of the card was
         * tapped; index is the page position captured when the card was bound.
         */
        void itemClick(TeamVipCeNueBean.ResultsBean bean, String type, int index);
    }

    /**
     * Starts with no items; cards are supplied afterwards through addCardItem.
     */
    public TeamStockPagerAdapter(Context context, RechargeClickListener listener) {
        this.context = context;
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
        this.listener = listener;
        mLaouts = new ArrayList<>();
    }

    /**
     * PagerAdapter caches the count, so a pager that already shows this adapter needs
     * notifyDataSetChanged after items are appended here.
     */
    public void addCardItem(TeamVipCeNueBean.ResultsBean item) {
        mViews.add(null);
        mData.add(item);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflates with attachToRoot false and then adds the view explicitly, because the same
        // view must also be returned as the page key.
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.team_chnage_stock_adapter, container, false);
        container.addView(view);
        mLaouts.add(view);
        bind(mData.get(position), view, position);
        return view;
    }

    /**
     * Undoes instantiateItem: detaches the view, drops it from mLaouts by identity and clears the
     * matching mViews slot.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        mLaouts.remove(object);
        mViews.set(position, null);
    }

    /**
     * Fills one card in four stages: palette and status text, fields common to every card, click
     * listeners, and the watchlist button, whose label is read again from Realm each time the page
     * is created.
     */
    private void bind(TeamVipCeNueBean.ResultsBean item, View view, int position) {
        LinearLayout ylStockName = view.findViewById(R.id.yl_stockName);
        ImageView ivHeadlines = view.findViewById(R.id.iv_Headlines);
        CircleImageView ivTeacherImage = view.findViewById(R.id.iv_teacher_image);
        TextView tvTeacherName = view.findViewById(R.id.tv_teacher_name);
        TextView tvStockName = view.findViewById(R.id.tv_stockName);
        TextView tvStockNum = view.findViewById(R.id.tv_stockNum);
        TextView tvStockPrices = view.findViewById(R.id.tv_stock_prices);
        TextView tvZhuiZongPrices = view.findViewById(R.id.tv_ZhuiZong_prices);
        TextView tvStockTimes = view.findViewById(R.id.tv_stockTimes);
        TextView tvAttentionPrices = view.findViewById(R.id.tv_attention_prices);
        TextView tvNewsPrices = view.findViewById(R.id.tv_news_prices);
        TextView tvLastPrices = view.findViewById(R.id.tv_last_prices);
        TextView tvY = view.findViewById(R.id.tv_last);
        TextView tvDes = view.findViewById(R.id.tv_des);
        TextView tvChange = view.findViewById(R.id.tv_add_change);
        TextView tvCw = view.findViewById(R.id.tv_stockCW);
        TextView tvDesPrices = view.findViewById(R.id.tv_stockDes);
        TextView tvStopLoss = view.findViewById(R.id.tvStopLoss);
        ImageView ivChange = view.findViewById(R.id.iv_add_change);
        LinearLayout ylChange = view.findViewById(R.id.yl_add_change);
        ImageView ivBianhao = view.findViewById(R.id.tv_teacher_image);
        TextView tvBianhao = view.findViewById(R.id.tv_teacher_id);
        ImageView ivRightImage = view.findViewById(R.id.iv_right_image);
        TextView ivRightTab = view.findViewById(R.id.iv_right_tab);
        LinearLayout ylZhengGu = view.findViewById(R.id.yl_Zheng_gu);
        LinearLayout ylCanwei = view.findViewById(R.id.ylCanwei);

        // The palette follows the position: positions cycle colorFlag 0 → 1 → -1 → 0, so a page
        // recreated after being destroyed gets the same palette. The three branches differ only in
        // colours and mipmaps.
        colorFlag = position % 3 == 2 ? -1 : position % 3;
        // outFlag 0 keeps the stock-price, change and position rows and shows the target price
        // with a follow or track status; any other value takes the else path, which hides those
        // rows and shows the unfollow price, date and a grey tab.
        if (colorFlag == 0) {

            ivBianhao.setBackgroundResource(R.mipmap.ic_bianhao_2);
            tvBianhao.setTextColor(color1);
            ivHeadlines.setBackgroundResource(R.mipmap.card_view_bg2);
            tvStockName.setTextColor(color1);
            tvStockNum.setTextColor(color1);
            tvStockPrices.setTextColor(color1);
            tvStockTimes.setTextColor(color1);
            tvAttentionPrices.setTextColor(color1);
            tvNewsPrices.setTextColor(color1);
            tvLastPrices.setTextColor(color1);
            tvDes.setTextColor(color1);
            tvTeacherName.setTextColor(color1);
            tvY.setTextColor(color1);
            tvCw.setTextColor(color1);
            tvDesPrices.setTextColor(color1);
            tvZhuiZongPrices.setTextColor(color1);
            tvStopLoss.setTextColor(color1);
            if ( item.getOutFlag()== 0) {
                // A stop-loss that parses to 0 hides its row; the text is set either way.
                if ( NumberConvertUtil.string2Double(item.getStopLoss()) == 0) {
                    tvStopLoss.setVisibility(View.GONE);

                } else {
                    tvStopLoss.setVisibility(View.VISIBLE);
                }
                tvStopLoss.setText("止损价："+NumberConvertUtil.formatStrDouble(item.getStopLoss()));
                ivRightImage.setBackgroundResource(R.mipmap.ic_gz_2);
                ivRightTab.setTextColor(color2);
                tvNewsPrices.setText("目标价格：" + NumberConvertUtil.formatStrDouble( item.getTargetRevenue()) + "元");
                tvStockPrices.setText(NumberConvertUtil.formatStrDouble( item.getNew_price()) + "元");
                // isChange 0 is a plain follow, dated by getInTime, with the tracking-price row
                // hidden; any other value is tracking, dated by getChangeTime.
                if ( item.isChange()== 0) {
                    ivRightTab.setText("关注中");
                    tvZhuiZongPrices.setVisibility(View.GONE);
                    tvDes.setText("关注理由：" +  item.getInContent());
                    tvTeacherName.setText( item.getTeacherName() + "  于" + DateTimeUtils.INSTANCE.stringDateGetMonthDay( item.getInTime()) + "关注");
                }
                else{
                    // The tracking-price row is shown only here, for a tracked card. A price that
                    // parses to 0 gets "--".
                    tvZhuiZongPrices.setVisibility(View.VISIBLE);
                    if (NumberConvertUtil.string2Double(item.getCurrentPrice()) != 0) {
                        tvZhuiZongPrices.setText("追踪价格：" + NumberConvertUtil.formatStrDouble(item.getCurrentPrice()) + "元");
                    } else {
                        tvZhuiZongPrices.setText("追踪价格：--");
                    }
                    tvDes.setText("追踪理由：" +  item.getInContent());
                    ivRightTab.setText("追踪中");
                    tvTeacherName.setText( item.getTeacherName() + "  于" + DateTimeUtils.INSTANCE.stringDateGetMonthDay( item.getChangeTime()) + "追踪");
                }
            } else {
                // Unfollowed card: price, change, stop-loss, tracking-price and ylCanwei rows are
                // hidden, and tvNewsPrices shows the unfollow price instead of the target.
                tvStockPrices.setVisibility(View.GONE);
                tvStockTimes.setVisibility(View.GONE);
                tvStopLoss.setVisibility(View.GONE);
                tvZhuiZongPrices.setVisibility(View.GONE);
                ylCanwei.setVisibility(View.GONE);
                ivRightImage.setBackgroundResource(R.mipmap.ic_gz_other);
                ivRightTab.setText("已取关");
                tvDes.setText("取关理由：" +  item.getInContent());
                // Grey tab text marks an unfollowed card in every palette.
                ivRightTab.setTextColor(Color.parseColor("#CDCDCD"));
                tvTeacherName.setText( item.getTeacherName() + "  于" + DateTimeUtils.INSTANCE.stringDateGetMonthDay( item.getOutTime()) + "取关");
                tvNewsPrices.setText("取关价格：" + NumberConvertUtil.formatStrDouble( item.getOutPrice()) + "元");
                tvStockPrices.setText(NumberConvertUtil.formatStrDouble( item.getNew_price()) + "元");
            }
        } else if (colorFlag == 1) {

            ivBianhao.setBackgroundResource(R.mipmap.ic_bianhao_3);
            tvBianhao.setTextColor(color2);
            ivHeadlines.setBackgroundResource(R.mipmap.card_view_bg3);
            tvStockName.setTextColor(color2);
            tvStockNum.setTextColor(color2);
            tvStockPrices.setTextColor(color2);
            tvStockTimes.setTextColor(color2);
            tvAttentionPrices.setTextColor(color2);
            tvNewsPrices.setTextColor(color2);
            tvLastPrices.setTextColor(color2);
            tvDes.setTextColor(color2);
            tvTeacherName.setTextColor(color2);
            tvY.setTextColor(color2);
            tvCw.setTextColor(color2);
            tvDesPrices.setTextColor(color2);
            tvZhuiZongPrices.setTextColor(color2);
            tvStopLoss.setTextColor(color2);
            if (item.getOutFlag() == 0) {
                if ( NumberConvertUtil.string2Double(item.getStopLoss()) == 0) {
                    tvStopLoss.setVisibility(View.GONE);

                } else {
                    tvStopLoss.setVisibility(View.VISIBLE);
                }
                tvStopLoss.setText("止损价："+NumberConvertUtil.formatStrDouble(item.getStopLoss()));
                ivRightImage.setBackgroundResource(R.mipmap.ic_gz_3);
                ivRightTab.setTextColor(color2);
                tvNewsPrices.setText("目标价格：" + NumberConvertUtil.formatStrDouble( item.getTargetRevenue()) + "元");
                tvStockPrices.setText(NumberConvertUtil.formatStrDouble(item.getNew_price()) + "元");
                if (item.isChange()== 0) {
                    tvZhuiZongPrices.setVisibility(View.GONE);
                    ivRightTab.setText("关注中");
                    tvDes.setText("关注理由：" +  item.getInContent());
                    tvTeacherName.setText( item.getTeacherName() + "  于" + DateTimeUtils.INSTANCE.stringDateGetMonthDay( item.getInTime()) + "关注");
                }else{
                    tvZhuiZongPrices.setVisibility(View.VISIBLE);
                    if (NumberConvertUtil.string2Double(item.getCurrentPrice()) != 0) {
                        tvZhuiZongPrices.setText("追踪价格：" + NumberConvertUtil.formatStrDouble(item.getCurrentPrice()) + "元");
                    } else {
                        tvZhuiZongPrices.setText("追踪价格：--");
                    }
                    ivRightTab.setText("追踪中");
                    tvDes.setText("追踪理由：" +  item.getInContent());
                    tvTeacherName.setText( item.getTeacherName() + "  于" + DateTimeUtils.INSTANCE.stringDateGetMonthDay( item.getChangeTime()) + "追踪");
                }
            } else {
                tvStockPrices.setVisibility(View.GONE);
                tvStockTimes.setVisibility(View.GONE);
                tvStopLoss.setVisibility(View.GONE);
                tvZhuiZongPrices.setVisibility(View.GONE);
                ylCanwei.setVisibility(View.GONE);
                ivRightImage.setBackgroundResource(R.mipmap.ic_gz_other);
                ivRightTab.setText("已取关");
                ivRightTab.setTextColor(Color.parseColor("#CDCDCD"));
                tvDes.setText("取关理由：" +  item.getInContent());
                tvTeacherName.setText( item.getTeacherName() + "  于" + DateTimeUtils.INSTANCE.stringDateGetMonthDay( item.getOutTime()) + "取关");
                tvNewsPrices.setText("取关价格：" + NumberConvertUtil.formatStrDouble( item.getOutPrice()) + "元");
                tvStockPrices.setText(NumberConvertUtil.formatStrDouble( item.getNew_price()) + "元");
            }
        } else {
            // Palette -1 covers positions 2, 5, 8 and so on, using color3 and the _1 mipmaps.
            ivBianhao.setBackgroundResource(R.mipmap.ic_bianhao_1);
            tvBianhao.setTextColor(color3);
            ivHeadlines.setBackgroundResource(R.mipmap.card_view_bg1);
            tvStockName.setTextColor(color3);
            tvStockNum.setTextColor(color3);
            tvStockPrices.setTextColor(color3);
            tvStockTimes.setTextColor(color3);
            tvAttentionPrices.setTextColor(color3);
            tvNewsPrices.setTextColor(color3);
            tvLastPrices.setTextColor(color3);
            tvDes.setTextColor(color3);
            tvTeacherName.setTextColor(color3);
            tvY.setTextColor(color3);
            tvCw.setTextColor(color3);
            tvDesPrices.setTextColor(color3);
            tvZhuiZongPrices.setTextColor(color3);
            tvStopLoss.setTextColor(color3);
            if (item.getOutFlag() == 0) {
                if ( NumberConvertUtil.string2Double(item.getStopLoss()) == 0) {
                    tvStopLoss.setVisibility(View.GONE);

                } else {
                    tvStopLoss.setVisibility(View.VISIBLE);
                }
                tvStopLoss.setText("止损价："+NumberConvertUtil.formatStrDouble(item.getStopLoss()));
                ivRightImage.setBackgroundResource(R.mipmap.ic_gz_1);
                ivRightTab.setTextColor(color2);
                tvNewsPrices.setText("目标价格：" + NumberConvertUtil.formatStrDouble( item.getTargetRevenue()) + "元");
                tvStockPrices.setText(NumberConvertUtil.formatStrDouble( item.getNew_price()) + "元");
                if ( item.isChange()== 0) {
                    ivRightTab.setText("关注中");
                    tvZhuiZongPrices.setVisibility(View.GONE);
                    tvDes.setText("关注理由：" +item.getInContent());
                    tvTeacherName.setText( item.getTeacherName() + "  于" + DateTimeUtils.INSTANCE.stringDateGetMonthDay( item.getInTime()) + "关注");
                }
                else{
                    ivRightTab.setText("追踪中");
                    tvZhuiZongPrices.setVisibility(View.VISIBLE);
                    if (NumberConvertUtil.string2Double(item.getCurrentPrice()) != 0) {
                        tvZhuiZongPrices.setText("追踪价格：" + NumberConvertUtil.formatStrDouble(item.getCurrentPrice()) + "元");
                    } else {
                        tvZhuiZongPrices.setText("追踪价格：--");
                    }
                    tvTeacherName.setText( item.getTeacherName() + "  于" + DateTimeUtils.INSTANCE.stringDateGetMonthDay( item.getChangeTime()) + "追踪");
                    tvDes.setText("追踪理由：" + item.getInContent());
                }
            } else {
                tvStockPrices.setVisibility(View.GONE);
                tvStockTimes.setVisibility(View.GONE);
                tvStopLoss.setVisibility(View.GONE);
                tvZhuiZongPrices.setVisibility(View.GONE);
                tvDes.setText("取关理由：" + item.getInContent());
                ylCanwei.setVisibility(View.GONE);
                ivRightImage.setBackgroundResource(R.mipmap.ic_gz_other);
                ivRightTab.setText("已取关");
                ivRightTab.setTextColor(Color.parseColor("#CDCDCD"));
                tvTeacherName.setText( item.getTeacherName() + "  于" + DateTimeUtils.INSTANCE.stringDateGetMonthDay( item.getOutTime()) + "取关");
                tvNewsPrices.setText("取关价格：" + NumberConvertUtil.formatStrDouble( item.getOutPrice()) + "元");
                tvStockPrices.setText(NumberConvertUtil.formatStrDouble( item.getNew_price()) + "元");
            }

        }

        // Falls back to the default avatar when the teacher image fails to load.
        Glide.with(context).load( item.getTeacherImage()).error(R.mipmap.ic_default_avatar).fitCenter()
                .into(ivTeacherImage);
        tvStockName.setText( item.getStock().getZhongWenJianCheng());
        // Drops the first two characters of the stock code for display, so "AB123456" shows as
        // "(123456)"; a code shorter than two characters makes substring throw.
        String subObj =  item.getStock().getObj().substring(2);
        tvStockNum.setText("(" + subObj + ")");
        tvAttentionPrices.setText("关注价格：" + NumberConvertUtil.formatStrDouble(item.getInPrice()) + "元");
        tvCw.setText( item.getCw() + "%");
        tvBianhao.setText( item.getStockTeamSn());
        // The sign is read from the raw text: any "-" gives green with no prefix, otherwise red
        // with a "+", so a value of 0 is shown in red with a plus sign.
        if (item.getSyl().contains("-")) {
            tvLastPrices.setText(NumberConvertUtil.formatStrDouble( item.getSyl()) + "%");
            tvLastPrices.setTextColor(Color.parseColor("#47B58A"));
        } else {
            tvLastPrices.setText("+" + NumberConvertUtil.formatStrDouble(item.getSyl()) + "%");
            tvLastPrices.setTextColor(Color.parseColor("#E72520"));
        }
        // Unlike the return above, the change figure is compared as a number: below 0 is green,
        // exactly 0 is grey with no sign, above 0 is red with "+". For an unfollowed card the row
        // is hidden but still filled.
        if (NumberConvertUtil.string2Double( item.getZf()) < 0) {
            tvStockTimes.setText(NumberConvertUtil.formatStrDouble( item.getZf()) + "%");
            tvStockTimes.setTextColor(Color.parseColor("#09AA5B"));
        } else if ( NumberConvertUtil.string2Double(item.getZf()) == 0) {
            tvStockTimes.setText(NumberConvertUtil.formatStrDouble( item.getZf()) + "%");
            tvStockTimes.setTextColor(Color.parseColor("#666666"));
        } else {
            tvStockTimes.setText("+" + NumberConvertUtil.formatStrDouble( item.getZf()) + "%");
            tvStockTimes.setTextColor(Color.parseColor("#E72520"));
        }

        // Each tappable area reports its own type string; item and position are captured at bind
        // time, so a recreated page gets fresh listeners.
        ylZhengGu.setOnClickListener(v -> {
            listener.itemClick(item, "gif", position);
        });

        ivHeadlines.setOnClickListener(v -> {
            listener.itemClick(item, "detail", position);
        });
        ylStockName.setOnClickListener(v -> {
            listener.itemClick(item, "query", position);
        });
        ivTeacherImage.setOnClickListener(v -> {
            listener.itemClick(item, "header", position);
        });

        // Opens the default Realm only for this lookup and closes it right after. An OptionalStock
        // with the same stockCode labels the button "删自选" (remove), otherwise "加自选" (add).
        Realm stockRealm = Realm.getDefaultInstance();
        OptionalStock stock = stockRealm.where(OptionalStock.class)
                .equalTo("stockCode", item.getStock().getObj()).findFirst();
        if (stock != null) {
            tvChange.setText("删自选");
            ivChange.setBackgroundResource(R.mipmap.ic_add_vip_delete);
        } else {
            tvChange.setText("加自选");
            ivChange.setBackgroundResource(R.mipmap.ic_add_vip);
        }
        stockRealm.close();
        // The current label is the toggle state: it flips at once on tap, before the asynchronous
        // transaction finishes, and it decides which branch the next tap takes.
        ylChange.setOnClickListener(v -> {
            if (tvChange.getText().toString().equals("加自选")) {
                tvChange.setText("删自选");
                ivChange.setBackgroundResource(R.mipmap.ic_add_vip_delete);
                // This instance stays open until the transaction's success or error callback
                // closes it.
                Realm instance = Realm.getDefaultInstance();
                instance.executeTransactionAsync(realm -> {
                    // Deleting any existing row for the code first keeps at most one OptionalStock
                    // per stockCode.
                    OptionalStock optionalStock = realm.where(OptionalStock.class).equalTo("stockCode", item.getStock().getObj()).findFirst();
                    if (optionalStock != null) {
                        RealmObject.deleteFromRealm(optionalStock);
                    }

                    OptionalStock model = realm.createObject(OptionalStock.class);
                    model.setStockCode( item.getStock().getObj());
                    model.setStockName( item.getStock().getZhongWenJianCheng());
                    // The count is taken after createObject, so it already includes the new row:
                    // with two other rows it is 3 and orderId becomes 4.
                    model.setOrderId((int) (realm.where(OptionalStock.class).count() + 1));
                }, () -> {
                    // This event is posted once the write has committed. "1" marks an add.
                    EventBus.getDefault().post(new AddStockEvevt("1", item.getStock().getObj(), item.getStock().getZhongWenJianCheng()));
                    ToastUtils.showShort("添加自选股成功 ");
                    instance.close();
                }, error -> instance.close());
            } else {
                tvChange.setText("加自选");
                ivChange.setBackgroundResource(R.mipmap.ic_add_vip);
                Realm instance = Realm.getDefaultInstance();
                // The remove event ("2") and its toast are issued from inside the transaction,
                // only when a row for the code exists, just before that row is deleted.
                instance.executeTransactionAsync(realm -> {
                    OptionalStock optionalStock = realm.where(OptionalStock.class)
                            .equalTo("stockCode", item.getStock().getObj()).findFirst();
                    if (optionalStock != null) {
                        EventBus.getDefault().post(new AddStockEvevt("2", item.getStock().getObj(), item.getStock().getZhongWenJianCheng()));
                        ToastUtils.showShort("删除自选股成功");
                        RealmObject.deleteFromRealm(optionalStock);
                    }
                }, instance::close, error -> instance.close());
            }
        });
    }


}
