/*
 * Resolves every id-bearing view of an inflated layout into a typed reference in one pass and
 * hands those references to the superclass, so callers reach chart, tab-strip, pager and radio
 * views without findViewById. The static table gives each view id a slot in a 100-element array
 * that mapBindings fills from the view tree, and the private constructor casts those slots into
 * the superclass's parameter order. The class declares no variables and observes no fields. Its
 * binding work is therefore only dirty-flag bookkeeping shared by invalidateAll,
 * hasPendingBindings and executeBindings, all guarded by the instance lock.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.qkz.optional.R;

/**
 * Extends MarketOneDetailBinding and supplies all of that class's view references through the
 * single super call in the private constructor.
 */
public class MarketOneDetailBindingImpl extends MarketOneDetailBinding  {

    /**
     * Null because the layout has no included layouts to expand, so mapBindings resolves slots
     * from the id table alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the bindings array; slot 0 is not listed because it
     * holds the root RelativeLayout, which the constructor reads back separately.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads; keys are R.id constants and values run consecutively
        // from 1 to 99, which is why mapBindings below is asked for 100 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.market_one_detail_tou, 1);
        sViewsWithIds.put(R.id.market_one_detail_title_rl, 2);
        sViewsWithIds.put(R.id.title_back, 3);
        sViewsWithIds.put(R.id.title_search, 4);
        sViewsWithIds.put(R.id.title_share, 5);
        sViewsWithIds.put(R.id.market_one_detail1_title, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.title_number, 8);
        sViewsWithIds.put(R.id.market_one_detail1_title2, 9);
        sViewsWithIds.put(R.id.title_text2, 10);
        sViewsWithIds.put(R.id.title_number2, 11);
        sViewsWithIds.put(R.id.market_one_detail_sv, 12);
        sViewsWithIds.put(R.id.detail_number, 13);
        sViewsWithIds.put(R.id.detail_kaipan, 14);
        sViewsWithIds.put(R.id.detail_zuigao, 15);
        sViewsWithIds.put(R.id.detail_zuidi, 16);
        sViewsWithIds.put(R.id.detail_up, 17);
        sViewsWithIds.put(R.id.detail_up2, 18);
        sViewsWithIds.put(R.id.detail_huanshou, 19);
        sViewsWithIds.put(R.id.detail_zongliang, 20);
        sViewsWithIds.put(R.id.detail_zonge, 21);
        sViewsWithIds.put(R.id.detail_show_more_data, 22);
        sViewsWithIds.put(R.id.xiala, 23);
        sViewsWithIds.put(R.id.market_one_detail1_radioGroup, 24);
        sViewsWithIds.put(R.id.market_one_detail1_frag_radio0, 25);
        sViewsWithIds.put(R.id.market_one_detail1_frag_radio1, 26);
        sViewsWithIds.put(R.id.market_one_detail1_frag_radio2, 27);
        sViewsWithIds.put(R.id.market_one_detail1_frag_radio3, 28);
        sViewsWithIds.put(R.id.market_one_detail1_frag_radio4, 29);
        sViewsWithIds.put(R.id.just_line2, 30);
        sViewsWithIds.put(R.id.market_one_detail_to_horizontal, 31);
        sViewsWithIds.put(R.id.market_one_detail_fenshi_lable_ll, 32);
        sViewsWithIds.put(R.id.market_one_detail_fenshi_lable_ll1, 33);
        sViewsWithIds.put(R.id.market_one_detail_fenshi_time_tv, 34);
        sViewsWithIds.put(R.id.market_one_detail_fenshi_price_tv, 35);
        sViewsWithIds.put(R.id.market_one_detail_fenshi_junjia_tv, 36);
        sViewsWithIds.put(R.id.market_one_detail_kline_lable_ll, 37);
        sViewsWithIds.put(R.id.market_one_detail_ma_set_tv, 38);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma5_title_tv, 39);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma5_tv, 40);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma10_title_tv, 41);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma10_tv, 42);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma20_title_tv, 43);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma20_tv, 44);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma60_title_tv, 45);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma60_tv, 46);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma120_title_tv, 47);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma120_tv, 48);
        sViewsWithIds.put(R.id.market_one_detail_timechart_ll, 49);
        sViewsWithIds.put(R.id.market_one_detail_timechart, 50);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_ll, 51);
        sViewsWithIds.put(R.id.market_one_detail_5daychart, 52);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_1day_tv, 53);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_2day_tv, 54);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_3day_tv, 55);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_4day_tv, 56);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_5day_tv, 57);
        sViewsWithIds.put(R.id.market_one_detail_kline_ll, 58);
        sViewsWithIds.put(R.id.market_one_detail_kline, 59);
        sViewsWithIds.put(R.id.market_one_detail_zhibiao_set_tv, 60);
        sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab1_tv, 61);
        sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab2_tv, 62);
        sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab3_tv, 63);
        sViewsWithIds.put(R.id.market_one_detail_volchart, 64);
        sViewsWithIds.put(R.id.detail_more_data, 65);
        sViewsWithIds.put(R.id.detail_more_data11, 66);
        sViewsWithIds.put(R.id.detail_more_data12, 67);
        sViewsWithIds.put(R.id.detail_more_data13, 68);
        sViewsWithIds.put(R.id.detail_more_data14, 69);
        sViewsWithIds.put(R.id.detail_more_data21, 70);
        sViewsWithIds.put(R.id.detail_more_data22, 71);
        sViewsWithIds.put(R.id.detail_more_data23, 72);
        sViewsWithIds.put(R.id.detail_more_data24, 73);
        sViewsWithIds.put(R.id.detail_more_data2, 74);
        sViewsWithIds.put(R.id.detail_more_radioGroup, 75);
        sViewsWithIds.put(R.id.detail_more_radio0, 76);
        sViewsWithIds.put(R.id.detail_more_radio1, 77);
        sViewsWithIds.put(R.id.detail_more_viewpager, 78);
        sViewsWithIds.put(R.id.market_one_detail_head_about_tabs, 79);
        sViewsWithIds.put(R.id.market_one_detail_head_about_viewpager, 80);
        sViewsWithIds.put(R.id.market_one_detail_head1_tabs, 81);
        sViewsWithIds.put(R.id.market_one_detail_head1_viewpager, 82);
        sViewsWithIds.put(R.id.market_one_detail2_radioGroup, 83);
        sViewsWithIds.put(R.id.market_one_detail2_frag_radio0, 84);
        sViewsWithIds.put(R.id.market_one_detail2_frag_radio1, 85);
        sViewsWithIds.put(R.id.market_one_detail2_frag_radio2, 86);
        sViewsWithIds.put(R.id.market_one_detail2_fl0_fl, 87);
        sViewsWithIds.put(R.id.market_one_detail3_radioGroup, 88);
        sViewsWithIds.put(R.id.market_bttom_radio_bkll, 89);
        sViewsWithIds.put(R.id.market_bttom_radio_bktitle, 90);
        sViewsWithIds.put(R.id.market_bttom_radio_bkzhangdie, 91);
        sViewsWithIds.put(R.id.market_one_detail3_frag_radio8, 92);
        sViewsWithIds.put(R.id.market_one_detail3_frag_radio0, 93);
        sViewsWithIds.put(R.id.market_bttom_radio_yujing, 94);
        sViewsWithIds.put(R.id.market_bttom_radio_zhenggu, 95);
        sViewsWithIds.put(R.id.market_bttom_radio_tuijiancelv, 96);
        sViewsWithIds.put(R.id.market_bttom_radio_zixuan, 97);
        sViewsWithIds.put(R.id.market_one_detail_nxd, 98);
        // first_tag takes the highest slot, 99, which the constructor casts to ImageView as its
        // second-to-last super argument.
        sViewsWithIds.put(R.id.first_tag, 99);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Entry point when the layout is inflated or bound: mapBindings walks root once and returns an
     * Object array where each slot holds the view whose id maps to it; a slot whose view is absent
     * stays null and is passed on as null.
     */
    public MarketOneDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 100 must exceed the largest slot in sViewsWithIds (99); giving a new view slot
        // 100 without raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 100, sIncludes, sViewsWithIds));
    }
    /**
     * Private so the bindings array is computed once in the public constructor and then only read
     * here.
     */
    private MarketOneDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered. Each argument casts
        // one slot to the type the superclass constructor expects, in that constructor's parameter
        // order rather than slot order: the first is slot 19 (detail_huanshou), the second slot 14
        // (detail_kaipan). If a slot's view has a different class, the cast throws
        // ClassCastException here, so layout and casts must change together.
        super(bindingComponent, root, 0
            , (com.mimelin.qkz.optional.widget.AutoTextView) bindings[19]
            , (com.mimelin.qkz.optional.widget.AutoTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.RadioButton) bindings[76]
            , (android.widget.RadioButton) bindings[77]
            , (android.widget.RadioGroup) bindings[75]
            , (android.widget.FrameLayout) bindings[78]
            , (com.mimelin.qkz.optional.widget.AutoTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (com.mimelin.qkz.optional.widget.AutoTextView) bindings[17]
            , (com.mimelin.qkz.optional.widget.AutoTextView) bindings[18]
            , (com.mimelin.qkz.optional.widget.AutoTextView) bindings[21]
            , (com.mimelin.qkz.optional.widget.AutoTextView) bindings[20]
            , (com.mimelin.qkz.optional.widget.AutoTextView) bindings[16]
            , (com.mimelin.qkz.optional.widget.AutoTextView) bindings[15]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (com.mimelin.qkz.optional.widget.CenterRadioButton) bindings[96]
            , (com.mimelin.qkz.optional.widget.CenterRadioButton) bindings[94]
            , (com.mimelin.qkz.optional.widget.CenterRadioButton) bindings[95]
            , (android.widget.CheckBox) bindings[97]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[87]
            , (com.mimelin.qkz.optional.widget.CenterRadioButton) bindings[84]
            , (com.mimelin.qkz.optional.widget.CenterRadioButton) bindings[85]
            , (com.mimelin.qkz.optional.widget.CenterRadioButton) bindings[86]
            , (android.widget.RadioGroup) bindings[83]
            , (com.mimelin.qkz.optional.widget.CenterRadioButton) bindings[93]
            , (com.mimelin.qkz.optional.widget.CenterRadioButton) bindings[92]
            , (android.widget.RadioGroup) bindings[88]
            , (com.github.mikephil.charting.charts.LineChart) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (com.mimelin.qkz.optional.widget.PagerSlidingTabStrip) bindings[81]
            , (androidx.viewpager.widget.ViewPager) bindings[82]
            , (com.mimelin.qkz.optional.widget.PagerSlidingTabStrip) bindings[79]
            , (androidx.viewpager.widget.ViewPager) bindings[80]
            , (com.github.mikephil.charting.charts.CandleStickChart) bindings[59]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[98]
            , (com.mimelin.qkz.optional.widget.CustomScrollView) bindings[12]
            , (com.github.mikephil.charting.charts.LineChart) bindings[50]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[1]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[64]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[60]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[23]
            );
        // Slot 0 is the layout root, kept in a private field because no superclass argument
        // receives it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used on the root, so it does not stay on the view
        // after binding.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Leaves the binding dirty with a rebind scheduled, so hasPendingBindings reports true
        // until the first executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 and asks the framework to run executeBindings later; further
     * calls before that run only set the same bit again.
     */
    @Override
    public void invalidateAll() {
        // Locks on this so the write cannot interleave with the clear in executeBindings or the
        // read in hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling does not hold the monitor.
        requestRebind();
    }

    /**
     * True exactly while mDirtyFlags is nonzero, that is, from invalidateAll until executeBindings
     * clears it; with no variables this flag is the only source of pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing, since the layout declares no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (count 0 in the super call), so a field change never
     * triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a bindings pass only clears the dirty flags and
     * leaves every view as the caller set it.
     */
    @Override
    protected void executeBindings() {
        // Cleared under the lock, so a concurrent invalidateAll either lands before this clear and
        // is absorbed, or lands after it and leaves the flag set for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
