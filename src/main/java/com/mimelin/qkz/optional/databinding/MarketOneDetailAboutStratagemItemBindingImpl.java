/*
 * Locates the views of the stratagem item layout and passes them to the abstract parent; no
 * variables or expressions are bound. A static table maps each view id to a slot, mapBindings
 * walks the tree once into a 17-slot array, and the private constructor casts the slots into the
 * parent's parameters. Dirty bits under synchronized(this) are set by invalidateAll and cleared by
 * executeBindings.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.qkz.optional.R;

public class MarketOneDetailAboutStratagemItemBindingImpl extends MarketOneDetailAboutStratagemItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Sixteen ids take slots 1 to 16, and slot 0 is reserved for the root, which gives an array of
    // 17.
    sViewsWithIds.put(R.id.tv_stock_name, 1);
    sViewsWithIds.put(R.id.tv_stock_code, 2);
    sViewsWithIds.put(R.id.tv_stock_status, 3);
    sViewsWithIds.put(R.id.tv_stock_date, 4);
    sViewsWithIds.put(R.id.tv_stock_one_title, 5);
    sViewsWithIds.put(R.id.tv_stock_one, 6);
    sViewsWithIds.put(R.id.tv_stock_three_title, 7);
    sViewsWithIds.put(R.id.tv_stock_three, 8);
    sViewsWithIds.put(R.id.tv_stock_two_title, 9);
    sViewsWithIds.put(R.id.tv_stock_two, 10);
    sViewsWithIds.put(R.id.tv_stock_four_title, 11);
    sViewsWithIds.put(R.id.tv_stock_four, 12);
    sViewsWithIds.put(R.id.rl_top, 13);
    sViewsWithIds.put(R.id.iv_teacher_logo, 14);
    sViewsWithIds.put(R.id.tv_teacher_name, 15);
    sViewsWithIds.put(R.id.tv_teacher_code, 16);
  }

  public MarketOneDetailAboutStratagemItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private MarketOneDetailAboutStratagemItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast picks the slot of its matching id: for example, tvStockOneTitle comes from slot 5
    // and tvStockOne from slot 6, while llItemview is the root in slot 0. A wrong slot of the same
    // type would compile and run but bind the wrong view.
    super(bindingComponent, root, 0
      , (com.weldenia.common.widget.CircleImageView) bindings[14]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
      , (android.widget.RelativeLayout) bindings[13]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (com.github.customview.MyTextView) bindings[3]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[15]
      );
    this.llItemview.setTag(null);
    setRootTag(root);
    // Called last, so the flags become 1 and a rebind is requested; hasPendingBindings stays true
    // until executeBindings clears the flags.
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
    // Nonzero flags mean a rebind is still due; reading them under the same lock the writers use
    // keeps the check consistent with invalidateAll and executeBindings.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
