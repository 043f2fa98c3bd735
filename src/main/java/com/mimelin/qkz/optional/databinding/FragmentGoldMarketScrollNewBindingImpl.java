/*
 * Concrete binding for fragment_gold_market_scroll_new that resolves each view with an id once, at
 * construction, and keeps the LinearLayout root privately. A static table gives every id an array
 * slot. mapBindings fills the array from the view tree, and the private constructor casts the
 * slots into the superclass fields. No variables or observed fields exist, so the dirty flag only
 * records a pending rebind, and executeBindings just clears it.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.qkz.optional.R;

public class FragmentGoldMarketScrollNewBindingImpl extends FragmentGoldMarketScrollNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the twelve ids fill slots 1 to 12 and mapBindings requests 13
        // entries; adding an id requires raising that number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_scrollView, 1);
        sViewsWithIds.put(R.id.gb_zuixin1, 2);
        sViewsWithIds.put(R.id.gb_zhangdie2, 3);
        sViewsWithIds.put(R.id.gb_zhangdiefu3, 4);
        sViewsWithIds.put(R.id.gb_price_begin4, 5);
        sViewsWithIds.put(R.id.gb_price_top5, 6);
        sViewsWithIds.put(R.id.gb_price_bottom6, 7);
        sViewsWithIds.put(R.id.gb_price_yesterday7, 8);
        sViewsWithIds.put(R.id.gb_price_in8, 9);
        sViewsWithIds.put(R.id.gb_price_out9, 10);
        sViewsWithIds.put(R.id.gb_chengjialiang10, 11);
        sViewsWithIds.put(R.id.gb_chengjiae11, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGoldMarketScrollNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is produced inside the this(...) call since no statement may precede a
        // delegating constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGoldMarketScrollNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast uses the slot assigned above, so gbZuixin1 reads bindings[2] from
        // R.id.gb_zuixin1, and the order must match the superclass parameters. 0 means no observed
        // fields.
        super(bindingComponent, root, 0
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[12]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[11]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[5]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[7]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[9]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[10]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[6]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[8]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[3]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[4]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[2]
            , (com.mimelin.qkz.optional.widget.CustomHorizontalScrollView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used on the root. setRootTag then stores this binding on root
        // for later lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is accessed under the lock on this, so a rebind request and its later execution
        // see the same value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from construction or invalidateAll until executeBindings sets the
        // flags back to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever reported and no rebind follows from one.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag field below starts with all bits set, drops to 0x1 in the constructor and
        // reaches zero here. No view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
