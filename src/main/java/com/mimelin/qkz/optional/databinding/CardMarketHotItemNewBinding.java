/*
 * Gives typed access to the five TextViews of card_market_hot_item_new, which are the same fields
 * as card_market_hot_item without itemLine. Its static inflate and bind methods hand this layout
 * id to ViewDataBinding. The resulting binding exposes the views through public final fields and
 * carries no data variables.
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

public abstract class CardMarketHotItemNewBinding extends ViewDataBinding {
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
   * All arguments are TextView in alphabetical field order, so a subclass must keep that order or
   * the views are swapped without any compile error.
   */
  protected CardMarketHotItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemName, TextView itemTopName, TextView itemTopPrice, TextView itemTopZhangfu,
      TextView itemZhangfu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
    this.itemTopName = itemTopName;
    this.itemTopPrice = itemTopPrice;
    this.itemTopZhangfu = itemTopZhangfu;
    this.itemZhangfu = itemZhangfu;
  }

  @NonNull
  public static CardMarketHotItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the views are added to root; when false, only layout params are
   * taken from it.
   */
  @NonNull
  @Deprecated
  public static CardMarketHotItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardMarketHotItemNewBinding>inflateInternal(inflater, R.layout.card_market_hot_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static CardMarketHotItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static CardMarketHotItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardMarketHotItemNewBinding>inflateInternal(inflater, R.layout.card_market_hot_item_new, null, false, component);
  }

  public static CardMarketHotItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Needs a root inflated from card_market_hot_item_new; a root of another layout makes the cast
   * fail.
   */
  @Deprecated
  public static CardMarketHotItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardMarketHotItemNewBinding)bind(component, view, R.layout.card_market_hot_item_new);
  }
}
