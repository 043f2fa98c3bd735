/*
 * Abstract binding for a stock history list row, holding a RelativeLayout container and TextViews
 * for name, code and add as public final fields assigned once in the constructor. It has no
 * inflate factory, so subclasses supply the views through the protected constructor.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutOptionalHistoryStockListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  protected LayoutOptionalHistoryStockListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlLayout,
      TextView tvAdd,
      TextView tvCode,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLayout = rlLayout;
    this.tvAdd = tvAdd;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }
}
