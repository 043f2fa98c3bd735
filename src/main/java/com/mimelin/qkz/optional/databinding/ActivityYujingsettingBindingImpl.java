/*
 * Concrete binding for activity_yujingsetting. The public constructor lets mapBindings walk the
 * root and fill a 26-slot array, with slot 0 holding the root LinearLayout and slots 1 to 25 the
 * views listed in sViewsWithIds. The private constructor then casts each slot and hands it to the
 * parent fields. Because the class has no variables or observed fields, the dirty flag only tracks
 * whether a rebind is pending: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;

public class ActivityYujingsettingBindingImpl extends ActivityYujingsettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and these numbers must match the
        // indices read in the private constructor. For example, R.id.et_guPiao5FenDie goes to slot
        // 23, which becomes the field etGuPiao5FenDie.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.title_back, 2);
        sViewsWithIds.put(R.id.llSV, 3);
        sViewsWithIds.put(R.id.llBKContent, 4);
        sViewsWithIds.put(R.id.tv_bkname, 5);
        sViewsWithIds.put(R.id.tv_bkcode, 6);
        sViewsWithIds.put(R.id.tv_bkzuixinjia, 7);
        sViewsWithIds.put(R.id.tv_bkzuixinjia_title, 8);
        sViewsWithIds.put(R.id.tv_bkzhangdie, 9);
        sViewsWithIds.put(R.id.tv_bkzhangdie_title, 10);
        sViewsWithIds.put(R.id.tv_bkzhangdiefu, 11);
        sViewsWithIds.put(R.id.tv_bkzhangdiefu_title, 12);
        sViewsWithIds.put(R.id.et_guPiaoZhang, 13);
        sViewsWithIds.put(R.id.et_guPiaoZhang_kaiguan, 14);
        sViewsWithIds.put(R.id.et_guPiaoDie, 15);
        sViewsWithIds.put(R.id.et_guPiaoDie_kaiguan, 16);
        sViewsWithIds.put(R.id.et_guPiaoRiZhang, 17);
        sViewsWithIds.put(R.id.et_guPiaoRiZhang_kaiguan, 18);
        sViewsWithIds.put(R.id.et_guPiaoRiDie, 19);
        sViewsWithIds.put(R.id.et_guPiaoRiDie_kaiguan, 20);
        sViewsWithIds.put(R.id.et_guPiao5FenZhang, 21);
        sViewsWithIds.put(R.id.et_guPiao5FenZhang_kaiguan, 22);
        sViewsWithIds.put(R.id.et_guPiao5FenDie, 23);
        sViewsWithIds.put(R.id.et_guPiao5FenDie_kaiguan, 24);
        sViewsWithIds.put(R.id.tv_commit, 25);
    }
    /**
     * The root view from slot 0; the cast fails if the layout's root is not a LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityYujingsettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 26 is one slot for the root plus the 25 ids above; a smaller size would leave
        // the higher indices out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityYujingsettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[23]
            , (com.suke.widget.SwitchButton) bindings[24]
            , (android.widget.EditText) bindings[21]
            , (com.suke.widget.SwitchButton) bindings[22]
            , (android.widget.EditText) bindings[15]
            , (com.suke.widget.SwitchButton) bindings[16]
            , (android.widget.EditText) bindings[19]
            , (com.suke.widget.SwitchButton) bindings[20]
            , (android.widget.EditText) bindings[17]
            , (com.suke.widget.SwitchButton) bindings[18]
            , (android.widget.EditText) bindings[13]
            , (com.suke.widget.SwitchButton) bindings[14]
            , (com.github.customview.MyLinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag links root to this binding, so later
        // lookups on the same view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The field initializer first sets every bit, because
                // initializers run after super() returns and before this call, and invalidateAll
                // then narrows the value to 1.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to run executeBindings later rather than at once, so the flag stays
        // set until then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers use; after construction this returns true
        // until executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and true is returned without anything being
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, running the bindings only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
