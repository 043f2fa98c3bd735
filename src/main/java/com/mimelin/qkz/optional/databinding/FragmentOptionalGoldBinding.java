/*
 * Gives typed, non-null access to twenty-one views of the fragment_optional_gold layout. These are
 * eleven CenterButton fields with numeric suffixes 1 to 11, a CustomHorizontalScrollView, a
 * ListView, three ImageViews, two LinearLayouts, a RelativeLayout, a TextView and a FrameLayout.
 * The static inflate and bind methods load or attach R.layout.fragment_optional_gold through
 * ViewDataBinding, defaulting the component to DataBindingUtil.getDefaultComponent(). A subclass
 * supplies the found views to the protected constructor. The class only stores references and sets
 * no text, visibility or listener on them.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.widget.CenterButton;
import com.mimelin.qkz.optional.widget.CustomHorizontalScrollView;

public abstract class FragmentOptionalGoldBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, not by suffix: gbZuixin1 is the suffix-1 button and
   * gbChengjiae11 the suffix-11 one.
   */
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

  @NonNull
  public final CustomHorizontalScrollView headerScrollView;

  @NonNull
  public final ImageView imageNull;

  @NonNull
  public final ImageView imgProgress;

  @NonNull
  public final LinearLayout llErrorRefresh;

  @NonNull
  public final RelativeLayout llProgressBar;

  @NonNull
  public final TextView noDataText;

  /**
   * optionalStockindex, title and zxtj also appear, with the same names and types, in
   * FragmentOptionalCombineBinding.
   */
  @NonNull
  public final FrameLayout optionalStockindex;

  @NonNull
  public final ListView scrollList;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final ImageView zxtj;

  /**
   * All eleven CenterButton parameters share one type, as do imageNull, imgProgress and zxtj, and
   * also llErrorRefresh and title. A reorder in this list or at the call site therefore compiles
   * yet binds views to the wrong fields. Keep the parameter order and the assignments below in
   * step.
   */
  protected FragmentOptionalGoldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CenterButton gbChengjiae11, CenterButton gbChengjialiang10,
      CenterButton gbPriceBegin4, CenterButton gbPriceBottom6, CenterButton gbPriceIn8,
      CenterButton gbPriceOut9, CenterButton gbPriceTop5, CenterButton gbPriceYesterday7,
      CenterButton gbZhangdie2, CenterButton gbZhangdiefu3, CenterButton gbZuixin1,
      CustomHorizontalScrollView headerScrollView, ImageView imageNull, ImageView imgProgress,
      LinearLayout llErrorRefresh, RelativeLayout llProgressBar, TextView noDataText,
      FrameLayout optionalStockindex, ListView scrollList, LinearLayout title, ImageView zxtj) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.headerScrollView = headerScrollView;
    this.imageNull = imageNull;
    this.imgProgress = imgProgress;
    this.llErrorRefresh = llErrorRefresh;
    this.llProgressBar = llProgressBar;
    this.noDataText = noDataText;
    this.optionalStockindex = optionalStockindex;
    this.scrollList = scrollList;
    this.title = title;
    this.zxtj = zxtj;
  }

  @NonNull
  public static FragmentOptionalGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionalGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_optional_gold into root when attachToRoot is true. A null root with false
    // returns a detached view.
    return ViewDataBinding.<FragmentOptionalGoldBinding>inflateInternal(inflater, R.layout.fragment_optional_gold, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptionalGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionalGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root and attachToRoot false to inflateInternal.
    return ViewDataBinding.<FragmentOptionalGoldBinding>inflateInternal(inflater, R.layout.fragment_optional_gold, null, false, component);
  }

  public static FragmentOptionalGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptionalGoldBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the gold layout id so the library builds the binding for that layout. The cast
    // narrows the general result to this type.
    return (FragmentOptionalGoldBinding)bind(component, view, R.layout.fragment_optional_gold);
  }
}
