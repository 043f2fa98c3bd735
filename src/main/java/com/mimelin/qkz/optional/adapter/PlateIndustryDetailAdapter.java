/*
 * Lists stock rows whose wide data area scrolls horizontally in step with a header scroll view,
 * and highlights one chosen column. The constructor and every newly inflated row register their
 * CustomHorizontalScrollView with this adapter and add it to a shared list. scrollOtherView moves
 * each listed view except the one stored by setFirstScrollView, then records the offset in
 * thisL/thisT. getView formats figures scaled from integer fields, resets the eleven data cells to
 * plain styling, then colours only the cell at index haveChoice by the sign of the row's rise.
 * Tapping either half of a row opens a detail screen for that stock.
 */
package com.mimelin.qkz.optional.adapter;

import LIGHTINGPHP.Lightingphp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mimelin.qkz.mylibrary.utils.Utils;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.activity.MarketOneDetailActivity;
import com.mimelin.qkz.optional.utils.StringUtil;
import com.mimelin.qkz.optional.widget.CustomHorizontalScrollListener;
import com.mimelin.qkz.optional.widget.CustomHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

public class PlateIndustryDetailAdapter extends BaseAdapter implements CustomHorizontalScrollListener {

    /**
     * Used for inflating rows, loading drawables and colours, and starting the detail activity.
     */
    private Context mContext;
    //已选择
    private int haveChoice;
    //数据源
    private List<Lightingphp.StkData> stkDataList;
    /**
     * Holds every scroll view kept in step: the header view passed to the constructor comes first,
     * then one view per inflated row. Recycled rows keep their view, so the list grows only when a
     * row is newly inflated.
     */
    private List<CustomHorizontalScrollView> mHorizontalScrollViewLists = new ArrayList();
    //储存第一个scrollView
    private CustomHorizontalScrollView firstScrollView;
    /**
     * Last horizontal offset passed to scrollOtherView, used to bring freshly inflated rows to the
     * same position. A value of 0 means no scroll has been recorded or the offset is back at the
     * start, and then no restore is scheduled.
     */
    private int thisL = 0;
    private int thisT = 0;
    /**
     * Created lazily by the first row that needs a delayed scroll; it is constructed on the thread
     * running getView, so its posted tasks run on that thread's looper.
     */
    private Handler handler = null;

    /**
     * Hands this adapter to the header scroll view as its listener and puts that view first in the
     * list scrollOtherView walks; haveChoice is the initially highlighted column index.
     */
    public PlateIndustryDetailAdapter(Context context, CustomHorizontalScrollView mFirstScrollView, int haveChoice) {
        this.mContext = context;
        this.haveChoice = haveChoice;
        mFirstScrollView.setListener(this);
        mHorizontalScrollViewLists.add(mFirstScrollView);
    }

    /**
     * Replaces the row source and redraws; a null list shows no rows because getCount then returns
     * 0.
     */
    public void setData(List<Lightingphp.StkData> stkDataList){
        this.stkDataList = stkDataList;
        notifyDataSetChanged();
    }

    /**
     * Changes which data column is highlighted and redraws the visible rows. Values 0 to 10 map to
     * field1 to field11, and any other value highlights none.
     */
    public void setHasChoice(int haveChoice) {
        this.haveChoice = haveChoice;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return stkDataList != null ? stkDataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return stkDataList != null ? stkDataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only called for positions below getCount, so stkDataList is non-null when the row is read.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        Lightingphp.StkData entity = stkDataList.get(position);
        // On first inflation the row's views are looked up once and cached in a ViewHolder stored
        // as the tag; a recycled convertView reads the holder back instead.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_plate_into_item_old, null);
            viewHolder = new ViewHolder();
            viewHolder.scrolltable_data_ll = convertView.findViewById(R.id.scrolltable_data_ll);
            viewHolder.scrolltable_ll = convertView.findViewById(R.id.scrolltable_ll);
            viewHolder.scrolltable_title_name_tv = convertView.findViewById(R.id.scrolltable_title_name_tv);
            viewHolder.scrolltable_title_code_tv = convertView.findViewById(R.id.scrolltable_title_code_tv);

            viewHolder.scrolltable_data_filed1_tv = convertView.findViewById(R.id.scrolltable_data_filed1_tv);
            viewHolder.scrolltable_data_filed2_tv = convertView.findViewById(R.id.scrolltable_data_filed2_tv);
            viewHolder.scrolltable_data_filed3_tv = convertView.findViewById(R.id.scrolltable_data_filed3_tv);
            viewHolder.scrolltable_data_filed4_tv = convertView.findViewById(R.id.scrolltable_data_filed4_tv);
            viewHolder.scrolltable_data_filed5_tv = convertView.findViewById(R.id.scrolltable_data_filed5_tv);
            viewHolder.scrolltable_data_filed6_tv = convertView.findViewById(R.id.scrolltable_data_filed6_tv);
            viewHolder.scrolltable_data_filed7_tv = convertView.findViewById(R.id.scrolltable_data_filed7_tv);
            viewHolder.scrolltable_data_filed8_tv = convertView.findViewById(R.id.scrolltable_data_filed8_tv);
            viewHolder.scrolltable_data_filed9_tv = convertView.findViewById(R.id.scrolltable_data_filed9_tv);
            viewHolder.scrolltable_data_filed10_tv = convertView.findViewById(R.id.scrolltable_data_filed10_tv);
            viewHolder.scrolltable_data_filed11_tv = convertView.findViewById(R.id.scrolltable_data_filed11_tv);
            viewHolder.thisScroll = convertView.findViewById(R.id.scrolltable_data_scrollview);

            // This is the same view as thisScroll, found again by id. Hooking it to this adapter
            // and adding it to the synced list happen only here, so each row's scroll view is
            // registered once for the life of the row.
            CustomHorizontalScrollView item_horizontalScrollView = convertView.findViewById(R.id.scrolltable_data_scrollview);
            item_horizontalScrollView.setListener(this);
            mHorizontalScrollViewLists.add(item_horizontalScrollView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        // A row whose scroll view still has a measured width of 0 has not been laid out yet. When
        // an offset has been recorded, the scrollTo is posted 30 ms later so layout can run first;
        // rows that are already measured are left as they are.
        if (thisL != 0) {
            if (viewHolder.thisScroll.getMeasuredWidth() == 0) {
                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.thisScroll.scrollTo(thisL, thisT);
                    }
                },30);

            }
        }

        // Skips the launch when the row's code is empty, then reads the extras from the list at
        // click time. substring(2) drops the first two characters of the code, so "ab1234" gives
        // StockNumber "1234". ZhangFlag is true only for a positive change and false for zero.
        viewHolder.scrolltable_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(entity.getObj())){
                    Intent intent = new Intent(mContext, MarketOneDetailActivity.class);
                    intent.putExtra("StockCode", stkDataList.get(position).getObj());
                    intent.putExtra("StockNumber", stkDataList.get(position).getObj().substring(2));
                    intent.putExtra("StockName", stkDataList.get(position).getZhongWenJianCheng());
                    intent.putExtra("ZuoShou", stkDataList.get(position).getZuoShou());
                    intent.putExtra("ZhangFlag", stkDataList.get(position).getZhangDie() > 0);
                    intent.putExtra("IntentType", "0");
                    mContext.startActivity(intent);
                }
            }
        });

        // Same launch as the title block, so taps on the scrolling data area also open the detail
        // screen.
        viewHolder.scrolltable_data_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(entity.getObj())){
                    Intent intent = new Intent(mContext, MarketOneDetailActivity.class);
                    intent.putExtra("StockCode", stkDataList.get(position).getObj());
                    intent.putExtra("StockNumber", stkDataList.get(position).getObj().substring(2));
                    intent.putExtra("StockName", stkDataList.get(position).getZhongWenJianCheng());
                    intent.putExtra("ZuoShou", stkDataList.get(position).getZuoShou());
                    intent.putExtra("ZhangFlag", stkDataList.get(position).getZhangDie() > 0);
                    intent.putExtra("IntentType", "0");
                    mContext.startActivity(intent);
                }
            }
        });

        if (entity != null) {
            // dataUnit is the formatted latest price passed through Utils.replareZero, and it is
            // handed to each Utils helper alongside the value to show.
            String dataUnit = Utils.replareZero(String.format("%.02f", entity.getZuiXinJia() / 10000.0f));
            viewHolder.scrolltable_title_name_tv.setText(entity.getZhongWenJianCheng());
            if (!TextUtils.isEmpty(entity.getObj())){
                viewHolder.scrolltable_title_code_tv.setText(entity.getObj().substring(2));

            } else {
                viewHolder.scrolltable_title_code_tv.setText("");
            }

            // Price fields are integers scaled by 10000: ZuiXinJia 123456 becomes 12.3456 and
            // formats as "12.35". The same scale applies to the change, the high and the low.
            viewHolder.scrolltable_data_filed1_tv.setText(Utils.dataShows(dataUnit, "" + String.format("%.02f", entity.getZuiXinJia() / 10000.0f)));

            // ZhangFu is scaled by 100 and shown as a percentage, so -256 gives "-2.56%"; the raw
            // value is also passed to Utils.increaseRange.
            viewHolder.scrolltable_data_filed3_tv.setText(Utils.increaseRange(dataUnit, "" + String.format("%.02f%%", entity.getZhangFu() / 100.0f), entity.getZhangFu()));

            viewHolder.scrolltable_data_filed2_tv.setText(Utils.dataPrice(dataUnit, String.format("%.02f", entity.getZhangDie() / 10000.0f)));

            // Volume is divided by 100 before StringUtil.getAdjustNumber formats it, while
            // turnover is passed to it unscaled.
            viewHolder.scrolltable_data_filed4_tv.setText(Utils.dataShows(dataUnit, StringUtil.getAdjustNumber(entity.getChengJiaoLiang() / 100.0f)));
            viewHolder.scrolltable_data_filed5_tv.setText(Utils.dataShows(dataUnit, StringUtil.getAdjustNumber(entity.getChengJiaoE())));

            viewHolder.scrolltable_data_filed6_tv.setText(Utils.dataShows(dataUnit, String.format("%.02f", entity.getZuiGaoJia() / 10000.0f)));
            viewHolder.scrolltable_data_filed7_tv.setText(Utils.dataShows(dataUnit, String.format("%.02f", entity.getZuiDiJia() / 10000.0f)));

            // HuanShou uses the same hundredths scale as ZhangFu, so 345 gives "3.45%".
            viewHolder.scrolltable_data_filed8_tv.setText(Utils.dataShows(dataUnit, String.format("%.02f%%", entity.getHuanShou() / 100.0f)));

            // ShiYingLv uses the 10000 scale of the price fields.
            viewHolder.scrolltable_data_filed9_tv.setText(Utils.dataShows(dataUnit, String.format("%.02f", entity.getShiYingLv() / 10000.0)));
            // Both market-value fields are multiplied by 10000 before StringUtil.getAdjustNumber
            // formats them.
            viewHolder.scrolltable_data_filed10_tv.setText(Utils.dataShows(dataUnit, StringUtil.getAdjustNumber(entity.getZongShiZhi() * 10000.0)));
            viewHolder.scrolltable_data_filed11_tv.setText(Utils.dataShows(dataUnit, StringUtil.getAdjustNumber(entity.getLiuTongShiZhi() * 10000.0)));

            int flag = 1;
            long value = entity.getZhangFu();
            if (value < 0) {
                flag = -1;
            } else if (value == 0) {
                flag = 0;
            }

            // Every cell is reset to plain styling first because rows are recycled. Without this,
            // a cell highlighted for an earlier row or an earlier haveChoice would keep its
            // coloured background.
            backAndColor(viewHolder.scrolltable_data_filed1_tv, entity.getZhangFu(), true);
            backAndColor(viewHolder.scrolltable_data_filed2_tv, entity.getZhangFu(), true);
            backAndColor(viewHolder.scrolltable_data_filed3_tv, entity.getZhangFu(), true);
            backAndColor(viewHolder.scrolltable_data_filed4_tv, entity.getZhangFu(), true);
            backAndColor(viewHolder.scrolltable_data_filed5_tv, entity.getZhangFu(), true);
            backAndColor(viewHolder.scrolltable_data_filed6_tv, entity.getZhangFu(), true);
            backAndColor(viewHolder.scrolltable_data_filed7_tv, entity.getZhangFu(), true);
            backAndColor(viewHolder.scrolltable_data_filed8_tv, entity.getZhangFu(), true);
            backAndColor(viewHolder.scrolltable_data_filed9_tv, entity.getZhangFu(), true);
            backAndColor(viewHolder.scrolltable_data_filed10_tv, entity.getZhangFu(), true);
            backAndColor(viewHolder.scrolltable_data_filed11_tv, entity.getZhangFu(), true);
            // Only the chosen column gets white text on a coloured background, and the colour
            // follows the sign of ZhangFu. With haveChoice 2 and ZhangFu -150, the third cell
            // turns green and the other ten stay plain.
            switch (haveChoice) {
                case 0:
                    backAndColor(viewHolder.scrolltable_data_filed1_tv, entity.getZhangFu(), false);
                    break;
                case 1:
                    backAndColor(viewHolder.scrolltable_data_filed2_tv, entity.getZhangFu(), false);
                    break;
                case 2:
                    backAndColor(viewHolder.scrolltable_data_filed3_tv, entity.getZhangFu(), false);
                    break;
                case 3:
                    backAndColor(viewHolder.scrolltable_data_filed4_tv, entity.getZhangFu(), false);
                    break;
                case 4:
                    backAndColor(viewHolder.scrolltable_data_filed5_tv, entity.getZhangFu(), false);
                    break;
                case 5:
                    backAndColor(viewHolder.scrolltable_data_filed6_tv, entity.getZhangFu(), false);
                    break;
                case 6:
                    backAndColor(viewHolder.scrolltable_data_filed7_tv, entity.getZhangFu(), false);
                    break;
                case 7:
                    backAndColor(viewHolder.scrolltable_data_filed8_tv, entity.getZhangFu(), false);
                    break;
                case 8:
                    backAndColor(viewHolder.scrolltable_data_filed9_tv, entity.getZhangFu(), false);
                    break;
                case 9:
                    backAndColor(viewHolder.scrolltable_data_filed10_tv, entity.getZhangFu(), false);
                    break;
                case 10:
                    backAndColor(viewHolder.scrolltable_data_filed11_tv, entity.getZhangFu(), false);
                    break;
            }
        }
        return convertView;
    }

    /**
     * Caches a row's views so recycling skips the findViewById lookups; thisScroll is the row's
     * horizontal scroll view.
     */
    static class ViewHolder {
        //标题
        LinearLayout scrolltable_ll;
        TextView scrolltable_title_name_tv;
        TextView scrolltable_title_code_tv;

        //数据
        LinearLayout scrolltable_data_ll;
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
        CustomHorizontalScrollView thisScroll;
    }

    /**
     * Stores the view that scrollOtherView skips. Until it is set, firstScrollView is null and
     * every listed view is moved.
     */
    @Override
    public void setFirstScrollView(CustomHorizontalScrollView firstScrollView) {
        this.firstScrollView = firstScrollView;
    }

    @Override
    public CustomHorizontalScrollView getFirstScrollView() {
        return firstScrollView;
    }

    /**
     * Smoothly moves every registered scroll view except firstScrollView to (l, t). It then stores
     * the offset so that rows inflated later can be scrolled to it in getView.
     */
    @Override
    public void scrollOtherView(int l, int t, int oldl, int oldt) {
        for (HorizontalScrollView scrollView : mHorizontalScrollViewLists) {
            if (firstScrollView != scrollView) {
                scrollView.smoothScrollTo(l, t);

            }
        }
        thisL = l;
        thisT = t;
    }


    /**
     * Loads the three backgrounds and the default text colour on each call. With isPlain the cell
     * gets no background and the deep text colour. Otherwise it gets white text on red for a
     * positive change, gray for zero and green for a negative one; a long ZhangFu is widened to
     * float when passed in.
     */
    private void backAndColor(TextView textView, float changeValue, boolean isPlain) {
        Drawable green_backDra = ContextCompat.getDrawable(mContext, R.drawable.coner_back_grren_v3);
        Drawable red_backDra = ContextCompat.getDrawable(mContext, R.drawable.coner_back_red_v3);
        Drawable gray_backDra = ContextCompat.getDrawable(mContext, R.drawable.coner_back_gray_v3);
        int defaultTextColor = ContextCompat.getColor(mContext, R.color.color_text_deep);
        if (isPlain) {
            textView.setBackground(null);
            textView.setTextColor(defaultTextColor);
            return;
        }
        textView.setTextColor(Color.WHITE);
        if (changeValue > 0) {
            textView.setBackground(red_backDra);
        } else if (changeValue == 0) {
            textView.setBackground(gray_backDra);
        } else {
            textView.setBackground(green_backDra);
        }
    }

    private void backAndColor(TextView textView, boolean isRise, boolean isPlain) {
        Drawable green_backDra = ContextCompat.getDrawable(mContext, R.drawable.coner_back_grren_v3);
        Drawable red_backDra = ContextCompat.getDrawable(mContext, R.drawable.coner_back_red_v3);
        int defaultTextColor = ContextCompat.getColor(mContext, R.color.color_text_deep);
        if (isPlain) {
            textView.setBackground(null);
            textView.setTextColor(defaultTextColor);
            return;
        }
        textView.setTextColor(Color.WHITE);
        if (isRise) {
            textView.setBackground(red_backDra);
        } else {
            textView.setBackground(green_backDra);
        }
    }
}
