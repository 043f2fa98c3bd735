/*
 * Concrete binding for R.layout.fragment_market_gz with a LinearLayout root. It finds four views
 * by id, casts them into the parent's fields, and tags the root. invalidateAll, hasPendingBindings
 * and executeBindings share one dirty flag, guarded by this binding's monitor. No variables or
 * observed fields exist, so executeBindings only clears the flag.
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

public class FragmentMarketGzBindingImpl extends FragmentMarketGzBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers are not in title order: R.id.plate_item_industry_title_t2 takes slot 1 and t1
    // takes slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.plate_item_industry_title_t2, 1);
    sViewsWithIds.put(R.id.plate_item_industry_title_t1, 2);
    sViewsWithIds.put(R.id.plate_item_industry_title_t3, 3);
    sViewsWithIds.put(R.id.market_index_scroll_list, 4);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public FragmentMarketGzBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the array size: the root in slot 0 plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentMarketGzBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order is crossed on purpose against the map above: bindings[2], holding the t1
    // view, becomes plateItemIndustryTitleT1, and bindings[1] becomes T2. Changing either side
    // alone would swap the two buttons.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.mimelin.qkz.optional.widget.CenterButton) bindings[2]
        , (com.mimelin.qkz.optional.widget.CenterButton) bindings[1]
        , (com.mimelin.qkz.optional.widget.CenterButton) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag before setRootTag attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the flag at 1 so hasPendingBindings is true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // All access to mDirtyFlags goes through this monitor.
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
    // No observables are registered, since the local field count is 0, so nothing ever requests a
    // rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Applies no values to views; the reset is what lets hasPendingBindings report false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
