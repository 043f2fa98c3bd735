/*
 * Concrete binding for the finance content layout. The constructor has mapBindings fill a
 * five-slot array from the inflated tree, casts the slots to their view types for the parent, and
 * keeps slot 0 as the LinearLayout root. It then marks the binding dirty. The layout binds no
 * expressions, so the rebind cycle only sets and clears mDirtyFlags under the instance lock.
 */
package com.mimelin.qkz.optional.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;

public class FragmentMarketOneDetailFinanceContentBindingImpl extends FragmentMarketOneDetailFinanceContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 4 in this order, with slot 0 reserved for the root; that is why
        // mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.market_one_detail_finance_chart_title_tv, 1);
        sViewsWithIds.put(R.id.market_one_detail_finance_unit_tv, 2);
        sViewsWithIds.put(R.id.market_one_detail_finance_linechart, 3);
        sViewsWithIds.put(R.id.market_one_detail_bottom_item02_linear, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMarketOneDetailFinanceContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMarketOneDetailFinanceContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's first parameter, marketOneDetailBottomItem02Linear, comes from slot 4
        // because its id was registered last. The title TextView comes from slot 1, the LineChart
        // from slot 3 and the unit TextView from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The layout's root must be a LinearLayout or this cast throws. setTag(null) then clears
        // the tag left on the root, and setRootTag links the root back to this binding.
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
