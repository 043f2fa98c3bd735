/*
 * Binds an 80-slot view table for a market detail layout whose root is a RelativeLayout and hands
 * each view to the superclass as a typed field. The static table maps 79 view IDs to slots 1 to
 * 79, and slot 0 holds the root. The public constructor fills the array through mapBindings, and
 * the private one casts the slots in the order the superclass constructor declares them. There are
 * no variables or observed fields. The dirty-flag cycle therefore only sets and clears:
 * invalidateAll marks the binding dirty and requests a rebind, executeBindings clears the flag,
 * and hasPendingBindings reports whether it is still set.
 */
package com.mimelin.qkz.optional.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;

/**
 * The view fields live in the superclass, and this class only supplies their values and the rebind
 * bookkeeping, so adding a view means changing both the ID table and the argument list below.
 */
public class MarketOneDetailSmall22BindingImpl extends MarketOneDetailSmall22Binding {

    /**
     * Null means the layout declares no included layouts that need their own bindings, so
     * mapBindings gets no include information to resolve.
     */
    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        /**
         * Maps a view resource ID to the index in the bindings array where mapBindings stores that
         * view while it walks the inflated tree.
         */
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Indices start at 1 because slot 0 is the root view, which is read back below as
            // mboundView0, and each index must be unique or two views would overwrite one slot.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.market_one_detail_tou, 1);
            sViewsWithIds.put(R.id.market_one_detail_title_rl, 2);
            sViewsWithIds.put(R.id.title_back, 3);
            sViewsWithIds.put(R.id.title_text, 4);
            sViewsWithIds.put(R.id.title_number, 5);
            sViewsWithIds.put(R.id.title_search, 6);
            sViewsWithIds.put(R.id.title_share, 7);
            sViewsWithIds.put(R.id.market_one_detail_sv, 8);
            sViewsWithIds.put(R.id.market_one_detailRL, 9);
            sViewsWithIds.put(R.id.market_one_detail_number, 10);
            sViewsWithIds.put(R.id.market_one_detail_kaipan, 11);
            sViewsWithIds.put(R.id.market_one_detail_zuigao, 12);
            sViewsWithIds.put(R.id.market_one_detail_zuidi, 13);
            sViewsWithIds.put(R.id.market_one_detail_up, 14);
            sViewsWithIds.put(R.id.market_one_detail_up2, 15);
            sViewsWithIds.put(R.id.market_one_detail_huanshou, 16);
            sViewsWithIds.put(R.id.market_one_detail_zongliang, 17);
            sViewsWithIds.put(R.id.market_one_detail_zonge, 18);
            sViewsWithIds.put(R.id.show_detail_more_data, 19);
            sViewsWithIds.put(R.id.xiala, 20);
            sViewsWithIds.put(R.id.market_one_detail1_radioGroup, 21);
            sViewsWithIds.put(R.id.market_one_detail1_frag_radio0, 22);
            sViewsWithIds.put(R.id.market_one_detail1_frag_radio1, 23);
            sViewsWithIds.put(R.id.market_one_detail1_frag_radio2, 24);
            sViewsWithIds.put(R.id.market_one_detail1_frag_radio3, 25);
            sViewsWithIds.put(R.id.market_one_detail1_frag_radio4, 26);
            sViewsWithIds.put(R.id.just_line2, 27);
            sViewsWithIds.put(R.id.market_one_detail_to_horizontal, 28);
            sViewsWithIds.put(R.id.market_one_detail_fenshi_lable_ll, 29);
            sViewsWithIds.put(R.id.market_one_detail_fenshi_lable_ll1, 30);
            sViewsWithIds.put(R.id.market_one_detail_fenshi_time_tv, 31);
            sViewsWithIds.put(R.id.market_one_detail_fenshi_price_tv, 32);
            sViewsWithIds.put(R.id.market_one_detail_fenshi_junjia_tv, 33);
            sViewsWithIds.put(R.id.market_one_detail_kline_lable_ll, 34);
            sViewsWithIds.put(R.id.market_one_detail_ma_set_tv, 35);
            sViewsWithIds.put(R.id.market_one_detail_kline_ma5_title_tv, 36);
            sViewsWithIds.put(R.id.market_one_detail_kline_ma5_tv, 37);
            sViewsWithIds.put(R.id.market_one_detail_kline_ma10_title_tv, 38);
            sViewsWithIds.put(R.id.market_one_detail_kline_ma10_tv, 39);
            sViewsWithIds.put(R.id.market_one_detail_kline_ma20_title_tv, 40);
            sViewsWithIds.put(R.id.market_one_detail_kline_ma20_tv, 41);
            sViewsWithIds.put(R.id.market_one_detail_kline_ma60_title_tv, 42);
            sViewsWithIds.put(R.id.market_one_detail_kline_ma60_tv, 43);
            sViewsWithIds.put(R.id.market_one_detail_kline_ma120_title_tv, 44);
            sViewsWithIds.put(R.id.market_one_detail_kline_ma120_tv, 45);
            sViewsWithIds.put(R.id.market_one_detail_timechart_ll, 46);
            sViewsWithIds.put(R.id.market_one_detail_timechart, 47);
            sViewsWithIds.put(R.id.market_one_detail_5daychart_ll, 48);
            sViewsWithIds.put(R.id.market_one_detail_5daychart, 49);
            sViewsWithIds.put(R.id.market_one_detail_5daychart_1day_tv, 50);
            sViewsWithIds.put(R.id.market_one_detail_5daychart_2day_tv, 51);
            sViewsWithIds.put(R.id.market_one_detail_5daychart_3day_tv, 52);
            sViewsWithIds.put(R.id.market_one_detail_5daychart_4day_tv, 53);
            sViewsWithIds.put(R.id.market_one_detail_5daychart_5day_tv, 54);
            sViewsWithIds.put(R.id.market_one_detail_kline_ll, 55);
            sViewsWithIds.put(R.id.market_one_detail_kline, 56);
            sViewsWithIds.put(R.id.market_one_detail_zhibiao_set_tv, 57);
            sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab1_tv, 58);
            sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab2_tv, 59);
            sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab3_tv, 60);
            sViewsWithIds.put(R.id.market_one_detail_volchart, 61);
            sViewsWithIds.put(R.id.detail_more_data, 62);
            sViewsWithIds.put(R.id.detail_more_data11, 63);
            sViewsWithIds.put(R.id.detail_more_data12, 64);
            sViewsWithIds.put(R.id.detail_more_data13, 65);
            sViewsWithIds.put(R.id.detail_more_data14, 66);
            sViewsWithIds.put(R.id.detail_more_data21, 67);
            sViewsWithIds.put(R.id.detail_more_data22, 68);
            sViewsWithIds.put(R.id.detail_more_data23, 69);
            sViewsWithIds.put(R.id.detail_more_data24, 70);
            sViewsWithIds.put(R.id.market_one_detail_head1_tabs, 71);
            sViewsWithIds.put(R.id.market_one_detail_head1_viewpager, 72);
            sViewsWithIds.put(R.id.market_one_detail_small_bottom, 73);
            sViewsWithIds.put(R.id.market_one_detail3_radioGroup, 74);
            sViewsWithIds.put(R.id.market_main_one_detail_title, 75);
            sViewsWithIds.put(R.id.market_bttom_radio_yujing, 76);
            sViewsWithIds.put(R.id.market_bttom_radio_zhenggu, 77);
            sViewsWithIds.put(R.id.market_bttom_radio_tuijiancelv, 78);
            sViewsWithIds.put(R.id.market_bttom_radio_zixuan, 79);
        }
        // views
        @NonNull
        private final android.widget.RelativeLayout mboundView0;

        public MarketOneDetailSmall22BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // The 80 is the array length, the highest index in the table (79) plus one. If an
            // entry with a higher index were added without raising this number, it would fall
            // outside the array.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
        }
        private MarketOneDetailSmall22BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 0 is the count of observed local fields, which matches onFieldChange never
            // reacting. The casts follow the superclass parameter order, not slot order: the first
            // argument is slot 62 (a LinearLayout) and the next eight are slots 63 to 70. A slot
            // cast to the wrong widget type fails with ClassCastException when the binding is
            // created.
            super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[62]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[67]
                , (android.widget.TextView) bindings[68]
                , (android.widget.TextView) bindings[69]
                , (android.widget.TextView) bindings[70]
                , (android.widget.TextView) bindings[27]
                , (com.mimelin.qkz.optional.widget.CenterRadioButton) bindings[78]
                , (com.mimelin.qkz.optional.widget.CenterRadioButton) bindings[76]
                , (com.mimelin.qkz.optional.widget.CenterRadioButton) bindings[77]
                , (android.widget.CheckBox) bindings[79]
                , (android.widget.TextView) bindings[75]
                , (android.widget.RadioButton) bindings[22]
                , (android.widget.RadioButton) bindings[23]
                , (android.widget.RadioButton) bindings[24]
                , (android.widget.RadioButton) bindings[25]
                , (android.widget.RadioButton) bindings[26]
                , (android.widget.RadioGroup) bindings[21]
                , (android.widget.RadioGroup) bindings[74]
                , (com.github.mikephil.charting.charts.LineChart) bindings[49]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[54]
                , (android.widget.LinearLayout) bindings[48]
                , (android.widget.TextView) bindings[33]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[31]
                , (com.mimelin.qkz.optional.widget.PagerSlidingTabStrip) bindings[71]
                , (androidx.viewpager.widget.ViewPager) bindings[72]
                , (com.mimelin.qkz.optional.widget.AutoTextView) bindings[16]
                , (com.mimelin.qkz.optional.widget.AutoTextView) bindings[11]
                , (com.github.mikephil.charting.charts.CandleStickChart) bindings[56]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[55]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[35]
                , (com.mimelin.qkz.optional.widget.AutoTextView) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[73]
                , (com.mimelin.qkz.optional.widget.CustomScrollView) bindings[8]
                , (com.github.mikephil.charting.charts.LineChart) bindings[47]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[1]
                , (com.mimelin.qkz.optional.widget.AutoTextView) bindings[14]
                , (com.mimelin.qkz.optional.widget.AutoTextView) bindings[15]
                , (com.github.mikephil.charting.charts.CombinedChart) bindings[61]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[57]
                , (com.mimelin.qkz.optional.widget.AutoTextView) bindings[18]
                , (com.mimelin.qkz.optional.widget.AutoTextView) bindings[17]
                , (com.mimelin.qkz.optional.widget.AutoTextView) bindings[13]
                , (com.mimelin.qkz.optional.widget.AutoTextView) bindings[12]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[20]
                );
            // Slot 0 is the root RelativeLayout, kept here because no superclass field holds it.
            this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
            // The root's tag is cleared, and setRootTag then records this binding on the root view
            // so the binding can be found again from that view.
            this.mboundView0.setTag(null);
            setRootTag(root);
            // Called from the constructor so the first rebind pass is scheduled; with no
            // expressions, that pass only resets the dirty flags.
            invalidateAll();
        }

        /**
         * Marks everything as needing a rebind. 0x1L is the single flag bit this binding uses,
         * since there are no variables with their own bits.
         */
        @Override
        public void invalidateAll() {
            // The lock on this guards mDirtyFlags, which hasPendingBindings and executeBindings
            // also read or write under the same lock.
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            // requestRebind runs after the lock is released, so scheduling the rebind does not
            // hold the monitor.
            requestRebind();
        }

        /**
         * Returns true from construction until executeBindings first runs, because the flags start
         * at all ones and invalidateAll then sets them to 0x1.
         */
        @Override
        public boolean hasPendingBindings() {
            // The read is made under the same lock as the writes, so a flag set on another thread
            // is seen here.
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        /**
         * No binding variables exist, so nothing is stored and the method returns true for any
         * variableId and any value, null included.
         */
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) 
        {
            // Always true; no branch changes it.
            boolean variableSet = true;
                return variableSet;
        }

        /**
         * With no observed fields, no change notification can mark the binding dirty, so this
         * always reports that nothing changed.
         */
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        /**
         * Has no expressions to evaluate and no view properties to set; its only effect is
         * clearing the flags, after which hasPendingBindings returns false.
         */
        @Override
        protected void executeBindings() {
            // Clearing under the lock keeps a concurrent invalidateAll from being half-seen. If
            // invalidateAll sets 0x1 after this clear, its own requestRebind schedules another
            // pass.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
