/*
 * Fills the twelve text-view fields of LayoutQxFragmentBinding from an inflated layout and keeps a
 * dirty flag that shows whether a rebind is pending. The constructors find views by id into a
 * thirteen-slot array, cast them, pass them up, tag the root and schedule a first rebind. Since
 * nothing is bound from variables, that rebind only clears the flag.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;

public class LayoutQxFragmentBindingImpl extends LayoutQxFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids are numbered row by row (name, price, up, level) starting at slot 1, because slot 0
        // is the root LinearLayout. Twelve ids plus the root give the 13 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.market_name1, 1);
        sViewsWithIds.put(R.id.market_price1, 2);
        sViewsWithIds.put(R.id.market_up1, 3);
        sViewsWithIds.put(R.id.market_level1, 4);
        sViewsWithIds.put(R.id.market_name2, 5);
        sViewsWithIds.put(R.id.market_price2, 6);
        sViewsWithIds.put(R.id.market_up2, 7);
        sViewsWithIds.put(R.id.market_level2, 8);
        sViewsWithIds.put(R.id.market_name3, 9);
        sViewsWithIds.put(R.id.market_price3, 10);
        sViewsWithIds.put(R.id.market_up3, 11);
        sViewsWithIds.put(R.id.market_level3, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutQxFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order. market_level1 sits in slot 4
     * but is passed first, and market_name1 in slot 1 is passed fourth.
     */
    private LayoutQxFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit by now, so this narrows them to
        // 0x1 and requests the first rebind.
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
            // Any set bit means a rebind was requested but executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and ignored.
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
