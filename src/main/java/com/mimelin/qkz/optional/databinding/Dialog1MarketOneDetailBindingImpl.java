/*
 * Fills the ten view fields of Dialog1MarketOneDetailBinding from the inflated dialog layout.
 * mapBindings is given an eleven-slot array: slot 0 is the root LinearLayout and slots 1 to 10
 * follow the ids registered in sViewsWithIds. The private constructor casts each slot to its view
 * type in the superclass parameter order. Afterwards only mDirtyFlags changes, set by
 * invalidateAll and cleared by executeBindings under the instance lock, because the binding has no
 * variables or observed fields.
 */
package com.mimelin.qkz.optional.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;

public class Dialog1MarketOneDetailBindingImpl extends Dialog1MarketOneDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are the five image views, 6 is show_bottom, 7 to 9 are the three button
        // views and 10 is btn_sure. Adding a view would need a new slot and a larger array size in
        // the constructor.
        sViewsWithIds.put(R.id.dialog1_one_detail_image1, 1);
        sViewsWithIds.put(R.id.dialog1_one_detail_image2, 2);
        sViewsWithIds.put(R.id.dialog1_one_detail_image3, 3);
        sViewsWithIds.put(R.id.dialog1_one_detail_image4, 4);
        sViewsWithIds.put(R.id.dialog1_one_detail_image5, 5);
        sViewsWithIds.put(R.id.show_bottom, 6);
        sViewsWithIds.put(R.id.dialog1_one_detail_button1, 7);
        sViewsWithIds.put(R.id.dialog1_one_detail_button2, 8);
        sViewsWithIds.put(R.id.dialog1_one_detail_button3, 9);
        sViewsWithIds.put(R.id.btn_sure, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public Dialog1MarketOneDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot, 10, leaving room for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private Dialog1MarketOneDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes btnSure first, so slot 10 comes first, then the buttons from slots
        // 7 to 9, the images from 1 to 5 and showBottom from 6. A cast fails with
        // ClassCastException if the view at a slot is not of the expected type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings is true right
        // after construction.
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
            // Ignores the given variable and reports success for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset. None of the ten views receive values from this method.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
