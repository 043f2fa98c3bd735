/*
 * Wraps the market_one_detail_listitem layout and exposes only its single TextView as a final
 * field. The static inflate overloads create the view tree, and bind wraps one that already
 * exists. The overloads without a component pass the default DataBindingComponent, and
 * ViewDataBinding builds the concrete subclass in every case.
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

public abstract class MarketOneDetailListitemBinding extends ViewDataBinding {
  /**
   * The root view is not exposed here; this text view is the only view with an id the binding
   * records.
   */
  @NonNull
  public final TextView marketOneDetailText;

  protected MarketOneDetailListitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView marketOneDetailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketOneDetailText = marketOneDetailText;
  }

  @NonNull
  public static MarketOneDetailListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout params; with true, the view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketOneDetailListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketOneDetailListitemBinding>inflateInternal(inflater, R.layout.market_one_detail_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static MarketOneDetailListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketOneDetailListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached.
    return ViewDataBinding.<MarketOneDetailListitemBinding>inflateInternal(inflater, R.layout.market_one_detail_listitem, null, false, component);
  }

  public static MarketOneDetailListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketOneDetailListitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from this layout.
    return (MarketOneDetailListitemBinding)bind(component, view, R.layout.market_one_detail_listitem);
  }
}
