/*
 * Concrete binding for R.layout.fragment_market_hs with a LinearLayout root. It maps six view ids
 * to slots, casts them into the parent's FrameLayout and TestScrollView fields, and tags the root.
 * One dirty flag under this binding's monitor connects invalidateAll, hasPendingBindings and
 * executeBindings. Since nothing is bound from variables or observed fields, executeBindings only
 * clears that flag.
 */
package com.mimelin.qkz.optional.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;

public class FragmentMarketHsBindingImpl extends FragmentMarketHsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, so the scroll view is slot 1, hs_top is slot 2, and hs_hot1 to hs_hot4
    // fill slots 3 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollview, 1);
    sViewsWithIds.put(R.id.hs_top, 2);
    sViewsWithIds.put(R.id.hs_hot1, 3);
    sViewsWithIds.put(R.id.hs_hot2, 4);
    sViewsWithIds.put(R.id.hs_hot3, 5);
    sViewsWithIds.put(R.id.hs_hot4, 6);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public FragmentMarketHsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the array length: the root plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentMarketHsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent's parameter order is the four hot frames, then the top frame, then the scroll
    // view, so slots 3 to 6 come first and slot 1 comes last.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[2]
        , (com.mimelin.qkz.optional.widget.TestScrollView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag before setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts with the flag at 1, so a rebind is pending as soon as construction ends.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is only read or written while holding this monitor.
    synchronized(this) {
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists to report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Touches no views; resetting the flag is what lets hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
