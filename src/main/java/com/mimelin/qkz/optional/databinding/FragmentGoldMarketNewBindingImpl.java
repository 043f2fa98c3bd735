/*
 * Concrete binding for fragment_gold_market_new that finds each view with an id once, at
 * construction, and keeps the RelativeLayout root in a private field. A static table gives each id
 * a slot in an array. mapBindings fills that array by walking the view tree, and the private
 * constructor casts the slots into the fields of FragmentGoldMarketNewBinding. No variables or
 * observed fields exist, so the dirty flag only records that a rebind was asked for, and
 * executeBindings clears it without touching a view.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.qkz.optional.R;

public class FragmentGoldMarketNewBindingImpl extends FragmentGoldMarketNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the fourteen ids take slots 1 to 14 and mapBindings
        // is asked for 15 entries. Adding an id means raising that count as well.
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

    public FragmentGoldMarketNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built inside the this(...) call because nothing may run before a delegating
        // constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentGoldMarketNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given above, so gbChengjiae11 takes bindings[14]
        // from R.id.gb_chengjiae11, and the casts must follow the superclass parameter order. The
        // 0 says no fields are observed.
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
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from the root. setRootTag then stores this binding
        // on root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access is locked on this, so a rebind request and a later executeBindings see one
        // consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction or invalidateAll until executeBindings zeroes the flags.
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
        // No observed fields exist, so no change is reported and no rebind is triggered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag field below starts with every bit set, the constructor narrows it to 0x1, and
        // this method zeroes it, which is all a rebind does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
