/*
 * ListView adapter that draws one side of the 五档 quote from a static list and a static max.
 * MarketWDAdapter2 reuses getView by overriding rows() and max(). Each row is built in code as
 * three weighted TextViews and a horizontal ProgressBar, and is then filled per position.
 * setContext must be called before the first row is built.
 */
package com.mimelin.qkz.optional.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mimelin.qkz.mylibrary.utils.Utils;
import com.mimelin.qkz.optional.common.modle.StkDataWD;

import java.util.List;

/**
 * 五档盘口：卖1-卖5。列表与最大委托量为静态，由 MarketWDFragment01 赋值。
 */
public class MarketWDAdapter1 extends BaseAdapter {
    /**
     * Shared by every instance. It must be non-null before the list asks for getCount, which calls
     * size() on it.
     */
    public static List<StkDataWD> dataList;
    //两边五档中最大的委托量，量条按它的比例显示
    public static long maxShuliang = 1L;
    private Context context;
    /**
     * Colour for the price text. An unset int is 0, which Android treats as fully transparent.
     */
    private int color;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * getView reads through rows() and max() instead of the fields, because a subclass's static
     * fields only hide these and would otherwise be ignored.
     */
    protected List<StkDataWD> rows() {
        return dataList;
    }

    protected long max() {
        return maxShuliang;
    }

    @Override
    public int getCount() {
        return rows().size();
    }

    @Override
    public Object getItem(int position) {
        return rows().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //一行：档位、价格、委托量(手)、量条
        if (convertView == null) {
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            for (int i = 0; i < 3; i++) {
                row.addView(new TextView(context), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            // Child order matters: getView fetches the views by index 0 to 3.
            row.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            convertView = row;
        }
        ViewGroup row = (ViewGroup) convertView;
        // Further down, column 2 shows the quantity divided by 100, and the bar shows the quantity
        // as a percent of max(). A max() below 1 is treated as 1, so the divisor is never zero.
        // For example, a quantity of 25000 against a max of 50000 gives progress 50.
        StkDataWD item = rows().get(position);
        ((TextView) row.getChildAt(0)).setText(item.getTitle());
        // 价格按单位换算，0 显示 "--"
        TextView price = (TextView) row.getChildAt(1);
        price.setText(item.getPrice() == 0 ? "--" : Utils.replareZero(String.format("%.02f", item.getPrice() / item.getUNIT())));
        price.setTextColor(color);
        ((TextView) row.getChildAt(2)).setText(String.valueOf(item.getShuliang() / 100));
        ((ProgressBar) row.getChildAt(3)).setProgress((int) (100 * item.getShuliang() / Math.max(1L, max())));
        return convertView;
    }
}
