/*
 * Locates the root and the twelve id-bearing views of the rank layout in one mapBindings pass and
 * hands them to the parent in its own parameter order. The layout binds no data, so after
 * construction the only state is one dirty bit: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without changing any view.
 */
package com.mimelin.qkz.optional.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;

public class MarketOneDetailRankBindingImpl extends MarketOneDetailRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 follow the ids in this order; the root takes slot 0 and needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.market_one_detail_lhb_title_rl, 1);
        sViewsWithIds.put(R.id.title_back, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.title_search, 4);
        sViewsWithIds.put(R.id.market_one_detail_lhb_date_tv, 5);
        sViewsWithIds.put(R.id.market_one_detail_rank_picker_iv, 6);
        sViewsWithIds.put(R.id.market_one_detail_lhb_mlzj_tv, 7);
        sViewsWithIds.put(R.id.market_one_detail_lhb_mczj_tv, 8);
        sViewsWithIds.put(R.id.market_one_detail_lhb_zqlx_tv, 9);
        sViewsWithIds.put(R.id.market_one_detail_rank_list1, 10);
        sViewsWithIds.put(R.id.market_one_detail_rank_list2, 11);
        sViewsWithIds.put(R.id.wheel_view, 12);
    }

    public MarketOneDetailRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: the root plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MarketOneDetailRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by field name: the date text view is bindings[5] and the
        // picker image is bindings[6], while the root LinearLayout comes from bindings[0] and the
        // WheelView from bindings[12].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ListView) bindings[10]
            , (android.widget.ListView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.mimelin.qkz.optional.widget.WheelView) bindings[12]
            );
        // The root is exposed as a field, so its tag is cleared through that field before
        // setRootTag records this binding on the root.
        this.marketOneDetailLhbTitleLl.setTag(null);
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
            // True from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
