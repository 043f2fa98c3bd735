/*
 * Creates the concrete binding for the new market layout in the same way as the older market
 * binding. The static id-to-slot table has 25 entries, and mapBindings fills 26 slots with the
 * root ScrollView in slot 0. Each slot is then cast into the superclass fields. There are no
 * variables or observed fields, so the single dirty bit only tracks whether a rebind is pending.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;

public class FragmentOptionalMarketNewBindingImpl extends FragmentOptionalMarketNewBinding {

    /**
     * mapBindings gets null for includes because no included layouts are bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers differ from the older market binding. Here ll_news_layout takes slot 2,
        // which moves header_scrollView to 3, and ll_zxtj takes the last slot, 25. Together with
        // root slot 0, that makes the 26 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.optional_stockindex, 1);
        sViewsWithIds.put(R.id.ll_news_layout, 2);
        sViewsWithIds.put(R.id.header_scrollView, 3);
        sViewsWithIds.put(R.id.market_rbtn_zx, 4);
        sViewsWithIds.put(R.id.market_rbtn_zf, 5);
        sViewsWithIds.put(R.id.market_rbtn_zd, 6);
        sViewsWithIds.put(R.id.market_rbtn_5zf, 7);
        sViewsWithIds.put(R.id.market_rbtn_kp, 8);
        sViewsWithIds.put(R.id.market_rbtn_zg, 9);
        sViewsWithIds.put(R.id.market_rbtn_zdj, 10);
        sViewsWithIds.put(R.id.market_rbtn_zs, 11);
        sViewsWithIds.put(R.id.market_rbtn_ze, 12);
        sViewsWithIds.put(R.id.market_rbtn_hs, 13);
        sViewsWithIds.put(R.id.market_rbtn_zfl, 14);
        sViewsWithIds.put(R.id.market_rbtn_lb, 15);
        sViewsWithIds.put(R.id.market_rbtn_sy, 16);
        sViewsWithIds.put(R.id.market_rbtn_zsz, 17);
        sViewsWithIds.put(R.id.market_rbtn_ltsz, 18);
        sViewsWithIds.put(R.id.scroll_list, 19);
        sViewsWithIds.put(R.id.list_line, 20);
        sViewsWithIds.put(R.id.ll_error_refresh, 21);
        sViewsWithIds.put(R.id.image_null, 22);
        sViewsWithIds.put(R.id.ll_progress_bar, 23);
        sViewsWithIds.put(R.id.img_progress, 24);
        sViewsWithIds.put(R.id.ll_zxtj, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks root once and collects every view listed in sViewsWithIds into an array
     * indexed by slot.
     */
    public FragmentOptionalMarketNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentOptionalMarketNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. For example, llNewsLayout is slot 2,
        // llProgressBar slot 23 and llZxtj slot 25. Any mismatch with the static table fails the
        // cast or binds the wrong view.
        super(bindingComponent, root, 0
            , (com.mimelin.qkz.optional.widget.CustomHorizontalScrollView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[7]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[13]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[8]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[15]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[18]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[16]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[6]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[10]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[12]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[5]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[14]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[9]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[11]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[17]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ListView) bindings[19]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's own tag is cleared so that setRootTag can attach this binding to root for
        // later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending bit and schedules the first pass. The all-ones initial value of the
        // field already counts as dirty before this runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use, since no variable needs its own bit.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores variable and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is no change to process.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the pass, because no view needs updating.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
