/*
 * Holds typed, final references to the views of fragment_optional_market_new. This is the same
 * header scroll view, row of fifteen CenterButton views, ListView and error/progress views as the
 * older market binding, plus two LinearLayout containers, llNewsLayout and llZxtj. It has neither
 * noDataText nor the zxtj ImageView. FragmentOptionalMarketNewBindingImpl resolves the views and
 * passes them to the constructor. Callers reach an instance through the inflate or bind overloads,
 * which route through ViewDataBinding with the default component unless one is supplied.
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

public abstract class FragmentOptionalMarketNewBinding extends ViewDataBinding {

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
  public final LinearLayout llNewsLayout;

  @NonNull
  public final RelativeLayout llProgressBar;

  @NonNull
  public final LinearLayout llZxtj;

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
  public final FrameLayout optionalStockindex;

  @NonNull
  public final ListView scrollList;

  /**
   * The parameter order here is what the Impl's constructor must follow. llNewsLayout comes right
   * after llErrorRefresh, and llZxtj right after llProgressBar, so inserting a view means updating
   * both classes together.
   */
  protected FragmentOptionalMarketNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomHorizontalScrollView headerScrollView, ImageView imageNull,
      ImageView imgProgress, TextView listLine, LinearLayout llErrorRefresh,
      LinearLayout llNewsLayout, RelativeLayout llProgressBar, LinearLayout llZxtj,
      CenterButton marketRbtn5zf, CenterButton marketRbtnHs, CenterButton marketRbtnKp,
      CenterButton marketRbtnLb, CenterButton marketRbtnLtsz, CenterButton marketRbtnSy,
      CenterButton marketRbtnZd, CenterButton marketRbtnZdj, CenterButton marketRbtnZe,
      CenterButton marketRbtnZf, CenterButton marketRbtnZfl, CenterButton marketRbtnZg,
      CenterButton marketRbtnZs, CenterButton marketRbtnZsz, CenterButton marketRbtnZx,
      FrameLayout optionalStockindex, ListView scrollList) {
    // The root and component are recorded before the view fields; Java requires the super call to
    // come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerScrollView = headerScrollView;
    this.imageNull = imageNull;
    this.imgProgress = imgProgress;
    this.listLine = listLine;
    this.llErrorRefresh = llErrorRefresh;
    this.llNewsLayout = llNewsLayout;
    this.llProgressBar = llProgressBar;
    this.llZxtj = llZxtj;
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
    this.optionalStockindex = optionalStockindex;
    this.scrollList = scrollList;
  }

  @NonNull
  public static FragmentOptionalMarketNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not handle one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionalMarketNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_optional_market_new into root, attaching only when attachToRoot
    // is true. The explicit type argument and the cast both assume the layout's binding is this
    // class.
    return (FragmentOptionalMarketNewBinding) ViewDataBinding.<FragmentOptionalMarketNewBinding>inflateInternal(inflater, R.layout.fragment_optional_market_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptionalMarketNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent shortcut using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionalMarketNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // place getRoot() in a hierarchy.
    return (FragmentOptionalMarketNewBinding) ViewDataBinding.<FragmentOptionalMarketNewBinding>inflateInternal(inflater, R.layout.fragment_optional_market_new, null, false, component);
  }

  /**
   * view must be a root inflated from fragment_optional_market_new, because the binding looks up
   * ids from that layout.
   */
  public static FragmentOptionalMarketNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptionalMarketNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Chooses the binding class for the tree by layout id and narrows the result to this type.
    return (FragmentOptionalMarketNewBinding) bind(component, view, R.layout.fragment_optional_market_new);
  }
}
