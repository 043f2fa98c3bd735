/*
 * Holds typed, final references to the views of the fragment_optional_market layout: a header
 * CustomHorizontalScrollView, a row of fifteen CenterButton views, a ListView, and views for the
 * empty, error and progress states. The abstract class only stores the views its constructor
 * receives. FragmentOptionalMarketBindingImpl finds those views in an inflated tree and passes
 * them up. Callers get an instance from the inflate overloads, which inflate the layout resource,
 * or from bind, which wraps a tree already inflated from it. Each path goes through
 * ViewDataBinding, using DataBindingUtil's default component unless the caller supplies one.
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

public abstract class FragmentOptionalMarketBinding extends ViewDataBinding {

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
  public final CenterButton marketRbtn5zf;

  @NonNull
  public final CenterButton marketRbtnHs;

  @NonNull
  public final CenterButton marketRbtnKp;

  @NonNull
  public final CenterButton marketRbtnLb;

  @NonNull
  public final CenterButton marketRbtnLtsz;

  @NonNull
  public final CenterButton marketRbtnSy;

  @NonNull
  public final CenterButton marketRbtnZd;

  @NonNull
  public final CenterButton marketRbtnZdj;

  @NonNull
  public final CenterButton marketRbtnZe;

  @NonNull
  public final CenterButton marketRbtnZf;

  @NonNull
  public final CenterButton marketRbtnZfl;

  @NonNull
  public final CenterButton marketRbtnZg;

  @NonNull
  public final CenterButton marketRbtnZs;

  @NonNull
  public final CenterButton marketRbtnZsz;

  @NonNull
  public final CenterButton marketRbtnZx;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final FrameLayout optionalStockindex;

  @NonNull
  public final ListView scrollList;

  @NonNull
  public final ImageView zxtj;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * FragmentOptionalMarketBindingImpl passes 0. Each view argument arrives already cast to its
   * declared type. The fields are final, so a binding keeps the same view objects for its whole
   * life and cannot be pointed at another tree.
   */
  protected FragmentOptionalMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHorizontalScrollView headerScrollView, ImageView imageNull, ImageView imgProgress,
      TextView listLine, LinearLayout llErrorRefresh, RelativeLayout llProgressBar,
      CenterButton marketRbtn5zf, CenterButton marketRbtnHs, CenterButton marketRbtnKp,
      CenterButton marketRbtnLb, CenterButton marketRbtnLtsz, CenterButton marketRbtnSy,
      CenterButton marketRbtnZd, CenterButton marketRbtnZdj, CenterButton marketRbtnZe,
      CenterButton marketRbtnZf, CenterButton marketRbtnZfl, CenterButton marketRbtnZg,
      CenterButton marketRbtnZs, CenterButton marketRbtnZsz, CenterButton marketRbtnZx,
      TextView noDataText, FrameLayout optionalStockindex, ListView scrollList, ImageView zxtj) {
    // The superclass must record the component and root before any view field is assigned; Java
    // also requires this call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerScrollView = headerScrollView;
    this.imageNull = imageNull;
    this.imgProgress = imgProgress;
    this.listLine = listLine;
    this.llErrorRefresh = llErrorRefresh;
    this.llProgressBar = llProgressBar;
    this.marketRbtn5zf = marketRbtn5zf;
    this.marketRbtnHs = marketRbtnHs;
    this.marketRbtnKp = marketRbtnKp;
    this.marketRbtnLb = marketRbtnLb;
    this.marketRbtnLtsz = marketRbtnLtsz;
    this.marketRbtnSy = marketRbtnSy;
    this.marketRbtnZd = marketRbtnZd;
    this.marketRbtnZdj = marketRbtnZdj;
    this.marketRbtnZe = marketRbtnZe;
    this.marketRbtnZf = marketRbtnZf;
    this.marketRbtnZfl = marketRbtnZfl;
    this.marketRbtnZg = marketRbtnZg;
    this.marketRbtnZs = marketRbtnZs;
    this.marketRbtnZsz = marketRbtnZsz;
    this.marketRbtnZx = marketRbtnZx;
    this.noDataText = noDataText;
    this.optionalStockindex = optionalStockindex;
    this.scrollList = scrollList;
    this.zxtj = zxtj;
  }

  @NonNull
  public static FragmentOptionalMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so ordinary callers
    // never handle a component object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptionalMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_optional_market, attaching the result to root
    // only when attachToRoot is true, and returns the binding created for that layout; the cast
    // assumes that binding is a FragmentOptionalMarketBinding.
    return (FragmentOptionalMarketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_optional_market, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptionalMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component shortcut for the no-parent case.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptionalMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root's layout_ parameters have no parent
    // to resolve against and the caller must add getRoot() to a hierarchy itself.
    return (FragmentOptionalMarketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_optional_market, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from fragment_optional_market, because the ids the
   * binding looks up come from that layout.
   */
  public static FragmentOptionalMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptionalMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to select the binding class for this view tree, then narrows the result
    // to this type.
    return (FragmentOptionalMarketBinding)bind(component, view, R.layout.fragment_optional_market);
  }
}
