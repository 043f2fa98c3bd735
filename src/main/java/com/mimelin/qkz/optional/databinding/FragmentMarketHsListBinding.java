/*
 * Typed handle on R.layout.fragment_market_hs_list, whose only exposed view is a ListView held as
 * a final field. The subclass constructor fills that field once. The inflate overloads build the
 * tree from that layout, with or without a parent, and bind wraps an already inflated tree. The
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * ones, which call the ViewDataBinding helpers and return the result as this type.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;

public abstract class FragmentMarketHsListBinding extends ViewDataBinding {
  @NonNull
  public final ListView hsListview;

  /**
   * Stores the one ListView as passed in by the subclass; it is final and fixed for the binding's
   * lifetime.
   */
  protected FragmentMarketHsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView hsListview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsListview = hsListview;
  }

  @NonNull
  public static FragmentMarketHsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets the root's layout parameters be resolved, and attachToRoot decides whether the
    // tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketHsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation always uses R.layout.fragment_market_hs_list.
    return ViewDataBinding.<FragmentMarketHsListBinding>inflateInternal(inflater, R.layout.fragment_market_hs_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketHsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketHsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached to anything; the caller must add it.
    return ViewDataBinding.<FragmentMarketHsListBinding>inflateInternal(inflater, R.layout.fragment_market_hs_list, null, false, component);
  }

  @NonNull
  public static FragmentMarketHsListBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketHsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.fragment_market_hs_list.
    return (FragmentMarketHsListBinding)bind(component, view, R.layout.fragment_market_hs_list);
  }
}
