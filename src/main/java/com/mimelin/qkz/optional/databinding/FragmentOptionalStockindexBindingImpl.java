/*
 * Concrete binding for the stock-index layout: it locates nineteen views in one pass, fills the
 * final fields of the base class and then has nothing to keep updated. There are no variables and
 * no observable slots, so apart from its initial value mDirtyFlags is set only by invalidateAll,
 * and executeBindings simply clears it.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mimelin.qkz.optional.R;

public class FragmentOptionalStockindexBindingImpl extends FragmentOptionalStockindexBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 18 are the views found by id, in three groups of six; slot 0 is the root,
        // found without an id entry.
        sViewsWithIds.put(R.id.optional_stockindex1_layout, 1);
        sViewsWithIds.put(R.id.optional_stockindex1_name_tv, 2);
        sViewsWithIds.put(R.id.optional_stockindex1_zxj_tv, 3);
        sViewsWithIds.put(R.id.item_zhang_die01, 4);
        sViewsWithIds.put(R.id.optional_stockindex1_zhangfu_tv, 5);
        sViewsWithIds.put(R.id.line01, 6);
        sViewsWithIds.put(R.id.optional_stockindex2_layout, 7);
        sViewsWithIds.put(R.id.optional_stockindex2_name_tv, 8);
        sViewsWithIds.put(R.id.optional_stockindex2_zxj_tv, 9);
        sViewsWithIds.put(R.id.item_zhang_die02, 10);
        sViewsWithIds.put(R.id.optional_stockindex2_zhangfu_tv, 11);
        sViewsWithIds.put(R.id.line02, 12);
        sViewsWithIds.put(R.id.optional_stockindex3_layout, 13);
        sViewsWithIds.put(R.id.optional_stockindex3_name_tv, 14);
        sViewsWithIds.put(R.id.optional_stockindex3_zxj_tv, 15);
        sViewsWithIds.put(R.id.item_zhang_die03, 16);
        sViewsWithIds.put(R.id.optional_stockindex3_zhangfu_tv, 17);
        sViewsWithIds.put(R.id.line03, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentOptionalStockindexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the total slot count: the root plus the 18 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentOptionalStockindexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // picks its slot explicitly; for example, itemZhangDie01 comes from slot 4 and
        // optionalStockindex1Layout from slot 1. The 0 reserves no observable slots.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the root layout once lookup has found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until the next executeBindings
                // pass.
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
            // Stores nothing for any id and still returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flags, which makes
            // hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
}
