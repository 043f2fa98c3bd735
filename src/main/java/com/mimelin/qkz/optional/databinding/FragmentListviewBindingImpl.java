/*
 * Concrete binding for R.layout.fragment_listview with a LinearLayout root. It maps six view ids
 * to slots in a bindings array, passes the cast views to the parent constructor, and tags the
 * root. A single dirty flag drives the cycle. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view, since no
 * variables or observed fields exist.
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

public class FragmentListviewBindingImpl extends FragmentListviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers index the array from mapBindings; slot 0 is the root, so R.id.title takes slot
    // 1 and R.id.fragment_listView takes slot 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.price, 3);
    sViewsWithIds.put(R.id.zhang, 4);
    sViewsWithIds.put(R.id.fragment_springView, 5);
    sViewsWithIds.put(R.id.fragment_listView, 6);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public FragmentListviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 covers the root plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentListviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's field order, so slot 6 (the ListView) comes first and slot 1
    // (the title LinearLayout) comes fifth.
    super(bindingComponent, root, 0
        , (android.widget.ListView) bindings[6]
        , (com.liaoinstan.springview.widget.SpringView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the plain tag on the root layout; the binding is attached afterwards through
    // setRootTag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the flag at 1 so a first rebind is pending as soon as construction finishes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is only read or written while holding this binding's monitor.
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
    // The zero local field count means no observable is watched, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting the flag here is the only work done; it turns hasPendingBindings false until
    // invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
