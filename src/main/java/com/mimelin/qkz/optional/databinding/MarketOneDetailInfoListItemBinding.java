/*
 * Gives typed access to four views of the market_one_detail_info_list_item layout: the root
 * LinearLayout and three TextViews. Instances come from inflate, which creates the view tree, or
 * from bind, which wraps a tree that already exists. In both cases ViewDataBinding constructs the
 * concrete subclass, and this class only stores what that subclass found. No variable setters are
 * declared, so callers fill the text views directly.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;

public abstract class MarketOneDetailInfoListItemBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this is the layout's root view, filled from slot 0 by the concrete
   * subclass.
   */
  @NonNull
  public final LinearLayout marketOneDetailInfoItemLl;

  @NonNull
  public final TextView optionalNewsItemSummary;

  @NonNull
  public final TextView optionalNewsItemTime;

  @NonNull
  public final TextView optionalNewsItemTitle;

  /**
   * Parameters come in alphabetical field order, so the subclass must reorder its lookup slots to
   * match.
   */
  protected MarketOneDetailInfoListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout marketOneDetailInfoItemLl, TextView optionalNewsItemSummary,
      TextView optionalNewsItemTime, TextView optionalNewsItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketOneDetailInfoItemLl = marketOneDetailInfoItemLl;
    this.optionalNewsItemSummary = optionalNewsItemSummary;
    this.optionalNewsItemTime = optionalNewsItemTime;
    this.optionalNewsItemTitle = optionalNewsItemTitle;
  }

  @NonNull
  public static MarketOneDetailInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketOneDetailInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketOneDetailInfoListItemBinding>inflateInternal(inflater, R.layout.market_one_detail_info_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MarketOneDetailInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketOneDetailInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params until it is added to a container.
    return ViewDataBinding.<MarketOneDetailInfoListItemBinding>inflateInternal(inflater, R.layout.market_one_detail_info_list_item, null, false, component);
  }

  public static MarketOneDetailInfoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketOneDetailInfoListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Does no inflation: view must be a root already inflated from this layout, and the result is
    // cast to this type.
    return (MarketOneDetailInfoListItemBinding)bind(component, view, R.layout.market_one_detail_info_list_item);
  }
}
