/*
 * Concrete binding for fragment_gold_market: a static table gives fourteen ids slots 1 to 14, and
 * mapBindings collects a 15-slot array from the root view. The private constructor casts the slots
 * into the base fields and keeps the RelativeLayout root from slot 0 privately. No variables or
 * observable fields exist, so the rebind cycle reduces to a dirty flag guarded by the instance
 * monitor, set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.qkz.optional.R;

public class FragmentGoldMarketBindingImpl extends FragmentGoldMarketBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Slots follow the order listed, from gold_scroll_list at 1 to gb_chengjiae11 at 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gold_scroll_list, 1);
        sViewsWithIds.put(R.id.float_bar, 2);
        sViewsWithIds.put(R.id.header_scrollView, 3);
        sViewsWithIds.put(R.id.gb_zuixin1, 4);
        sViewsWithIds.put(R.id.gb_zhangdie2, 5);
        sViewsWithIds.put(R.id.gb_zhangdiefu3, 6);
        sViewsWithIds.put(R.id.gb_price_begin4, 7);
        sViewsWithIds.put(R.id.gb_price_top5, 8);
        sViewsWithIds.put(R.id.gb_price_bottom6, 9);
        sViewsWithIds.put(R.id.gb_price_yesterday7, 10);
        sViewsWithIds.put(R.id.gb_price_in8, 11);
        sViewsWithIds.put(R.id.gb_price_out9, 12);
        sViewsWithIds.put(R.id.gb_chengjialiang10, 13);
        sViewsWithIds.put(R.id.gb_chengjiae11, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentGoldMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is root slot 0 plus the 14 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentGoldMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor's field names: floatBar takes slot 2, then
        // gbChengjiae11 takes slot 14 and gbChengjialiang10 slot 13, down to gbZuixin1 at slot 4;
        // goldScrollList (slot 1) and headerScrollView (slot 3) close the list.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[14]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[13]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[7]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[9]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[11]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[12]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[8]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[10]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[5]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[6]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[4]
            , (android.widget.ListView) bindings[1]
            , (com.mimelin.qkz.optional.widget.CustomHorizontalScrollView) bindings[3]
            );
        // The root is slot 0 and needs no entry in the id table.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared before setRootTag ties this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with one bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks every view as stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that also guards the writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes any variable id, keeps nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, leaving hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
