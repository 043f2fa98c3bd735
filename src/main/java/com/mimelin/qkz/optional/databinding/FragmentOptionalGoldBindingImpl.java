/*
 * Binds the gold fragment layout. A static table gives each of 21 view ids a slot from 1 to 21,
 * mapBindings fills a 22-slot array from the inflated root, and the private constructor casts
 * those slots and hands them to the parent binding. The layout declares no variables or
 * expressions, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings just clears that flag. invalidateAll runs at the end of construction, which
 * leaves one rebind queued.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.qkz.optional.R;

public class FragmentOptionalGoldBindingImpl extends FragmentOptionalGoldBinding  {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The private constructor reads these slot numbers. For example, R.id.optional_stockindex
        // goes to slot 1, and bindings[1] is cast to the FrameLayout passed to the parent, so
        // renumbering an entry without changing its cast breaks that cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.optional_stockindex, 1);
        sViewsWithIds.put(R.id.title, 2);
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
        sViewsWithIds.put(R.id.scroll_list, 15);
        sViewsWithIds.put(R.id.zxtj, 16);
        sViewsWithIds.put(R.id.ll_error_refresh, 17);
        sViewsWithIds.put(R.id.image_null, 18);
        sViewsWithIds.put(R.id.no_data_text, 19);
        sViewsWithIds.put(R.id.ll_progress_bar, 20);
        sViewsWithIds.put(R.id.img_progress, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOptionalGoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: slot 0 for the root plus the 21 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentOptionalGoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
            , (com.mimelin.qkz.optional.widget.CustomHorizontalScrollView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ListView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[16]
            );
        // Slot 0 holds the root LinearLayout. Its tag is cleared after mapping, and setRootTag
        // then stores this binding on root so later lookups on that view find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks work as pending, and 1 is the only bit this layout
                // uses.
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
        // Every id is reported as set, although nothing is stored, since the layout has no
        // variables.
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
            // There is nothing to bind, so clearing the flags is the whole job, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
