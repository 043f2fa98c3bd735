/*
 * Supplies the concrete binding for market_one_detail_horizontal. A static table gives each of 65
 * view ids a slot from 1 to 65. The public constructor has ViewDataBinding.mapBindings walk the
 * root and fill a 66-slot array by those numbers, with slot 0 holding the root LinearLayout. The
 * private constructor casts each slot and passes the views to the parent in the parent's parameter
 * order, then tags the root and marks the binding dirty. mDirtyFlags is set by invalidateAll and
 * cleared by executeBindings, always under the lock on this; binding writes no view, since the
 * class holds no variables or observed fields.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.qkz.optional.R;

public class MarketOneDetailHorizontalBindingImpl extends MarketOneDetailHorizontalBinding  {

    /**
     * Null tells mapBindings that this layout pulls in no included layouts needing bindings of
     * their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id value to the index where mapBindings stores that view. The indices run from 1
     * to 65 with none repeated, so each slot except 0 belongs to exactly one id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: market_one_detail_horizontal_title goes to slot 1. The private constructor
        // reads bindings[1] and passes it as the parent's marketOneDetailHorizontalTitle argument.
        sViewsWithIds.put(R.id.market_one_detail_horizontal_title, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.title_number, 3);
        sViewsWithIds.put(R.id.market_one_detail_number, 4);
        sViewsWithIds.put(R.id.market_one_detail_up, 5);
        sViewsWithIds.put(R.id.market_one_detail_up2, 6);
        sViewsWithIds.put(R.id.market_one_detail_horizontal_title_center2, 7);
        sViewsWithIds.put(R.id.market_one_detail_kaipan, 8);
        sViewsWithIds.put(R.id.market_one_detail_zuigao, 9);
        sViewsWithIds.put(R.id.market_one_detail_zuidi, 10);
        sViewsWithIds.put(R.id.market_one_detail_horizontal_title_center, 11);
        sViewsWithIds.put(R.id.market_one_detail_huanshou, 12);
        sViewsWithIds.put(R.id.market_one_detail_zongliang, 13);
        sViewsWithIds.put(R.id.market_one_detail_zonge, 14);
        sViewsWithIds.put(R.id.market_one_detail_time, 15);
        sViewsWithIds.put(R.id.market_one_detail_close_iv, 16);
        sViewsWithIds.put(R.id.market_one_detail_fenshi_lable_ll, 17);
        sViewsWithIds.put(R.id.market_one_detail_fenshi_time_tv, 18);
        sViewsWithIds.put(R.id.market_one_detail_fenshi_price_tv, 19);
        sViewsWithIds.put(R.id.market_one_detail_fenshi_junjia_tv, 20);
        sViewsWithIds.put(R.id.detail_space, 21);
        sViewsWithIds.put(R.id.market_one_detail_kline_lable_ll, 22);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma5_title_tv, 23);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma5_tv, 24);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma10_title_tv, 25);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma10_tv, 26);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma20_title_tv, 27);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma20_tv, 28);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma60_title_tv, 29);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma60_tv, 30);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma120_title_tv, 31);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma120_tv, 32);
        sViewsWithIds.put(R.id.market_one_detail_timechart_ll, 33);
        sViewsWithIds.put(R.id.market_one_detail_timechart, 34);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_ll, 35);
        sViewsWithIds.put(R.id.market_one_detail_5daychart, 36);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_1day_tv, 37);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_2day_tv, 38);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_3day_tv, 39);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_4day_tv, 40);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_5day_tv, 41);
        sViewsWithIds.put(R.id.market_one_detail_kline_ll, 42);
        sViewsWithIds.put(R.id.market_one_detail_kline, 43);
        sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab1_tv, 44);
        sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab2_tv, 45);
        sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab3_tv, 46);
        sViewsWithIds.put(R.id.market_one_detail_volchart, 47);
        sViewsWithIds.put(R.id.detail_more_data2, 48);
        sViewsWithIds.put(R.id.detail_more_radioGroup, 49);
        sViewsWithIds.put(R.id.detail_more_radio0, 50);
        sViewsWithIds.put(R.id.detail_more_radio1, 51);
        sViewsWithIds.put(R.id.detail_more_viewpager, 52);
        sViewsWithIds.put(R.id.detail_more_data3, 53);
        sViewsWithIds.put(R.id.detail_more2_radioGroup, 54);
        sViewsWithIds.put(R.id.detail_more2_radio0, 55);
        sViewsWithIds.put(R.id.detail_more2_radio1, 56);
        sViewsWithIds.put(R.id.horizontail_listview, 57);
        sViewsWithIds.put(R.id.market_one_detail_horizontail_buy, 58);
        sViewsWithIds.put(R.id.market_one_detail_horizontail_sale, 59);
        sViewsWithIds.put(R.id.market_one_detail_horizontail_radioGroup, 60);
        sViewsWithIds.put(R.id.market_one_detail_horizontail0, 61);
        sViewsWithIds.put(R.id.market_one_detail_horizontail1, 62);
        sViewsWithIds.put(R.id.market_one_detail_horizontail2, 63);
        sViewsWithIds.put(R.id.market_one_detail_horizontail3, 64);
        // Slot 65 is the highest, which is why the public constructor asks for an array of 66
        // entries. A new entry here needs that count raised and a matching cast in the
        // constructor.
        sViewsWithIds.put(R.id.market_one_detail_horizontail4, 65);
    }
    /**
     * Root LinearLayout from slot 0; the parent class has no public field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Builds the bindings array first and then hands it to the private constructor; 66 is the
     * array length, covering slots 0 to 65.
     */
    public MarketOneDetailHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * If a slot holds a view of another class than its cast expects, this constructor throws
     * ClassCastException; a slot left empty arrives as null.
     */
    private MarketOneDetailHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange, which never reports a change. Arguments
        // follow the parent's parameter order, not slot order: the first is bindings[55], the
        // detail_more2_radio0 view, and the last is bindings[2], title_text.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[55]
            , (android.widget.RadioButton) bindings[56]
            , (android.widget.RadioGroup) bindings[54]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.RadioButton) bindings[50]
            , (android.widget.RadioButton) bindings[51]
            , (android.widget.RadioGroup) bindings[49]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ListView) bindings[57]
            , (com.github.mikephil.charting.charts.LineChart) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.mimelin.qkz.optional.widget.CenterRadioButton) bindings[61]
            , (com.mimelin.qkz.optional.widget.CenterRadioButton) bindings[62]
            , (com.mimelin.qkz.optional.widget.CenterRadioButton) bindings[63]
            , (com.mimelin.qkz.optional.widget.CenterRadioButton) bindings[64]
            , (com.mimelin.qkz.optional.widget.CenterRadioButton) bindings[65]
            , (android.widget.TextView) bindings[58]
            , (android.widget.RadioGroup) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.github.mikephil.charting.charts.CandleStickChart) bindings[43]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (com.github.mikephil.charting.charts.LineChart) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[47]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that mapBindings used to find the root element, so the
        // plain view tag no longer carries it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later bind or getBinding calls for that view
        // return this instance instead of building another.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so a first executeBindings pass runs
        // even though no variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, and each method here that touches the flags takes
        // the same lock.
        synchronized(this) {
                // One set bit is enough: nothing records which view needs updating, only that a
                // pass is pending.
                mDirtyFlags = 0x1l;
        }
        // Called after the lock is released. requestRebind schedules executePendingBindings rather
        // than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; with no child bindings, nothing else can report
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0, no observable is registered, so this callback has nothing to
     * map and reports that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zero makes hasPendingBindings return false until invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is assigned after the parent constructor returns and is replaced by
     * invalidateAll at the end of the constructor. Trace: construction leaves 0x1, so
     * hasPendingBindings is true; executeBindings sets 0, so it turns false; a later invalidateAll
     * sets 0x1 again.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
