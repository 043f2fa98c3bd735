/*
 * Gives a row layout typed references to its views, looking each one up once so callers reach the
 * title, scroll area and numbered cells directly. The public constructor collects views by id into
 * a slot array. The private constructor casts each slot, hands it to the parent and marks the
 * binding dirty. Nothing is bound from variables or observed fields, so a rebind only clears
 * mDirtyFlags, and hasPendingBindings stays true from construction until executeBindings runs.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;

public class LayoutPlateIntoItemOldBindingImpl extends LayoutPlateIntoItemOldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so ids start at
     * 1, and the highest slot, 17, is why 18 is passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrolltable_ll, 1);
        sViewsWithIds.put(R.id.line_back, 2);
        sViewsWithIds.put(R.id.scrolltable_title_name_tv, 3);
        sViewsWithIds.put(R.id.scrolltable_title_code_tv, 4);
        sViewsWithIds.put(R.id.scrolltable_data_scrollview, 5);
        sViewsWithIds.put(R.id.scrolltable_data_ll, 6);
        sViewsWithIds.put(R.id.scrolltable_data_filed1_tv, 7);
        sViewsWithIds.put(R.id.scrolltable_data_filed2_tv, 8);
        sViewsWithIds.put(R.id.scrolltable_data_filed3_tv, 9);
        sViewsWithIds.put(R.id.scrolltable_data_filed4_tv, 10);
        sViewsWithIds.put(R.id.scrolltable_data_filed5_tv, 11);
        sViewsWithIds.put(R.id.scrolltable_data_filed6_tv, 12);
        sViewsWithIds.put(R.id.scrolltable_data_filed7_tv, 13);
        sViewsWithIds.put(R.id.scrolltable_data_filed8_tv, 14);
        sViewsWithIds.put(R.id.scrolltable_data_filed9_tv, 15);
        sViewsWithIds.put(R.id.scrolltable_data_filed10_tv, 16);
        sViewsWithIds.put(R.id.scrolltable_data_filed11_tv, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPlateIntoItemOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type its parent parameter expects and passes them in parameter order,
     * not slot order. For example, slot 16 is cast to AutoTextView and passed as the second view
     * argument. A view of another type at that id fails here with ClassCastException.
     */
    private LayoutPlateIntoItemOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.mimelin.qkz.optional.widget.AutoTextView) bindings[16]
            , (com.mimelin.qkz.optional.widget.AutoTextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (com.mimelin.qkz.optional.widget.CustomHorizontalScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups from that view return this
        // instance.
        setRootTag(root);
        // The field initializer has already set every dirty bit, so this narrows the flags to 0x1
        // and schedules the first rebind.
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
        // There are no variables, so any id is accepted, ignored and reported as handled.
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
            // Nothing is bound from expressions, so a rebind only clears the flags, and
            // hasPendingBindings returns false until invalidateAll sets them again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
