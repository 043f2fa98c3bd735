/*
 * Concrete binding for the short item layout; it only finds the layout's views and hands them to
 * the abstract parent, since no variables or expressions are bound. sViewsWithIds gives each view
 * with an id a slot, mapBindings fills an array by those slots in one tree walk, and the private
 * constructor casts the slots into the parent's fields. A long of dirty bits guarded by
 * synchronized(this) is set by invalidateAll and cleared by executeBindings, and that is the whole
 * rebinding cycle here.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.qkz.optional.R;

public class MarketOneDetailAboutShortItemBindingImpl extends MarketOneDetailAboutShortItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 13 go to views with ids, and slot 0 is kept for the root, which is why
    // mapBindings is told to size the array 14.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rl_top, 1);
    sViewsWithIds.put(R.id.iv_teacher_logo, 2);
    sViewsWithIds.put(R.id.rl_teacher_name, 3);
    sViewsWithIds.put(R.id.tv_teacher_name, 4);
    sViewsWithIds.put(R.id.iv_teacher_v, 5);
    sViewsWithIds.put(R.id.tv_user_attention, 6);
    sViewsWithIds.put(R.id.rl_middle, 7);
    sViewsWithIds.put(R.id.tv_stock_name, 8);
    sViewsWithIds.put(R.id.tv_stock_in_out, 9);
    sViewsWithIds.put(R.id.tv_stock_price, 10);
    sViewsWithIds.put(R.id.tv_stock_count, 11);
    sViewsWithIds.put(R.id.tv_stock_date_msg, 12);
    sViewsWithIds.put(R.id.ll_stock_check_more, 13);
  }

  public MarketOneDetailAboutShortItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private MarketOneDetailAboutShortItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not the slot order: for example,
    // rlTop takes slot 1 and rlItemview takes slot 0, the root.
    super(bindingComponent, root, 0
      , (com.weldenia.common.widget.CircleImageView) bindings[2]
      , (android.widget.ImageView) bindings[5]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.RelativeLayout) bindings[7]
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (com.github.customview.MyTextView) bindings[9]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      );
    // The root's layout tag is cleared before setRootTag stores this binding on the root, which is
    // how a later bind call on the same view finds it.
    this.rlItemview.setTag(null);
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
