/*
 * Exposes the id-bearing views of fragment_gold_market: a ListView, a FrameLayout named floatBar,
 * a CustomHorizontalScrollView and eleven CenterButtons. The inflate overloads load
 * R.layout.fragment_gold_market through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view already holding it. Either way, FragmentGoldMarketBindingImpl fills the final fields
 * once through the protected constructor. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.widget.CenterButton;
import com.mimelin.qkz.optional.widget.CustomHorizontalScrollView;

/**
 * The RelativeLayout root is kept privately by FragmentGoldMarketBindingImpl and is not exposed
 * here.
 */
public abstract class FragmentGoldMarketBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the bindings array.
   */
  @NonNull
  public final FrameLayout floatBar;

  @NonNull
  public final CenterButton gbChengjiae11;

  @NonNull
  public final CenterButton gbChengjialiang10;

  @NonNull
  public final CenterButton gbPriceBegin4;

  @NonNull
  public final CenterButton gbPriceBottom6;

  @NonNull
  public final CenterButton gbPriceIn8;

  @NonNull
  public final CenterButton gbPriceOut9;

  @NonNull
  public final CenterButton gbPriceTop5;

  @NonNull
  public final CenterButton gbPriceYesterday7;

  @NonNull
  public final CenterButton gbZhangdie2;

  @NonNull
  public final CenterButton gbZhangdiefu3;

  @NonNull
  public final CenterButton gbZuixin1;

  /**
   * Slot 1, the first id in the table of FragmentGoldMarketBindingImpl.
   */
  @NonNull
  public final ListView goldScrollList;

  /**
   * Slot 3, listed just before the eleven buttons in slots 4 to 14.
   */
  @NonNull
  public final CustomHorizontalScrollView headerScrollView;

  /**
   * Parameters follow field-name order, not layout order: the caller passes gbChengjiae11 (slot
   * 14) before gbChengjialiang10 (slot 13), and gbZuixin1 (slot 4) comes last among the buttons.
   */
  protected FragmentGoldMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout floatBar, CenterButton gbChengjiae11, CenterButton gbChengjialiang10,
      CenterButton gbPriceBegin4, CenterButton gbPriceBottom6, CenterButton gbPriceIn8,
      CenterButton gbPriceOut9, CenterButton gbPriceTop5, CenterButton gbPriceYesterday7,
      CenterButton gbZhangdie2, CenterButton gbZhangdiefu3, CenterButton gbZuixin1,
      ListView goldScrollList, CustomHorizontalScrollView headerScrollView) {
    // FragmentGoldMarketBindingImpl passes zero observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.floatBar = floatBar;
    this.gbChengjiae11 = gbChengjiae11;
    this.gbChengjialiang10 = gbChengjialiang10;
    this.gbPriceBegin4 = gbPriceBegin4;
    this.gbPriceBottom6 = gbPriceBottom6;
    this.gbPriceIn8 = gbPriceIn8;
    this.gbPriceOut9 = gbPriceOut9;
    this.gbPriceTop5 = gbPriceTop5;
    this.gbPriceYesterday7 = gbPriceYesterday7;
    this.gbZhangdie2 = gbZhangdie2;
    this.gbZhangdiefu3 = gbZhangdiefu3;
    this.gbZuixin1 = gbZuixin1;
    this.goldScrollList = goldScrollList;
    this.headerScrollView = headerScrollView;
  }

  @NonNull
  public static FragmentGoldMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that forwards the component untouched with the layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentGoldMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldMarketBinding>inflateInternal(inflater, R.layout.fragment_gold_market, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the root carries no parent layout parameters.
   */
  @NonNull
  public static FragmentGoldMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldMarketBinding>inflateInternal(inflater, R.layout.fragment_gold_market, null, false, component);
  }

  /**
   * Binds an existing view with the default component.
   */
  public static FragmentGoldMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the view to be the root of fragment_gold_market.
   */
  @Deprecated
  public static FragmentGoldMarketBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGoldMarketBinding)bind(component, view, R.layout.fragment_gold_market);
  }
}
