/*
 * Concrete binding for activity_alarm_setting that unpacks 18 mapped view slots into the parent's
 * fields and forwards the title view model to the included title bar. setTitleViewModel and
 * observed changes to that model set bits in mDirtyFlags under this object's lock and request a
 * rebind. executeBindings then clears the flags, passes the current model to the child and runs
 * the child's bindings.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.BR;

public class ActivityAlarmSettingBindingImpl extends ActivityAlarmSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, which includes activity_title as slot 1; slots 2 to 17
        // are the views found by id below, in an 18-element array filled by mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.mimelin.qkz.mylibrary.R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mimelin.qkz.optional.R.id.alarm_name, 2);
        sViewsWithIds.put(com.mimelin.qkz.optional.R.id.alarm_new, 3);
        sViewsWithIds.put(com.mimelin.qkz.optional.R.id.alarm_zd, 4);
        sViewsWithIds.put(com.mimelin.qkz.optional.R.id.alarm_zdf, 5);
        sViewsWithIds.put(com.mimelin.qkz.optional.R.id.textView14, 6);
        sViewsWithIds.put(com.mimelin.qkz.optional.R.id.price_more_edit, 7);
        sViewsWithIds.put(com.mimelin.qkz.optional.R.id.price_more_box, 8);
        sViewsWithIds.put(com.mimelin.qkz.optional.R.id.price_less_edit, 9);
        sViewsWithIds.put(com.mimelin.qkz.optional.R.id.price_less_box, 10);
        sViewsWithIds.put(com.mimelin.qkz.optional.R.id.percent_more_edit, 11);
        sViewsWithIds.put(com.mimelin.qkz.optional.R.id.alarm_add, 12);
        sViewsWithIds.put(com.mimelin.qkz.optional.R.id.textView2, 13);
        sViewsWithIds.put(com.mimelin.qkz.optional.R.id.percent_more_box, 14);
        sViewsWithIds.put(com.mimelin.qkz.optional.R.id.percent_less_edit, 15);
        sViewsWithIds.put(com.mimelin.qkz.optional.R.id.alarm_del, 16);
        sViewsWithIds.put(com.mimelin.qkz.optional.R.id.percent_less_box, 17);
    }
    // views
    @NonNull
    private final com.mimelin.qkz.mylibrary.databinding.ActivityTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityAlarmSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAlarmSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field (id 0, the title view model) is reserved; slot order must
        // follow the parent's parameter list, e.g. alarmAdd is slot 12 and textView2 slot 13.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        // Names are crossed: mboundView0 is the included title binding from slot 1, while
        // mboundView01 is the root LinearLayout from slot 0.
        this.mboundView0 = (com.mimelin.qkz.mylibrary.databinding.ActivityTitleBinding) bindings[1];
        // Links the title binding to this one so its rebinds run through this binding's pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; the child is invalidated too so both are redrawn in
                // the next pass.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.titleViewModel is accepted; any other id returns false so the caller knows it
        // was not applied.
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((com.mimelin.qkz.mylibrary.base.TitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable com.mimelin.qkz.mylibrary.base.TitleViewModel TitleViewModel) {
        // Registration comes first so observation moves from the old model to the new one before
        // it is stored; a null model simply stops observing.
        updateRegistration(0, TitleViewModel);
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's titleViewModel property are told first, then executeBindings
        // is scheduled.
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((com.mimelin.qkz.mylibrary.base.TitleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModel(com.mimelin.qkz.mylibrary.base.TitleViewModel TitleViewModel, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true to request a rebind;
        // single-property changes are ignored.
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
            // new bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mimelin.qkz.mylibrary.base.TitleViewModel titleViewModel = mTitleViewModel;
        // A new model sets 0x1 and invalidateAll sets 0x2, and either passes the 0x3 mask; a null
        // model is handed on as null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setViewmodel(titleViewModel);
        }
        // The child's pending bindings run in this same pass, so the title bar updates together
        // with this layout.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
