/*
 * Exposes five TextViews of a scroll table row as final non-null fields: a name title, a code
 * title and three data fields. The subclass supplies them once, at construction.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMarketGzItemNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView scrolltableDataFiled1Tv;

  @NonNull
  public final TextView scrolltableDataFiled2Tv;

  @NonNull
  public final TextView scrolltableDataFiled3Tv;

  @NonNull
  public final TextView scrolltableTitleCodeTv;

  @NonNull
  public final TextView scrolltableTitleNameTv;

  /**
   * The parameters arrive in field order, and the subclass reorders its bindings array to match
   * that order.
   */
  protected LayoutMarketGzItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView scrolltableDataFiled1Tv,
      TextView scrolltableDataFiled2Tv,
      TextView scrolltableDataFiled3Tv,
      TextView scrolltableTitleCodeTv,
      TextView scrolltableTitleNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrolltableDataFiled1Tv = scrolltableDataFiled1Tv;
    this.scrolltableDataFiled2Tv = scrolltableDataFiled2Tv;
    this.scrolltableDataFiled3Tv = scrolltableDataFiled3Tv;
    this.scrolltableTitleCodeTv = scrolltableTitleCodeTv;
    this.scrolltableTitleNameTv = scrolltableTitleNameTv;
  }
}
