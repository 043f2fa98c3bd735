/*
 * Creates the concrete binding for the market layout. A static table maps each view id to a slot
 * index, mapBindings walks the inflated tree once to fill 26 slots, and the private constructor
 * casts each slot into the matching field of FragmentOptionalMarketBinding. Slot 0 holds the root
 * ScrollView, which has no id entry. With no variables or observed fields, the dirty flag only
 * records whether a rebind is pending, and executeBindings clears it without touching any view.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;

public class FragmentOptionalMarketBindingImpl extends FragmentOptionalMarketBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slots 1 to 25 plus the root's slot 0
        // give the 26 passed to mapBindings, so adding a view means a new entry here, a larger
        // count, and a new cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.optional_stockindex, 1);
        sViewsWithIds.put(R.id.header_scrollView, 2);
        sViewsWithIds.put(R.id.market_rbtn_zf, 3);
        sViewsWithIds.put(R.id.market_rbtn_zx, 4);
        sViewsWithIds.put(R.id.market_rbtn_zd, 5);
        sViewsWithIds.put(R.id.market_rbtn_5zf, 6);
        sViewsWithIds.put(R.id.market_rbtn_kp, 7);
        sViewsWithIds.put(R.id.market_rbtn_zg, 8);
        sViewsWithIds.put(R.id.market_rbtn_zdj, 9);
        sViewsWithIds.put(R.id.market_rbtn_zs, 10);
        sViewsWithIds.put(R.id.market_rbtn_ze, 11);
        sViewsWithIds.put(R.id.market_rbtn_hs, 12);
        sViewsWithIds.put(R.id.market_rbtn_zfl, 13);
        sViewsWithIds.put(R.id.market_rbtn_lb, 14);
        sViewsWithIds.put(R.id.market_rbtn_sy, 15);
        sViewsWithIds.put(R.id.market_rbtn_zsz, 16);
        sViewsWithIds.put(R.id.market_rbtn_ltsz, 17);
        sViewsWithIds.put(R.id.scroll_list, 18);
        sViewsWithIds.put(R.id.zxtj, 19);
        sViewsWithIds.put(R.id.list_line, 20);
        sViewsWithIds.put(R.id.ll_error_refresh, 21);
        sViewsWithIds.put(R.id.image_null, 22);
        sViewsWithIds.put(R.id.no_data_text, 23);
        sViewsWithIds.put(R.id.ll_progress_bar, 24);
        sViewsWithIds.put(R.id.img_progress, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings scans root for every id in sViewsWithIds and returns a 26-element array, which
     * the private constructor consumes.
     */
    public FragmentOptionalMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentOptionalMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // headerScrollView is taken from slot 2 and marketRbtnZf from slot 3, matching the ids put
        // in the static block. A wrong index here would fail the cast or bind the wrong view.
        super(bindingComponent, root, 0
            , (com.mimelin.qkz.optional.widget.CustomHorizontalScrollView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[6]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[12]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[7]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[14]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[17]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[15]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[5]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[9]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[11]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[3]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[13]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[8]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[10]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[16]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ListView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root ScrollView's own tag is cleared, and setRootTag then stores this binding on
        // root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass. Before this call, the field's
        // all-ones initial value already counts as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, because no variable has its own bit.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true whatever variableId is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
