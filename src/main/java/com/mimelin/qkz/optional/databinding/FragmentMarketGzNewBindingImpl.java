/*
 * Concrete binding for R.layout.fragment_market_gz_new with a LinearLayout root. It maps four view
 * ids to slots, casts those slots into the parent's fields, and tags the root. A single dirty
 * flag, read and written under this binding's monitor, links invalidateAll, hasPendingBindings and
 * executeBindings. No variables or observed fields exist, so executeBindings clears the flag and
 * sets no view values.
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

public class FragmentMarketGzNewBindingImpl extends FragmentMarketGzNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Here the titles occupy slots 1 to 3 in title order, and the RecyclerView takes slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.plate_item_industry_title_t1, 1);
    sViewsWithIds.put(R.id.plate_item_industry_title_t2, 2);
    sViewsWithIds.put(R.id.plate_item_industry_title_t3, 3);
    sViewsWithIds.put(R.id.market_index_scroll_list, 4);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public FragmentMarketGzNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root at index 0 plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentMarketGzNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Because slots match title order in this layout, bindings[1], [2] and [3] go straight to T1,
    // T2 and T3. The RecyclerView at slot 4 is passed first only because it comes first in the
    // parent's parameter order.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.mimelin.qkz.optional.widget.CenterButton) bindings[1]
        , (com.mimelin.qkz.optional.widget.CenterButton) bindings[2]
        , (com.mimelin.qkz.optional.widget.CenterButton) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Queues the first rebind and leaves the flag at 1 until executeBindings clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is touched only inside this monitor.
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
    // The local field count is 0, so no observable can report a change and this never triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The only effect is the reset, which makes hasPendingBindings false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
