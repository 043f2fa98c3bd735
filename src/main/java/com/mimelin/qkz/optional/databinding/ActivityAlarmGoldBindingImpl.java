/*
 * Concrete binding for activity_alarm_gold: it unpacks mapped view slots into the parent's fields
 * and keeps an included title bar binding in sync. invalidateAll or an observed title view model
 * change sets bits in mDirtyFlags under this object's lock and asks for a rebind. executeBindings
 * then clears the flags, creates a TitleViewModel for the title_alarm_gold string, observes it and
 * hands it to the child binding.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.BR;

public class ActivityAlarmGoldBindingImpl extends ActivityAlarmGoldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 a LinearLayout that includes activity_title as slot 2, and 3
        // to 9 are the views found by id below; mapBindings fills an array of that size in one
        // walk of the tree.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"activity_title"},
            new int[] {2},
            new int[] {com.mimelin.qkz.mylibrary.R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mimelin.qkz.optional.R.id.textView14, 3);
        sViewsWithIds.put(com.mimelin.qkz.optional.R.id.price_more_edit, 4);
        sViewsWithIds.put(com.mimelin.qkz.optional.R.id.price_more_box, 5);
        sViewsWithIds.put(com.mimelin.qkz.optional.R.id.price_less_edit, 6);
        sViewsWithIds.put(com.mimelin.qkz.optional.R.id.price_less_box, 7);
        sViewsWithIds.put(com.mimelin.qkz.optional.R.id.alarm_cancel, 8);
        sViewsWithIds.put(com.mimelin.qkz.optional.R.id.alarm_sure, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.mimelin.qkz.mylibrary.databinding.ActivityTitleBinding mboundView11;

    public ActivityAlarmGoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAlarmGoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, for the title view model; slot indices
        // must follow the parent's parameter order, e.g. alarmCancel is slot 8 and textView14 slot
        // 3.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.mimelin.qkz.mylibrary.databinding.ActivityTitleBinding) bindings[2];
        // Links the title binding to this one so its rebinds run through this binding's pass.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full refresh; invalidating the child too means both are redrawn
                // in the next pass.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id but stores nothing; the parent declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModelNewInstanceComQktzQkzOptionalRStringTitleAlarmGold((com.mimelin.qkz.mylibrary.base.TitleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModelNewInstanceComQktzQkzOptionalRStringTitleAlarmGold(com.mimelin.qkz.mylibrary.base.TitleViewModel TitleViewModelNewInstanceComQktzQkzOptionalRStringTitleAlarmGold, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true to ask for a rebind;
        // single-property changes return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mimelin.qkz.mylibrary.base.TitleViewModel titleViewModelNewInstanceComQktzQkzOptionalRStringTitleAlarmGold = null;

        // Either flag triggers this: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2,
        // so a new TitleViewModel is created; each such pass makes a fresh instance.
        if ((dirtyFlags & 0x3L) != 0) {



                // read titleViewModel.newInstance(com.mimelin.qkz.optional.R.string.title_alarm_gold)
                titleViewModelNewInstanceComQktzQkzOptionalRStringTitleAlarmGold = com.mimelin.qkz.mylibrary.base.TitleViewModel.newInstance(com.mimelin.qkz.optional.R.string.title_alarm_gold);
                // Observes the new instance as local field 0 in place of the previous one, so its
                // changes reach onFieldChange.
                updateRegistration(0, titleViewModelNewInstanceComQktzQkzOptionalRStringTitleAlarmGold);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView11.setViewmodel(titleViewModelNewInstanceComQktzQkzOptionalRStringTitleAlarmGold);
        }
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel.newInstance(com.mimelin.qkz.optional.R.string.title_alarm_gold)
        flag 1 (0x2L): null
    flag mapping end*/
}
