/*
 * A ListView adapter that draws a table of stock quote rows, each with a horizontally scrollable
 * block of fifteen columns, followed by one trailing banner row. The header scroll view and every
 * inflated row's scroll view are kept in one list. When scrollOtherView receives an offset, it
 * moves every listed view except firstScrollView to that offset and records it, so rows inflated
 * later can catch up. Each quote row turns the record's scaled integer fields into text, looks up
 * a missing name in Realm, highlights the column chosen by haveChoice by the sign of the change,
 * and opens a detail screen when tapped. The code label opens a popup that leads to a web page,
 * and a one-time guide overlay is shown, gated by a stored flag.
 */
package com.mimelin.qkz.optional.adapter;

import LIGHTINGPHP.Lightingphp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.canyinghao.canguide.CanGuide;
import com.canyinghao.canguide.CanGuideUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.weldenia.common.HawkSpUtitls;
import com.weldenia.common.ui.activity.CommonWebViewActivity;
import com.weldenia.common.util.LogCheckLookUtil;
import com.weldenia.common.util.TextUtils;
import com.mimelin.qkz.mylibrary.entity.StockCodeIndex;
import com.mimelin.qkz.mylibrary.utils.Utils;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.activity.MarketOneDetailActivity;
import com.mimelin.qkz.optional.activity.StockIndexDetailActivity;
import com.mimelin.qkz.optional.databinding.LayoutOptionalBannerItemBinding;
import com.mimelin.qkz.optional.utils.StringUtil;
import com.mimelin.qkz.optional.widget.CustomHorizontalScrollListener;
import com.mimelin.qkz.optional.widget.CustomHorizontalScrollView;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class OptionalMarketListAdapter extends BaseAdapter implements CustomHorizontalScrollListener {

    private Context mContext;
    /**
     * One Realm default instance is opened per adapter and queried synchronously in bindNormalView
     * whenever a record has an empty name.
     */
    private Realm realm = Realm.getDefaultInstance();
    // 头视图 ScrollView
    private CustomHorizontalScrollView firstScrollView;
    //底部ScrollView 每行都有一个，所以需要list存储，用于滑动的同步
    private List<CustomHorizontalScrollView> mHorizontalScrollViewLists = new ArrayList<>();
    /**
     * The quote records, one per normal row. The list may be null, in which case only the banner
     * row is counted.
     */
    private List<Lightingphp.StkData> stkDataList;
    /**
     * Last horizontal offset passed to scrollOtherView. It is replayed onto freshly bound rows
     * whose scroll view has not been measured yet.
     */
    private int thisL = 0;
    private int thisT = 0;
    /**
     * Created lazily the first time a delayed scroll is needed, then reused.
     */
    private Handler handler = null;
    /**
     * Holds a quarter of the width passed to the constructor and serves as the threshold for
     * showing listLine. For example, 1080 gives 270: an offset of 200 hides the line and 300 shows
     * it.
     */
    private int width;
    private TextView listLine;
    /**
     * Index 0–14 of the column to highlight, where 0 is filed1 and 14 is filed15. Any other value
     * highlights nothing.
     */
    private int haveChoice;
    private static final int TYPE_NOR = 0;
    private static final int TYPE_BANNER = 1;

    /**
     * Registers the header scroll view as a scroll listener and as the first entry of the synced
     * list. It does not assign firstScrollView; that field is set only through setFirstScrollView.
     */
    public OptionalMarketListAdapter(Context mContext, List<Lightingphp.StkData> stkDataList,
            CustomHorizontalScrollView firstScrollView, int width, TextView listLine,
            int haveChoice) {
        this.mContext = mContext;
        this.width = width / 4;
        this.listLine = listLine;
        this.haveChoice = haveChoice;
        this.stkDataList = stkDataList;

        // 给头添加滑动监听
        firstScrollView.setListener(this);
        // 添加到集合里面去
        mHorizontalScrollViewLists.add(firstScrollView);
    }

    /**
     * Swaps in the new list by reference and redraws. The banner stays last because getCount
     * always adds one.
     */
    public void setData(List<Lightingphp.StkData> list) {
        this.stkDataList = list;
        super.notifyDataSetChanged();
    }

    public void setHasChoice(int choice) {
        this.haveChoice = choice;
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Record count plus one for the banner row. For example, 3 records give 4, and a null list
        // gives 1.
        int count = 0;
        if (stkDataList != null) {
            count = stkDataList.size();
        }
        return count + 1;
    }

    @Override
    public Object getItem(int position) {
        return stkDataList != null ? stkDataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the banner. With 3 records, positions 0–2 are quote rows and
        // position 3 is the banner.
        if (position == getCount() - 1) {
            return TYPE_BANNER;
        } else {
            return TYPE_NOR;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == TYPE_BANNER) {
            return bindBannerView(position, convertView, parent);
        } else {
            return bindNormalView(position, convertView, parent);
        }
    }

    /**
     * Binds one quote row. It reuses or inflates the view, replays the current scroll offset,
     * fills the name, code and fifteen columns, resets and then highlights colours, wires the tap
     * handlers, and finally offers the guide overlay.
     */
    private View bindNormalView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        Lightingphp.StkData contentBean = stkDataList.get(position);
        // A new row is inflated only when nothing is recycled. Each inflation adds its scroll view
        // to mHorizontalScrollViewLists, so recycled rows are already registered and stay in sync.
        if (convertView == null) {
            convertView =
                    LayoutInflater.from(mContext).inflate(R.layout.layout_scrolltable_list_item_v2,
                            null);
            holder = new ViewHolder();
            holder.scrolltable_data_ll = convertView.findViewById(R.id.scrolltable_data_ll);
            holder.scrolltable_ll = convertView.findViewById(R.id.scrolltable_ll);
            holder.scrolltable_title_name_tv = convertView.findViewById(R.id.scrolltable_title_name_tv);
            holder.scrolltable_title_code_tv = convertView.findViewById(R.id.scrolltable_title_code_tv);
            holder.scrolltable_data_filed1_tv = convertView.findViewById(R.id.scrolltable_data_filed1_tv);
            holder.scrolltable_data_filed2_tv = convertView.findViewById(R.id.scrolltable_data_filed2_tv);
            holder.scrolltable_data_filed3_tv = convertView.findViewById(R.id.scrolltable_data_filed3_tv);

            holder.scrolltable_data_filed4_tv = convertView.findViewById(R.id.scrolltable_data_filed4_tv);
            holder.scrolltable_data_filed5_tv = convertView.findViewById(R.id.scrolltable_data_filed5_tv);
            holder.scrolltable_data_filed6_tv = convertView.findViewById(R.id.scrolltable_data_filed6_tv);
            holder.scrolltable_data_filed7_tv = convertView.findViewById(R.id.scrolltable_data_filed7_tv);
            holder.scrolltable_data_filed8_tv = convertView.findViewById(R.id.scrolltable_data_filed8_tv);
            holder.scrolltable_data_filed9_tv = convertView.findViewById(R.id.scrolltable_data_filed9_tv);
            holder.scrolltable_data_filed10_tv = convertView.findViewById(R.id.scrolltable_data_filed10_tv);
            holder.scrolltable_data_filed11_tv = convertView.findViewById(R.id.scrolltable_data_filed11_tv);
            holder.scrolltable_data_filed12_tv = convertView.findViewById(R.id.scrolltable_data_filed12_tv);
            holder.scrolltable_data_filed13_tv = convertView.findViewById(R.id.scrolltable_data_filed13_tv);
            holder.scrolltable_data_filed14_tv = convertView.findViewById(R.id.scrolltable_data_filed14_tv);
            holder.scrolltable_data_filed15_tv = convertView.findViewById(R.id.scrolltable_data_filed15_tv);

            holder.thisScroll = convertView.findViewById(R.id.scrolltable_data_scrollview);
            holder.mline_back = convertView.findViewById(R.id.line_back);

            CustomHorizontalScrollView scrollView = convertView.findViewById(R.id.scrolltable_data_scrollview);
            //给底部添加滑动监听
            scrollView.setListener(this);
            // 添加到集合里面去
            mHorizontalScrollViewLists.add(scrollView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //新行尚未测量时，延迟滚动到当前同步位置
        if (thisL != 0) {
            // Only unmeasured views are deferred, by 30 ms. The runnable reads thisL and thisT
            // when it runs, so it uses the newest offset rather than the one at bind time.
            if (holder.thisScroll.getMeasuredWidth() == 0) {
                if (handler == null) {
                    handler = new Handler();
                }
                final ViewHolder finalHolder = holder;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finalHolder.thisScroll.scrollTo(thisL, thisT);
                    }
                }, 30);
            }
        }


        // Binding needs an obj of at least two characters. substring(2) drops the first two, so
        // "SH600000" becomes "600000". If the guard fails, nothing below runs and a recycled row
        // keeps its previous texts and listeners.
        if (contentBean != null && TextUtils.isNotEmpty(contentBean.getObj()) && contentBean.getObj().length() >= 2) {
            String code = contentBean.getObj().substring(2);

            // When the record has no name, Realm is searched for entries whose stockCode contains
            // the code, whose shortCode starts with it ignoring case, or whose stockName contains
            // it. The first result after sorting by stockCode supplies the name. With no match,
            // the label is left unchanged.
            if (contentBean.getZhongWenJianCheng().equalsIgnoreCase("")) {
                RealmResults<StockCodeIndex> lstData = realm.where(StockCodeIndex.class).beginGroup().
                        contains("stockCode", code).or().beginsWith("shortCode", code, Case.INSENSITIVE).or().contains("stockName", code).endGroup().
                        findAll().sort("stockCode");

                List<StockCodeIndex> list = new ArrayList<>();
                list.clear();
                list.addAll(realm.copyFromRealm(lstData));

                if (list.size() > 0) {
                    holder.scrolltable_title_name_tv.setText(list.get(0).getStockName());
                }
            } else {
                holder.scrolltable_title_name_tv.setText(contentBean.getZhongWenJianCheng());
            }

            holder.scrolltable_title_code_tv.setText(code);

            // Prices arrive as integers scaled by 10000: 123400 formats as "12.34". value1 is that
            // price passed through Utils.replareZero, and it is the first argument to
            // Utils.dataShows for every column.
            String value1 = Utils.replareZero(String.format("%.02f", contentBean.getZuiXinJia() / 10000f));
            holder.scrolltable_data_filed1_tv.setText(Utils.dataShows(value1, String.format("%.02f", contentBean.getZuiXinJia() / 10000f)));
            // Percent fields are scaled by 100: 523 formats as "5.23%". This column also passes
            // the raw zhangFu to dataShows.
            holder.scrolltable_data_filed2_tv.setText(Utils.dataShows(value1, String.format("%.02f%%", contentBean.getZhangFu() / 100f), contentBean.getZhangFu()));
            // The %+ flag always prints a sign: 1500 gives "+0.15" and -1500 gives "-0.15".
            holder.scrolltable_data_filed3_tv.setText(Utils.dataShows(value1, String.format("%+.02f", contentBean.getZhangDie() / 10000f)));
            holder.scrolltable_data_filed4_tv.setText(Utils.dataShows(value1, String.format("%.02f%%", contentBean.getFenZhongZhangFu5() / 100f)));
            holder.scrolltable_data_filed5_tv.setText(Utils.dataShows(value1, String.format("%.02f", contentBean.getKaiPanJia() / 10000f)));
            holder.scrolltable_data_filed6_tv.setText(Utils.dataShows(value1, String.format("%.02f", contentBean.getZuiGaoJia() / 10000f)));
            holder.scrolltable_data_filed7_tv.setText(Utils.dataShows(value1, String.format("%.02f", contentBean.getZuiDiJia() / 10000f)));
            // Volume is divided by 100 with long division, dropping any remainder, before
            // StringUtil.getAdjustNumber shortens it. Turnover is passed unscaled.
            holder.scrolltable_data_filed8_tv.setText(Utils.dataShows(value1, StringUtil.getAdjustNumber((contentBean.getChengJiaoLiang() / 100L))));
            holder.scrolltable_data_filed9_tv.setText(Utils.dataShows(value1, StringUtil.getAdjustNumber(contentBean.getChengJiaoE())));
            holder.scrolltable_data_filed10_tv.setText(Utils.dataShows(value1, String.format("%.02f%%", contentBean.getHuanShou() / 100f)));
            holder.scrolltable_data_filed11_tv.setText(Utils.dataShows(value1, String.format("%.02f%%", contentBean.getZhenFu() / 100f)));
            holder.scrolltable_data_filed12_tv.setText(Utils.dataShows(value1, String.format("%.02f", contentBean.getLiangBi() / 10000f)));
            // Uses a double divisor, unlike the float divisors above, so the value is formatted in
            // double precision.
            holder.scrolltable_data_filed13_tv.setText(Utils.dataShows(value1, String.format("%.02f", contentBean.getShiYingLv() / 10000.0)));
            // Both market-value fields are multiplied by 10000.0 before getAdjustNumber, the
            // opposite scaling to the price fields.
            holder.scrolltable_data_filed14_tv.setText(Utils.dataShows(value1, StringUtil.getAdjustNumber((contentBean.getZongShiZhi() * 10000.0))));
            holder.scrolltable_data_filed15_tv.setText(Utils.dataShows(value1, StringUtil.getAdjustNumber((contentBean.getLiuTongShiZhi() * 10000.0))));

            //恢复所有默认值
            backAndColor(holder.scrolltable_data_filed1_tv, contentBean.getZhangFu(), true);
            // These resets are needed because rows are recycled. Without them, a column
            // highlighted for an earlier record or an earlier haveChoice would keep its coloured
            // background.
            backAndColor(holder.scrolltable_data_filed2_tv, contentBean.getZhangFu(), true);
            backAndColor(holder.scrolltable_data_filed3_tv, contentBean.getZhangFu(), true);
            backAndColor(holder.scrolltable_data_filed4_tv, contentBean.getZhangFu(), true);
            backAndColor(holder.scrolltable_data_filed5_tv, contentBean.getZhangFu(), true);
            backAndColor(holder.scrolltable_data_filed6_tv, contentBean.getZhangFu(), true);
            backAndColor(holder.scrolltable_data_filed7_tv, contentBean.getZhangFu(), true);
            backAndColor(holder.scrolltable_data_filed8_tv, contentBean.getZhangFu(), true);
            backAndColor(holder.scrolltable_data_filed9_tv, contentBean.getZhangFu(), true);
            backAndColor(holder.scrolltable_data_filed10_tv, contentBean.getZhangFu(), true);
            backAndColor(holder.scrolltable_data_filed11_tv, contentBean.getZhangFu(), true);
            backAndColor(holder.scrolltable_data_filed12_tv, contentBean.getZhangFu(), true);
            backAndColor(holder.scrolltable_data_filed13_tv, contentBean.getZhangFu(), true);
            backAndColor(holder.scrolltable_data_filed14_tv, contentBean.getZhangFu(), true);
            backAndColor(holder.scrolltable_data_filed15_tv, contentBean.getZhangFu(), true);

            //选中字段的进行背景颜色色值处理 - 按照排序规则来
            switch (haveChoice) {
                case 0:
                    // Only the chosen column gets white text and a red, gray or green background,
                    // decided by zhangFu and not by the column's own value.
                    backAndColor(holder.scrolltable_data_filed1_tv, contentBean.getZhangFu(), false);
                    break;
                case 1:
                    backAndColor(holder.scrolltable_data_filed2_tv, contentBean.getZhangFu(), false);
                    break;
                case 2:
                    backAndColor(holder.scrolltable_data_filed3_tv, contentBean.getZhangFu(), false);
                    break;
                case 3:
                    backAndColor(holder.scrolltable_data_filed4_tv, contentBean.getZhangFu(), false);
                    break;
                case 4:
                    backAndColor(holder.scrolltable_data_filed5_tv, contentBean.getZhangFu(), false);
                    break;
                case 5:
                    backAndColor(holder.scrolltable_data_filed6_tv, contentBean.getZhangFu(), false);
                    break;
                case 6:
                    backAndColor(holder.scrolltable_data_filed7_tv, contentBean.getZhangFu(), false);
                    break;
                case 7:
                    backAndColor(holder.scrolltable_data_filed8_tv, contentBean.getZhangFu(), false);
                    break;
                case 8:
                    backAndColor(holder.scrolltable_data_filed9_tv, contentBean.getZhangFu(), false);
                    break;
                case 9:
                    backAndColor(holder.scrolltable_data_filed10_tv, contentBean.getZhangFu(), false);
                    break;
                case 10:
                    backAndColor(holder.scrolltable_data_filed11_tv, contentBean.getZhangFu(), false);
                    break;
                case 11:
                    backAndColor(holder.scrolltable_data_filed12_tv, contentBean.getZhangFu(), false);
                    break;
                case 12:
                    backAndColor(holder.scrolltable_data_filed13_tv, contentBean.getZhangFu(), false);
                    break;
                case 13:
                    backAndColor(holder.scrolltable_data_filed14_tv, contentBean.getZhangFu(), false);
                    break;
                case 14:
                    backAndColor(holder.scrolltable_data_filed15_tv, contentBean.getZhangFu(), false);
                    break;

            }

            // Both the data block and the title block open the same detail screen for this row's
            // record.
            holder.scrolltable_data_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoMarketDetailAct(contentBean);
                }
            });
            holder.scrolltable_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoMarketDetailAct(contentBean);
                }
            });
            //名称设置监听事件
            final ViewHolder finalHolder1 = holder;
            // The tag is set to false and read back at once, so isTrue is false on every bind.
            // Each tap therefore takes the first branch, switching the arrow to ic_shang and
            // writing false back to the tag.
            holder.scrolltable_title_code_tv.setTag(false);
            boolean isTrue = (boolean) holder.scrolltable_title_code_tv.getTag();
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_xia);
            // Drawables set with setCompoundDrawables need explicit bounds, here 20×20 pixels, or
            // they would not be drawn.
            drawable.setBounds(0, 0, 20, 20);
            holder.scrolltable_title_code_tv.setCompoundDrawables(null, null, drawable, null);
            holder.scrolltable_title_code_tv.setCompoundDrawablePadding(5);
            holder.scrolltable_title_code_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isTrue) {
                        finalHolder1.scrolltable_title_code_tv.setTag(false);
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_shang);
                        drawable.setBounds(0, 0, 20, 20);
                        finalHolder1.scrolltable_title_code_tv.setCompoundDrawables(null, null, drawable, null);
                        finalHolder1.scrolltable_title_code_tv.setCompoundDrawablePadding(5);
                    } else {
                        finalHolder1.scrolltable_title_code_tv.setTag(true);
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_xia);
                        drawable.setBounds(0, 0, 20, 20);
                        finalHolder1.scrolltable_title_code_tv.setCompoundDrawables(null, null, drawable, null);
                        finalHolder1.scrolltable_title_code_tv.setCompoundDrawablePadding(5);
                    }
                    //指点选股跳转的弹出框
                    View locatView = LayoutInflater.from(mContext).inflate(R.layout.optional_popwindow_item_bottom, null);
                    CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                            .setView(locatView)
                            .enableBackgroundDark(true)
                            .create()
                            .showAsDropDown(finalHolder1.scrolltable_title_code_tv);
                    //点击指点选股弹出框
                    locatView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismisses the popup first. The web page opens only when a non-empty
                            // base URL is stored under "opional_weburl", and the full obj,
                            // including its two-character prefix, is appended to it.
                            mCustomPopWindow.onDismiss();
                            String fingertips_urlStr = HawkSpUtitls.INSTANCE.get("opional_weburl", "");
                            Log.d("-------------------", "----------诊股-----444----" + fingertips_urlStr + contentBean.getObj());
                            if (!fingertips_urlStr.isEmpty()) {
                                CommonWebViewActivity.jumpToCurrentPage(mContext, fingertips_urlStr + contentBean.getObj(), "" + contentBean.getZhongWenJianCheng(), "智能诊股结果", "", true, false, false, false);
                            }
                        }
                    });
                }
            });

        }
        //自选页面用户引导页面
        ShowGuidPage(holder.scrolltable_title_code_tv);
        return convertView;
    }

    /**
     * Picks the target screen by prefix: obj values starting with "SH000" or "SZ399" open
     * StockIndexDetailActivity, and all others open MarketOneDetailActivity. Both receive the same
     * extras; ZhangFlag is true only for a strictly positive zhangFu.
     */
    private void gotoMarketDetailAct(Lightingphp.StkData contentBean) {
        Intent intent;
        if (contentBean.getObj().startsWith("SH000") || contentBean.getObj().startsWith("SZ399")) {
            LogCheckLookUtil.d("-------------------gotoMarketDetailAct------1-----" + contentBean.getObj());
            intent = new Intent(mContext, StockIndexDetailActivity.class);
        } else {
            LogCheckLookUtil.d("-------------------gotoMarketDetailAct-----2------");
            intent = new Intent(mContext, MarketOneDetailActivity.class);
        }
        intent.putExtra("StockCode", contentBean.getObj());
        // Same two-character strip as in bindNormalView: "SZ399001" becomes "399001".
        intent.putExtra("StockNumber", contentBean.getObj().substring(2));
        intent.putExtra("StockName", contentBean.getZhongWenJianCheng());
        intent.putExtra("ZuoShou", contentBean.getZuoShou());
        intent.putExtra("ZhangFlag", contentBean.getZhangFu() > 0);
        intent.putExtra("IntentType", "0");
        intent.putExtra("IntentNum", "0");
        mContext.startActivity(intent);
    }

    /**
     * Shows the guide overlay anchored on the given label, once per stored flag. The flag defaults
     * to "1" and is saved as "2" before the overlay is built, so later binds skip it. getCount is
     * at least 1, so the count check never blocks. mContext must be an Activity, or the cast
     * throws.
     */
    void ShowGuidPage(TextView TextView) {
        // 字段区域添加用户引导页面
        String str = HawkSpUtitls.INSTANCE.get("optionalitemshow", "1");
        if (getCount() > 0 && str.equals("1")) {
            HawkSpUtitls.INSTANCE.save("optionalitemshow", "2");
            CanGuide.Builder builder = new CanGuide.Builder((Activity) mContext);
            View view = TextView;
            //显示指导页面
            builder
                    .addGuideView(view, 3, 10, 0, 0, 0, 0)
                    .setViewPosition(TextView, R.id.iv,
                            0, 0, (int) CanGuideUtils.getRectByView(view).top, 0, 0)
                    .setLayoutId(R.layout.optinal_main_guide_page).setViewIds(R.id.btn_next_guidpage).setCancelable(true)
                    .show();
        }
    }

    /**
     * Inflates a fresh banner on every call and ignores convertView. The image width is set to the
     * top activity's screen width, and the height to 24% of it: 1080 gives 259. If measuring
     * fails, the exception is printed and the XML layout params stay as they were.
     */
    private View bindBannerView(final int position, View convertView, ViewGroup parent) {
        LayoutOptionalBannerItemBinding binding = LayoutOptionalBannerItemBinding.inflate(
                LayoutInflater.from(mContext), parent, false);
        ViewGroup.LayoutParams layoutParams = binding.ivBanner.getLayoutParams();
        try {
            layoutParams.width = Utils.getScreenWidth(ActivityUtils.getTopActivity());
            layoutParams.height = (int) (layoutParams.width * 0.24f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.ivBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return binding.getRoot();
    }

    // 设置底部是上面的scrollView，设置给它上面一个View,而且是第一，其它的都是同步它的滑动
    @Override
    public void setFirstScrollView(
            CustomHorizontalScrollView scrollView) {
        this.firstScrollView = scrollView;
    }

    @Override
    public CustomHorizontalScrollView getFirstScrollView() {
        return firstScrollView;
    }

    // 滑动只能是头视图滑动，所以同步的是底部
    @Override
    public void scrollOtherView(int l, int t, int oldl, int oldt) {
        if (l < width) {
            listLine.setVisibility(View.GONE);
        } else {
            listLine.setVisibility(View.VISIBLE);

        }
        for (HorizontalScrollView scrollView : mHorizontalScrollViewLists) {
            // Skips the view stored by setFirstScrollView, so that view is not scrolled back onto
            // itself. The header added in the constructor is skipped only if it is that same
            // object.
            if (firstScrollView != scrollView) {
                scrollView.smoothScrollTo(l, t);
            }
        }
        thisL = l;
        thisT = t;
    }

    // 选中背景颜色 - 更新统一的背景色值(布尔值参数决策是否清空背景背景色值)
    private void backAndColor(TextView textView, float changeValue, boolean isFinish) {

        Drawable lineGbackgr = ContextCompat.getDrawable(mContext, R.drawable.coner_back_grren_v2);
        Drawable lineRbackgr = ContextCompat.getDrawable(mContext, R.drawable.coner_back_red_v2);
        Drawable lineTBackgr = ContextCompat.getDrawable(mContext, R.drawable.coner_back_gray_v2);

        int tColor = ContextCompat.getColor(mContext, R.color.color_text_deep);
        if (isFinish) {
            textView.setBackground(null);
            textView.setTextColor(tColor);
        } else {
            textView.setTextColor(Color.WHITE);
            if (changeValue > 0) {
                textView.setBackground(lineRbackgr);
            } else if (changeValue == 0) {
                textView.setBackground(lineTBackgr);
            } else {
                textView.setBackground(lineGbackgr);
            }
        }
    }

    /**
     * Caches the view lookups of one quote row so recycled rows skip findViewById. thisScroll is
     * the same view that was registered for scroll syncing.
     */
    static class ViewHolder {
        RelativeLayout mline_back;
        LinearLayout scrolltable_data_ll;
        LinearLayout scrolltable_ll;
        CustomHorizontalScrollView thisScroll;
        TextView scrolltable_title_name_tv;
        TextView scrolltable_title_code_tv;

        TextView scrolltable_data_filed1_tv;
        TextView scrolltable_data_filed2_tv;
        TextView scrolltable_data_filed3_tv;
        TextView scrolltable_data_filed4_tv;
        TextView scrolltable_data_filed5_tv;
        TextView scrolltable_data_filed6_tv;
        TextView scrolltable_data_filed7_tv;
        TextView scrolltable_data_filed8_tv;
        TextView scrolltable_data_filed9_tv;
        TextView scrolltable_data_filed10_tv;
        TextView scrolltable_data_filed11_tv;
        TextView scrolltable_data_filed12_tv;
        TextView scrolltable_data_filed13_tv;
        TextView scrolltable_data_filed14_tv;
        TextView scrolltable_data_filed15_tv;
    }
}
