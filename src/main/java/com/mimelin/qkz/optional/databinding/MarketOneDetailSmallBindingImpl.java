/*
 * Builds the binding for a detail layout with 76 id-bearing views. mapBindings walks the tree into
 * a 77-slot array, and the private constructor casts slots into the base fields in the base
 * parameter order, which jumps around the slot numbers. The views include a title bar, a
 * MyScrollView, AutoTextView fields, two RadioGroups, and LineChart, CandleStickChart and
 * CombinedChart views from the charting library. They also include rows of MA label TextViews and
 * a PagerSlidingTabStrip with a ViewPager. As in the smaller bindings, only the dirty flag
 * changes: the constructor sets it pending and executeBindings clears it.
 */
package com.mimelin.qkz.optional.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;

public class MarketOneDetailSmallBindingImpl extends MarketOneDetailSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 76 in the order the ids are listed, and each one is read by
        // exactly one index in the super call. A new id needs a slot here, a matching index there,
        // and a larger array count in the public constructor.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 hold the title area: a LinearLayout, a RelativeLayout, the back ImageView,
        // two TextViews and the search ImageView.
        sViewsWithIds.put(R.id.market_one_detail_tou, 1);
        sViewsWithIds.put(R.id.market_one_detail_title_rl, 2);
        sViewsWithIds.put(R.id.title_back, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.title_number, 5);
        sViewsWithIds.put(R.id.title_search, 6);
        // Slots 7 to 17 hold the MyScrollView, the LinearLayout with id market_one_detail_RL, and
        // the nine AutoTextViews from market_one_detail_number through market_one_detail_zonge.
        sViewsWithIds.put(R.id.market_one_detail_sv, 7);
        sViewsWithIds.put(R.id.market_one_detailRL, 8);
        sViewsWithIds.put(R.id.market_one_detail_number, 9);
        sViewsWithIds.put(R.id.market_one_detail_up, 10);
        sViewsWithIds.put(R.id.market_one_detail_up2, 11);
        sViewsWithIds.put(R.id.market_one_detail_kaipan, 12);
        sViewsWithIds.put(R.id.market_one_detail_zuigao, 13);
        sViewsWithIds.put(R.id.market_one_detail_zuidi, 14);
        sViewsWithIds.put(R.id.market_one_detail_huanshou, 15);
        sViewsWithIds.put(R.id.market_one_detail_zongliang, 16);
        sViewsWithIds.put(R.id.market_one_detail_zonge, 17);
        // Slot 18 is a LinearLayout and slot 19 an ImageView. Slots 20 to 28 are the
        // detail_more_data LinearLayout and its eight TextViews, which are the first nine
        // arguments of the super call.
        sViewsWithIds.put(R.id.show_detail_more_data, 18);
        sViewsWithIds.put(R.id.xiala, 19);
        sViewsWithIds.put(R.id.detail_more_data, 20);
        sViewsWithIds.put(R.id.detail_more_data11, 21);
        sViewsWithIds.put(R.id.detail_more_data12, 22);
        sViewsWithIds.put(R.id.detail_more_data13, 23);
        sViewsWithIds.put(R.id.detail_more_data14, 24);
        sViewsWithIds.put(R.id.detail_more_data21, 25);
        sViewsWithIds.put(R.id.detail_more_data22, 26);
        sViewsWithIds.put(R.id.detail_more_data23, 27);
        sViewsWithIds.put(R.id.detail_more_data24, 28);
        // Slot 29 is a RadioGroup and slots 30 to 34 are five RadioButtons. In the super call they
        // come after the CenterRadioButton from slot 74 and before the RadioGroup itself.
        sViewsWithIds.put(R.id.market_one_detail1_radioGroup, 29);
        sViewsWithIds.put(R.id.market_one_detail1_frag_radio0, 30);
        sViewsWithIds.put(R.id.market_one_detail1_frag_radio1, 31);
        sViewsWithIds.put(R.id.market_one_detail1_frag_radio2, 32);
        sViewsWithIds.put(R.id.market_one_detail1_frag_radio3, 33);
        sViewsWithIds.put(R.id.market_one_detail1_frag_radio4, 34);
        // Slot 35 is a TextView and slot 36 a LinearLayout. Slots 37 to 40 are the LinearLayout
        // with id market_one_detail_fenshi_lable_ll followed by three TextViews.
        sViewsWithIds.put(R.id.just_line2, 35);
        sViewsWithIds.put(R.id.market_one_detail_to_horizontal, 36);
        sViewsWithIds.put(R.id.market_one_detail_fenshi_lable_ll, 37);
        sViewsWithIds.put(R.id.market_one_detail_fenshi_time_tv, 38);
        sViewsWithIds.put(R.id.market_one_detail_fenshi_price_tv, 39);
        sViewsWithIds.put(R.id.market_one_detail_fenshi_junjia_tv, 40);
        // detail_space is a TextView at slot 41. Slots 42 to 53 are the MA set TextView, the kline
        // label LinearLayout, and title and value TextView pairs for ma5, ma10, ma20, ma60 and
        // ma120.
        sViewsWithIds.put(R.id.detail_space, 41);
        sViewsWithIds.put(R.id.market_one_detail_ma_set_tv, 42);
        sViewsWithIds.put(R.id.market_one_detail_kline_lable_ll, 43);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma5_title_tv, 44);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma5_tv, 45);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma10_title_tv, 46);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma10_tv, 47);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma20_title_tv, 48);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma20_tv, 49);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma60_title_tv, 50);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma60_tv, 51);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma120_title_tv, 52);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma120_tv, 53);
        // Slots 54 to 62 hold the time-chart LinearLayout and its LineChart, then the five-day
        // LinearLayout, its LineChart and five day-label TextViews.
        sViewsWithIds.put(R.id.market_one_detail_timechart_ll, 54);
        sViewsWithIds.put(R.id.market_one_detail_timechart, 55);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_ll, 56);
        sViewsWithIds.put(R.id.market_one_detail_5daychart, 57);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_1day_tv, 58);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_2day_tv, 59);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_3day_tv, 60);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_4day_tv, 61);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_5day_tv, 62);
        // Slots 63 to 69 hold the kline LinearLayout, the CandleStickChart, four zhibiao TextViews
        // and the CombinedChart at 69.
        sViewsWithIds.put(R.id.market_one_detail_kline_ll, 63);
        sViewsWithIds.put(R.id.market_one_detail_kline, 64);
        sViewsWithIds.put(R.id.market_one_detail_zhibiao_set_tv, 65);
        sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab1_tv, 66);
        sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab2_tv, 67);
        sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab3_tv, 68);
        sViewsWithIds.put(R.id.market_one_detail_volchart, 69);
        // Slots 70 to 76 are the PagerSlidingTabStrip, the ViewPager, a LinearLayout and a second
        // RadioGroup, followed by CenterRadioButtons at 74 and 75 and a CheckBox at 76.
        sViewsWithIds.put(R.id.market_one_detail_head1_tabs, 70);
        sViewsWithIds.put(R.id.market_one_detail_head1_viewpager, 71);
        sViewsWithIds.put(R.id.market_one_detail_small_bottom, 72);
        sViewsWithIds.put(R.id.market_one_detail3_radioGroup, 73);
        sViewsWithIds.put(R.id.market_main_one_detail_radio3, 74);
        sViewsWithIds.put(R.id.market_one_detail3_frag_radio2, 75);
        sViewsWithIds.put(R.id.market_one_detail3_frag_radio4, 76);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MarketOneDetailSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 77 covers slot 0 plus slots 1 to 76, and mapBindings allocates exactly this many
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    private MarketOneDetailSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter list, not slot order. For example, the fifth
        // argument is slot 24 and the twelfth is the CenterRadioButton from slot 74, so
        // renumbering ids in the table means editing the matching indexes here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[35]
            , (com.mimelin.qkz.optional.widget.CenterRadioButton) bindings[74]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioGroup) bindings[29]
            , (com.mimelin.qkz.optional.widget.CenterRadioButton) bindings[75]
            , (android.widget.CheckBox) bindings[76]
            , (android.widget.RadioGroup) bindings[73]
            , (com.github.mikephil.charting.charts.LineChart) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (com.mimelin.qkz.optional.widget.PagerSlidingTabStrip) bindings[70]
            , (androidx.viewpager.widget.ViewPager) bindings[71]
            , (com.mimelin.qkz.optional.widget.AutoTextView) bindings[15]
            , (com.mimelin.qkz.optional.widget.AutoTextView) bindings[12]
            , (com.github.mikephil.charting.charts.CandleStickChart) bindings[64]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[42]
            , (com.mimelin.qkz.optional.widget.AutoTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[72]
            , (com.mimelin.qkz.optional.widget.MyScrollView) bindings[7]
            , (com.github.mikephil.charting.charts.LineChart) bindings[55]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[1]
            , (com.mimelin.qkz.optional.widget.AutoTextView) bindings[10]
            , (com.mimelin.qkz.optional.widget.AutoTextView) bindings[11]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[69]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[65]
            , (com.mimelin.qkz.optional.widget.AutoTextView) bindings[17]
            , (com.mimelin.qkz.optional.widget.AutoTextView) bindings[16]
            , (com.mimelin.qkz.optional.widget.AutoTextView) bindings[14]
            , (com.mimelin.qkz.optional.widget.AutoTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            );
        // No entry in sViewsWithIds uses slot 0, which leaves it for the LinearLayout stored in
        // mboundView0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending so the first scheduled pass calls executeBindings; with no
        // variables, that pass changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Apart from the all-ones starting value, 1 is the only nonzero value this class
                // stores in the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variable id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view receives a value here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
