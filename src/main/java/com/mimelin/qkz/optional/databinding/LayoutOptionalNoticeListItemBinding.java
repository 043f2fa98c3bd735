/*
 * Abstract data binding base for a notice list row: it holds the row's id-bearing views as public
 * fields and the current OptionalNoticeItemViewModel, whose setter a concrete binding supplies.
 * The static inflate and bind methods build or look up a binding for the notice row layout, with
 * overloads without a component routing through DataBindingUtil's default component.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.viewmodel.OptionalNoticeItemViewModel;

public abstract class LayoutOptionalNoticeListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPointGray;

  @NonNull
  public final RelativeLayout rlStock;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @Bindable
  protected OptionalNoticeItemViewModel mViewmodel;

  /**
   * _localFieldCount is how many observable slots the concrete binding registers; the views arrive
   * already resolved from the layout.
   */
  protected LayoutOptionalNoticeListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPointGray, RelativeLayout rlStock, TextView tvStockName,
      TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPointGray = ivPointGray;
    this.rlStock = rlStock;
    this.tvStockName = tvStockName;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * Implementations store the viewmodel in mViewmodel and schedule a rebind.
   */
  public abstract void setViewmodel(OptionalNoticeItemViewModel viewmodel);

  public OptionalNoticeItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutOptionalNoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root and attachToRoot follow LayoutInflater's
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOptionalNoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the notice row layout and returns the binding created for it.
    return ViewDataBinding.<LayoutOptionalNoticeListItemBinding>inflateInternal(inflater, R.layout.layout_optional_notice_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutOptionalNoticeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOptionalNoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<LayoutOptionalNoticeListItemBinding>inflateInternal(inflater, R.layout.layout_optional_notice_list_item, null, false, bindingComponent);
  }

  public static LayoutOptionalNoticeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOptionalNoticeListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from the notice row layout.
    return (LayoutOptionalNoticeListItemBinding)bind(bindingComponent, view, R.layout.layout_optional_notice_list_item);
  }
}
