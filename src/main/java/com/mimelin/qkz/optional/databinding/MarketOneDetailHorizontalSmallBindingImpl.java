/*
 * Completes the abstract binding by finding every view with an id once and handing the views to
 * the parent constructor. The static id table maps 60 view ids to slots 1 to 60 of an array that
 * mapBindings fills. Slot 0 holds the outer LinearLayout, which makes 61 slots. This class handles
 * no variables or observed fields, so setVariable, onFieldChange and executeBindings write to no
 * views. Its only mutable state is mDirtyFlags, guarded by synchronized(this): invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;

public class MarketOneDetailHorizontalSmallBindingImpl extends MarketOneDetailHorizontalSmallBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for that table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes in the bindings array. Each index from 1 to 60
     * appears exactly once, and the private constructor reads each one back with a cast. Adding a
     * view therefore needs an entry here, a cast there, and a matching parameter and field in the
     * parent class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the id market_one_detail_horizontal_title lands in slot 1. The constructor
        // then casts slot 1 to LinearLayout and passes it as the parent's
        // marketOneDetailHorizontalTitle argument.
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
        sViewsWithIds.put(R.id.market_one_detail_to_horizontal, 17);
        sViewsWithIds.put(R.id.market_one_detail_fenshi_lable_ll, 18);
        sViewsWithIds.put(R.id.market_one_detail_fenshi_time_tv, 19);
        sViewsWithIds.put(R.id.market_one_detail_fenshi_price_tv, 20);
        sViewsWithIds.put(R.id.market_one_detail_fenshi_junjia_tv, 21);
        sViewsWithIds.put(R.id.detail_space, 22);
        sViewsWithIds.put(R.id.market_one_detail_kline_lable_ll, 23);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma5_title_tv, 24);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma5_tv, 25);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma10_title_tv, 26);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma10_tv, 27);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma20_title_tv, 28);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma20_tv, 29);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma60_title_tv, 30);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma60_tv, 31);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma120_title_tv, 32);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma120_tv, 33);
        sViewsWithIds.put(R.id.market_one_detail_timechart_ll, 34);
        sViewsWithIds.put(R.id.market_one_detail_timechart, 35);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_ll, 36);
        sViewsWithIds.put(R.id.market_one_detail_5daychart, 37);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_1day_tv, 38);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_2day_tv, 39);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_3day_tv, 40);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_4day_tv, 41);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_5day_tv, 42);
        sViewsWithIds.put(R.id.market_one_detail_kline_ll, 43);
        sViewsWithIds.put(R.id.market_one_detail_kline, 44);
        sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab1_tv, 45);
        sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab2_tv, 46);
        sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab3_tv, 47);
        sViewsWithIds.put(R.id.market_one_detail_volchart, 48);
        sViewsWithIds.put(R.id.detail_more_data3, 49);
        sViewsWithIds.put(R.id.detail_more2_radioGroup, 50);
        sViewsWithIds.put(R.id.detail_more2_radio0, 51);
        sViewsWithIds.put(R.id.detail_more2_radio1, 52);
        sViewsWithIds.put(R.id.horizontail_listview, 53);
        sViewsWithIds.put(R.id.market_one_detail3_frag_radio4, 54);
        sViewsWithIds.put(R.id.market_one_detail_horizontail_radioGroup, 55);
        sViewsWithIds.put(R.id.market_one_detail_horizontail0, 56);
        sViewsWithIds.put(R.id.market_one_detail_horizontail1, 57);
        sViewsWithIds.put(R.id.market_one_detail_horizontail2, 58);
        sViewsWithIds.put(R.id.market_one_detail_horizontail3, 59);
        sViewsWithIds.put(R.id.market_one_detail_horizontail4, 60);
    }
    /**
     * The outer LinearLayout from slot 0. It has no entry in sViewsWithIds and no public field; it
     * is kept only so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MarketOneDetailHorizontalSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 61: slot 0 plus the 60 mapped ids. The array has to exist before the
        // parent constructor runs, so it is built inline and passed on through this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private MarketOneDetailHorizontalSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. The arguments follow the parent's alphabetical parameter
        // order, not the slot order. For example, the first argument is detailMore2Radio0, read
        // from slot 51, which is the slot the id map gives detail_more2_radio0. If a slot holds a
        // view of another type, the cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[51]
            , (android.widget.RadioButton) bindings[52]
            , (android.widget.RadioGroup) bindings[50]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ListView) bindings[53]
            , (android.widget.CheckBox) bindings[54]
            , (com.github.mikephil.charting.charts.LineChart) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.mimelin.qkz.optional.widget.CenterRadioButton) bindings[56]
            , (com.mimelin.qkz.optional.widget.CenterRadioButton) bindings[57]
            , (com.mimelin.qkz.optional.widget.CenterRadioButton) bindings[58]
            , (com.mimelin.qkz.optional.widget.CenterRadioButton) bindings[59]
            , (com.mimelin.qkz.optional.widget.CenterRadioButton) bindings[60]
            , (android.widget.RadioGroup) bindings[55]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.github.mikephil.charting.charts.CandleStickChart) bindings[44]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (com.github.mikephil.charting.charts.LineChart) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[48]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the outer layout that mapBindings read. setRootTag then records this
        // binding on the root, so the binding can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // At this point the field initializer has already set every bit of mDirtyFlags. This call
        // overwrites it to 1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the clear in executeBindings or the
        // read in hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; only the flag write needs to be guarded.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, because the
        // constructor's invalidateAll leaves mDirtyFlags at 1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and ignores the value; nothing is stored and no rebind
        // is requested.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets mDirtyFlags to 0 and writes to no views. The views keep whatever callers set
        // through the parent's fields, and hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
