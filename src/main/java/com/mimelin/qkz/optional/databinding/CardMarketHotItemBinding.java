/*
 * Gives typed access to the six TextViews of card_market_hot_item: itemLine, itemName, itemZhangfu
 * and three itemTop fields. Its static inflate and bind methods hand this layout id to
 * ViewDataBinding. The resulting binding exposes the views through public final fields and carries
 * no data variables.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;

public abstract class CardMarketHotItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemLine;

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

  /**
   * All arguments are TextView in alphabetical field order, so passing them in another order still
   * compiles but swaps the views. The index mapping in CardMarketHotItemBindingImpl depends on
   * this order.
   */
  protected CardMarketHotItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemLine, TextView itemName, TextView itemTopName, TextView itemTopPrice,
      TextView itemTopZhangfu, TextView itemZhangfu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLine = itemLine;
    this.itemName = itemName;
    this.itemTopName = itemTopName;
    this.itemTopPrice = itemTopPrice;
    this.itemTopZhangfu = itemTopZhangfu;
    this.itemZhangfu = itemZhangfu;
  }

  @NonNull
  public static CardMarketHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates card_market_hot_item; attachToRoot decides whether the views join root or root only
   * supplies layout params.
   */
  @NonNull
  @Deprecated
  public static CardMarketHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardMarketHotItemBinding>inflateInternal(inflater, R.layout.card_market_hot_item, root, attachToRoot, component);
  }

  @NonNull
  public static CardMarketHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent layout params, so the caller must attach getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static CardMarketHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardMarketHotItemBinding>inflateInternal(inflater, R.layout.card_market_hot_item, null, false, component);
  }

  public static CardMarketHotItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing root of card_market_hot_item; a root of another layout makes the cast fail.
   */
  @Deprecated
  public static CardMarketHotItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardMarketHotItemBinding)bind(component, view, R.layout.card_market_hot_item);
  }
}
