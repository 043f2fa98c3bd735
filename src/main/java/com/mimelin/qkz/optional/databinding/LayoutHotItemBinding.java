/*
 * Abstract binding for the hot-item layout that exposes seven child views as public final fields,
 * each filled once by the protected constructor. The static inflate method builds the layout
 * through ViewDataBinding and returns the binding typed as this class.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mimelin.qkz.optional.R;

public abstract class LayoutHotItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCode;

  @NonNull
  public final LinearLayout itemLinear;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTopName;

  @NonNull
  public final TextView itemTopPrice;

  @NonNull
  public final TextView itemTopZhangfu;

  @NonNull
  public final TextView itemZhangfu;

  protected LayoutHotItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCode,
      LinearLayout itemLinear,
      TextView itemName,
      TextView itemTopName,
      TextView itemTopPrice,
      TextView itemTopZhangfu,
      TextView itemZhangfu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCode = itemCode;
    this.itemLinear = itemLinear;
    this.itemName = itemName;
    this.itemTopName = itemTopName;
    this.itemTopPrice = itemTopPrice;
    this.itemTopZhangfu = itemTopZhangfu;
    this.itemZhangfu = itemZhangfu;
  }

  @NonNull
  public static LayoutHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null as the parent and false for attaching, so the root is returned detached and
    // takes no layout params from a parent; the default DataBindingComponent is used.
    return ViewDataBinding.<LayoutHotItemBinding>inflateInternal(inflater, R.layout.layout_hot_item, null, false, DataBindingUtil.getDefaultComponent());
  }
}
