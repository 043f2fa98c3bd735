/*
 * Binds the fragment_optional_hs layout. A static table gives 20 view ids slots 1 to 20,
 * mapBindings fills a 21-slot array from the root, and the private constructor casts the slots
 * into the argument order of FragmentOptionalHsBinding. The layout has no variables or
 * expressions, so the dirty flag only records that a rebind is queued, and executeBindings clears
 * it. The constructor queues one rebind through invalidateAll.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.qkz.optional.R;

public class FragmentOptionalHsBindingImpl extends FragmentOptionalHsBinding  {

    /**
     * No included layouts exist, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constructor reads these slot numbers, not the order of the put calls. For instance,
        // gb_chengjiae11 sits in slot 13, and bindings[13] becomes the first view argument,
        // gbChengjiae11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.optional_stockindex, 1);
        sViewsWithIds.put(R.id.header_scrollView, 2);
        sViewsWithIds.put(R.id.gb_zuixin1, 3);
        sViewsWithIds.put(R.id.gb_zhangdie2, 4);
        sViewsWithIds.put(R.id.gb_zhangdiefu3, 5);
        sViewsWithIds.put(R.id.gb_price_begin4, 6);
        sViewsWithIds.put(R.id.gb_price_top5, 7);
        sViewsWithIds.put(R.id.gb_price_bottom6, 8);
        sViewsWithIds.put(R.id.gb_price_yesterday7, 9);
        sViewsWithIds.put(R.id.gb_price_in8, 10);
        sViewsWithIds.put(R.id.gb_price_out9, 11);
        sViewsWithIds.put(R.id.gb_chengjialiang10, 12);
        sViewsWithIds.put(R.id.gb_chengjiae11, 13);
        sViewsWithIds.put(R.id.scroll_list, 14);
        sViewsWithIds.put(R.id.list_line, 15);
        sViewsWithIds.put(R.id.ll_error_refresh, 16);
        sViewsWithIds.put(R.id.image_null, 17);
        sViewsWithIds.put(R.id.no_data_text, 18);
        sViewsWithIds.put(R.id.ll_progress_bar, 19);
        sViewsWithIds.put(R.id.img_progress, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentOptionalHsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at index 0 and the 20 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentOptionalHsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[13]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[12]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[6]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[8]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[10]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[11]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[7]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[9]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[4]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[5]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[3]
            , (com.mimelin.qkz.optional.widget.CustomHorizontalScrollView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ListView) bindings[14]
            );
        // The root here is a ScrollView, unlike the LinearLayout roots of the other layouts, and
        // this cast fails if the layout root changes type.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 rather than OR-ing bits is enough because no other flag bits exist.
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
        // Returns true for any id without storing anything, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
