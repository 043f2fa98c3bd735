/*
 * Concrete binding for the capital detail layout. The constructor has mapBindings fill a ten-slot
 * array from the view tree, casts each slot to its view type and passes the slots to the parent,
 * keeps slot 0 as the LinearLayout root, then marks itself dirty. There are no variables, observed
 * fields or expressions, so a rebind pass only clears mDirtyFlags. Every read and write of that
 * flag happens under the instance lock.
 */
package com.mimelin.qkz.optional.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;

public class FragmentMarketOneDetailCapitalBindingImpl extends FragmentMarketOneDetailCapitalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 follow the order in which the ids are registered, and slot 0 is the root.
        // This is why mapBindings is asked for 10 slots; a new bound view needs both a new entry
        // here and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.capital_radio_group, 1);
        sViewsWithIds.put(R.id.market_one_detail_capital_viewpager, 2);
        sViewsWithIds.put(R.id.market_one_detail_rzrq_iv, 3);
        sViewsWithIds.put(R.id.market_one_detail2_fl0_rzrq_linechart, 4);
        sViewsWithIds.put(R.id.no_data, 5);
        sViewsWithIds.put(R.id.market_one_detail_lhb_rl, 6);
        sViewsWithIds.put(R.id.market_one_detail_lhb_count_tv, 7);
        sViewsWithIds.put(R.id.market_one_detail_dzjy_rl, 8);
        sViewsWithIds.put(R.id.market_one_detail_dzjy_count_tv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMarketOneDetailCapitalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMarketOneDetailCapitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. For example, slot 4 holds
        // R.id.market_one_detail2_fl0_rzrq_linechart and is cast to LineChart, so if that view's
        // type changes in the XML, construction fails with a ClassCastException. The argument
        // order follows the parent's parameters: the RadioGroup first from slot 1, noData last
        // from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
