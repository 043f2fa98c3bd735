/*
 * Builds the concrete floatbar binding from a root view: a static table maps seventeen view ids to
 * array slots, mapBindings walks the view tree into an 18-slot array, and the private constructor
 * casts each slot into the matching base field. The layout declares no variables or observable
 * fields, so the rebind cycle only sets and clears a dirty flag guarded by the instance monitor.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.qkz.optional.R;

public class FloatbarBindingImpl extends FloatbarBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is left for the
        // root, so the ids fill 1 through 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView13, 1);
        sViewsWithIds.put(R.id.market_hs_header_scrollView, 2);
        sViewsWithIds.put(R.id.market_hs_header_title1, 3);
        sViewsWithIds.put(R.id.market_hs_header_title2, 4);
        sViewsWithIds.put(R.id.market_hs_header_title3, 5);
        sViewsWithIds.put(R.id.market_hs_header_title4, 6);
        sViewsWithIds.put(R.id.market_hs_header_title5, 7);
        sViewsWithIds.put(R.id.market_hs_header_title6, 8);
        sViewsWithIds.put(R.id.market_hs_header_title7, 9);
        sViewsWithIds.put(R.id.market_hs_header_title8, 10);
        sViewsWithIds.put(R.id.market_hs_header_title9, 11);
        sViewsWithIds.put(R.id.market_hs_header_title10, 12);
        sViewsWithIds.put(R.id.market_hs_header_title11, 13);
        sViewsWithIds.put(R.id.market_hs_header_title12, 14);
        sViewsWithIds.put(R.id.market_hs_header_title13, 15);
        sViewsWithIds.put(R.id.market_hs_header_title14, 16);
        sViewsWithIds.put(R.id.market_hs_header_title15, 17);
    }

    public FloatbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are the root plus the 17 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FloatbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's name order, not slot order: marketHsHeaderTitle1 is
        // slot 3, title10 (slot 12) comes next, and the slots 4 to 11 of title2 to title9 follow
        // title15 (slot 17).
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.mimelin.qkz.optional.widget.CustomHorizontalScrollView) bindings[2]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[3]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[12]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[13]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[14]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[15]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[16]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[17]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[4]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[5]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[6]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[7]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[8]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[9]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[10]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root view's tag, which the library reads while mapping the layout; setRootTag
        // then links this binding to the root view.
        this.flaotRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the dirty flag with a single bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing finer than everything being stale is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written into the views; clearing the flag makes hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
