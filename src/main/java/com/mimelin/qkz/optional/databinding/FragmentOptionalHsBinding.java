/*
 * Declares the typed view references for the fragment_optional_hs layout and the static entry
 * points that produce them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and each bind overload ends in ViewDataBinding.bind with the same id. Callers
 * get back whichever concrete binding the library maps to the layout, such as
 * FragmentOptionalHsBindingImpl. That subclass looks up the views and passes them to the protected
 * constructor, which stores them in the 20 final fields.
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

public abstract class FragmentOptionalHsBinding extends ViewDataBinding {
  /**
   * Each field is final and set only by the constructor, so the references stay fixed for the life
   * of the binding.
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
  public final TextView listLine;

  @NonNull
  public final LinearLayout llErrorRefresh;

  @NonNull
  public final RelativeLayout llProgressBar;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final FrameLayout optionalStockindex;

  @NonNull
  public final ListView scrollList;

  /**
   * Arguments are assigned by position, so a subclass must pass views in exactly this order.
   * FragmentOptionalHsBindingImpl passes 0 for _localFieldCount because the layout observes no
   * fields.
   */
  protected FragmentOptionalHsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CenterButton gbChengjiae11, CenterButton gbChengjialiang10, CenterButton gbPriceBegin4,
      CenterButton gbPriceBottom6, CenterButton gbPriceIn8, CenterButton gbPriceOut9,
      CenterButton gbPriceTop5, CenterButton gbPriceYesterday7, CenterButton gbZhangdie2,
      CenterButton gbZhangdiefu3, CenterButton gbZuixin1, CustomHorizontalScrollView headerScrollView,
      ImageView imageNull, ImageView imgProgress, TextView listLine, LinearLayout llErrorRefresh,
      RelativeLayout llProgressBar, TextView noDataText, FrameLayout optionalStockindex,
      ListView scrollList) {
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
    this.listLine = listLine;
    this.llErrorRefresh = llErrorRefresh;
    this.llProgressBar = llProgressBar;
    this.noDataText = noDataText;
    this.optionalStockindex = optionalStockindex;
    this.scrollList = scrollList;
  }

  @NonNull
  public static FragmentOptionalHsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so the overload that names the layout does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionalHsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<FragmentOptionalHsBinding>inflateInternal(inflater, R.layout.fragment_optional_hs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptionalHsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionalHsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOptionalHsBinding>inflateInternal(inflater, R.layout.fragment_optional_hs, null, false, component);
  }

  /**
   * Takes a view already inflated from fragment_optional_hs; the view is expected to be that
   * layout's root.
   */
  public static FragmentOptionalHsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptionalHsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (FragmentOptionalHsBinding)bind(component, view, R.layout.fragment_optional_hs);
  }
}
