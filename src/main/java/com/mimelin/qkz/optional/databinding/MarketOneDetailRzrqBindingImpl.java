/*
 * Builds the rzrq detail binding. mapBindings walks the root into a thirteen-slot array, placing
 * the twelve id-bearing views at the slots listed in sViewsWithIds. The private constructor casts
 * each slot and feeds the base constructor in its parameter order, so the chart comes from slot 6
 * and the title LinearLayout from slot 1. The binding then clears the root tag, attaches itself to
 * the root and marks itself dirty; the rebind that follows only resets the flag.
 */
package com.mimelin.qkz.optional.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;

public class MarketOneDetailRzrqBindingImpl extends MarketOneDetailRzrqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of this table, from the title LinearLayout at 1 to the WheelView
        // at 12.
        sViewsWithIds.put(R.id.market_one_detail_rzrq_title_ll, 1);
        sViewsWithIds.put(R.id.market_one_detail_rzrq_title_rl, 2);
        sViewsWithIds.put(R.id.title_back, 3);
        sViewsWithIds.put(R.id.market_one_detail_bigbuy_date_tv, 4);
        sViewsWithIds.put(R.id.market_one_detail_bigbuy_picker_iv, 5);
        sViewsWithIds.put(R.id.market_one_detail2_fl0_rzrq_linechart, 6);
        sViewsWithIds.put(R.id.market_one_detail_rzrq_rzmre_tv, 7);
        sViewsWithIds.put(R.id.market_one_detail_rzrq_rzche_tv, 8);
        sViewsWithIds.put(R.id.market_one_detail_rzrq_rzye_tv, 9);
        sViewsWithIds.put(R.id.market_one_detail_rzrq_rqmcl_tv, 10);
        sViewsWithIds.put(R.id.market_one_detail_rzrq_rqchl_tv, 11);
        sViewsWithIds.put(R.id.wheel_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MarketOneDetailRzrqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MarketOneDetailRzrqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five value TextViews are read from slots 11, 10, 8, 7 and 9 to match the base
        // parameters rqchl, rqmcl, rzche, rzmre and rzye. In the table they are numbered from
        // rzmre at 7 to rqchl at 11.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.mimelin.qkz.optional.widget.WheelView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones value the field starts
            // with.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset uses the same lock as invalidateAll and hasPendingBindings, so the flag is
            // read and written by one thread at a time.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
