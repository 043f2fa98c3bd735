/*
 * Gives typed access to the one id-bearing view of fragment_gold_market_add_new, the FrameLayout
 * optionalStockindex. The inflate overloads load R.layout.fragment_gold_market_add_new through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already holds it.
 * Overloads lacking a component supply DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;

/**
 * The LinearLayout root is not public; FragmentGoldMarketAddNewBindingImpl keeps it in a private
 * field.
 */
public abstract class FragmentGoldMarketAddNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout optionalStockindex;

  /**
   * Filled once from bindings slot 1 by FragmentGoldMarketAddNewBindingImpl, which reports zero
   * observable fields.
   */
  protected FragmentGoldMarketAddNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout optionalStockindex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionalStockindex = optionalStockindex;
  }

  @NonNull
  public static FragmentGoldMarketAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated component argument is forwarded as is, together with the layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentGoldMarketAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldMarketAddNewBinding>inflateInternal(inflater, R.layout.fragment_gold_market_add_new, root, attachToRoot, component);
  }

  /**
   * Null parent and attachToRoot false, so the tree is returned unattached.
   */
  @NonNull
  public static FragmentGoldMarketAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldMarketAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldMarketAddNewBinding>inflateInternal(inflater, R.layout.fragment_gold_market_add_new, null, false, component);
  }

  /**
   * Binds an existing view through the default component.
   */
  public static FragmentGoldMarketAddNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the view to be the root of fragment_gold_market_add_new.
   */
  @Deprecated
  public static FragmentGoldMarketAddNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGoldMarketAddNewBinding)bind(component, view, R.layout.fragment_gold_market_add_new);
  }
}
