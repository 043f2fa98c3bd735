/*
 * Concrete binding for plate_industry_detail: it finds the twenty-six views, hands them to the
 * parent constructor, and keeps a single dirty flag. Construction runs mapBindings over the root
 * view, using the id-to-slot table from the static block, then casts each slot to its view type.
 * setVariable stores nothing and no fields are observed, so a rebind only clears the flag.
 * hasPendingBindings reports true from invalidateAll until the next executeBindings.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.qkz.optional.R;

public class PlateIndustryDetailBindingImpl extends PlateIndustryDetailBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 through 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.plate_industry_detail_heaader_RL, 1);
        sViewsWithIds.put(R.id.title_back, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.title_search, 4);
        sViewsWithIds.put(R.id.plate_industry_detailRL, 5);
        sViewsWithIds.put(R.id.plate_industry_detail_number, 6);
        sViewsWithIds.put(R.id.plate_industry_detail_up, 7);
        sViewsWithIds.put(R.id.plate_industry_detail_up2, 8);
        sViewsWithIds.put(R.id.plate_industry_detail_zuigao, 9);
        sViewsWithIds.put(R.id.plate_industry_detail_huanshou, 10);
        sViewsWithIds.put(R.id.plate_industry_detail_zuidi, 11);
        sViewsWithIds.put(R.id.plate_industry_detail_kaipan, 12);
        sViewsWithIds.put(R.id.header_scrollView, 13);
        sViewsWithIds.put(R.id.plate_industry_title_t1, 14);
        sViewsWithIds.put(R.id.plate_industry_title_t2, 15);
        sViewsWithIds.put(R.id.plate_industry_title_t3, 16);
        sViewsWithIds.put(R.id.plate_industry_title_t4, 17);
        sViewsWithIds.put(R.id.plate_industry_title_t5, 18);
        sViewsWithIds.put(R.id.plate_industry_title_t6, 19);
        sViewsWithIds.put(R.id.plate_industry_title_t7, 20);
        sViewsWithIds.put(R.id.plate_industry_title_t8, 21);
        sViewsWithIds.put(R.id.plate_industry_title_t9, 22);
        sViewsWithIds.put(R.id.plate_industry_title_t10, 23);
        sViewsWithIds.put(R.id.plate_industry_title_t11, 24);
        sViewsWithIds.put(R.id.plate_industry_detail_list, 25);
    }

    public PlateIndustryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 26 slots: the root at 0 plus the 25 ids above. mapBindings puts the view
        // carrying each id into its slot, and the array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PlateIndustryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // headerScrollView comes first but reads slot 13, and plateIndustryTitleT10, second among
        // the buttons, reads slot 23 because title_t10 was registered at 23. The leading 0 is the
        // count of observable fields.
        super(bindingComponent, root, 0
            , (com.mimelin.qkz.optional.widget.CustomHorizontalScrollView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ListView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[14]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[23]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[24]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[15]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[16]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[17]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[18]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[19]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[20]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[21]
            , (com.mimelin.qkz.optional.widget.CenterButton) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root LinearLayout's existing tag. setRootTag then records this binding on
        // root, so a later lookup from that view returns this object.
        this.linearRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; setting it to 1 marks a full rebind as pending.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; the base class decides when executeBindings actually runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled: the argument is dropped and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never triggers a rebind, which matches the 0 local
        // fields passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; the views keep whatever values callers set on them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
