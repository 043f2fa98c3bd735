/*
 * Wires fragment_optional_edit_stockindex to its typed binding. One mapBindings pass over the
 * RelativeLayout root fills four slots, and slots 1 to 3 become the base class's view fields. No
 * variables are declared, so setVariable, onFieldChange and executeBindings carry no view updates.
 * The only state is mDirtyFlags, guarded by synchronized(this).
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;

public class FragmentOptionalEditStockindexBindingImpl extends FragmentOptionalEditStockindexBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.allDragGridView, 1);
        sViewsWithIds.put(R.id.choiceDragGridView, 2);
        // Three ids plus the root at slot 0 give the size 4 passed to mapBindings.
        sViewsWithIds.put(R.id.showText, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOptionalEditStockindexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOptionalEditStockindexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mimelin.qkz.optional.widget.AllDragGridView) bindings[1]
            , (com.mimelin.qkz.optional.widget.ChoiceDragGridView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the root. It is cast to RelativeLayout, so the layout's root element must
        // be of that type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
