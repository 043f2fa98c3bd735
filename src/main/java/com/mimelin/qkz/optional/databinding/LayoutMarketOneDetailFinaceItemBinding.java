/*
 * Declares the views of a finance detail row: a RelativeLayout container, an AutoTextView and a
 * TextView. It also offers a static method that inflates the layout straight into this binding
 * type.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.widget.AutoTextView;

public abstract class LayoutMarketOneDetailFinaceItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout marketOneDetailFinanceItemRl;

  @NonNull
  public final AutoTextView marketOneDetailFinanceItemT1;

  @NonNull
  public final TextView marketOneDetailFinanceItemT2;

  protected LayoutMarketOneDetailFinaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout marketOneDetailFinanceItemRl,
      AutoTextView marketOneDetailFinanceItemT1,
      TextView marketOneDetailFinanceItemT2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketOneDetailFinanceItemRl = marketOneDetailFinanceItemRl;
    this.marketOneDetailFinanceItemT1 = marketOneDetailFinanceItemT1;
    this.marketOneDetailFinanceItemT2 = marketOneDetailFinanceItemT2;
  }

  /**
   * Inflates R.layout.layout_market_one_detail_finace_item with no parent and attachToRoot false,
   * using the default binding component. Without a parent, the root's layout_ attributes produce
   * no LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static LayoutMarketOneDetailFinaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutMarketOneDetailFinaceItemBinding>inflateInternal(inflater, R.layout.layout_market_one_detail_finace_item, null, false, DataBindingUtil.getDefaultComponent());
  }
}
