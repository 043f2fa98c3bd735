/*
 * Provides typed access to the two TextViews of the market_one_detail_rank_item layout as final
 * fields. Instances are created by the inflate overloads, which build the view tree, or by bind,
 * which wraps a tree already built. Each path goes through ViewDataBinding to construct the
 * concrete subclass, and the overloads without a component pass the default DataBindingComponent.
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

public abstract class MarketOneDetailRankItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView marketOneDetailRankItemT1;

  @NonNull
  public final TextView marketOneDetailRankItemT3;

  /**
   * Stores the two text views as the subclass found them; _localFieldCount is forwarded unchanged
   * to ViewDataBinding.
   */
  protected MarketOneDetailRankItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView marketOneDetailRankItemT1, TextView marketOneDetailRankItemT3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketOneDetailRankItemT1 = marketOneDetailRankItemT1;
    this.marketOneDetailRankItemT3 = marketOneDetailRankItemT3;
  }

  @NonNull
  public static MarketOneDetailRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketOneDetailRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the returned view stays
    // unattached.
    return ViewDataBinding.<MarketOneDetailRankItemBinding>inflateInternal(inflater, R.layout.market_one_detail_rank_item, root, attachToRoot, component);
  }

  @NonNull
  public static MarketOneDetailRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketOneDetailRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so no layout params are applied.
    return ViewDataBinding.<MarketOneDetailRankItemBinding>inflateInternal(inflater, R.layout.market_one_detail_rank_item, null, false, component);
  }

  public static MarketOneDetailRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketOneDetailRankItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // No inflation happens; the cast requires view to be a root inflated from this layout.
    return (MarketOneDetailRankItemBinding)bind(component, view, R.layout.market_one_detail_rank_item);
  }
}
