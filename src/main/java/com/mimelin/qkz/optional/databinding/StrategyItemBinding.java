/*
 * Holds final references to the six views of the strategy_item layout, the SwipeDeleteLayout root
 * and five other views, plus static methods that inflate or bind it. Each path passes
 * R.layout.strategy_item to the ViewDataBinding base, which constructs a concrete binding that
 * fills these fields. The overloads without a component forward with DataBindingUtil's default
 * one.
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
import com.mimelin.qkz.optional.widget.SwipeDeleteLayout;

public abstract class StrategyItemBinding extends ViewDataBinding {
  /**
   * The root view, taken from slot 0 in StrategyItemBindingImpl.
   */
  @NonNull
  public final SwipeDeleteLayout concernRoot;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemWin;

  @NonNull
  public final TextView itemZhangfu;

  @NonNull
  public final LinearLayout title;

  /**
   * Parameters are assigned to the same-named fields by position. Four of them are TextView, so
   * swapping two would compile and point fields at the wrong views.
   */
  protected StrategyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeDeleteLayout concernRoot, TextView itemDelete, TextView itemName, TextView itemWin,
      TextView itemZhangfu, LinearLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.concernRoot = concernRoot;
    this.itemDelete = itemDelete;
    this.itemName = itemName;
    this.itemWin = itemWin;
    this.itemZhangfu = itemZhangfu;
    this.title = title;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static StrategyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static StrategyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the layout id is always strategy_item.
    return ViewDataBinding.<StrategyItemBinding>inflateInternal(inflater, R.layout.strategy_item, root, attachToRoot, component);
  }

  @NonNull
  public static StrategyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static StrategyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StrategyItemBinding>inflateInternal(inflater, R.layout.strategy_item, null, false, component);
  }

  public static StrategyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingComponent)
   */
  @Deprecated
  public static StrategyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from strategy_item.
    return (StrategyItemBinding)bind(component, view, R.layout.strategy_item);
  }
}
