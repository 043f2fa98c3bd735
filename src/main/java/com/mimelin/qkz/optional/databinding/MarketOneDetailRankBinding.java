/*
 * Exposes thirteen views of the market_one_detail_rank layout as final fields: five TextViews,
 * three ImageViews, two ListViews, a RelativeLayout, the root LinearLayout and a WheelView from
 * this app's widget package. Instances come from the static inflate methods, which build the tree,
 * or from bind, which wraps an existing one. Both delegate to ViewDataBinding, which constructs
 * the concrete subclass; that subclass finds the views and passes them in. Field values never
 * change after construction.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.mimelin.qkz.optional.widget.WheelView;

public abstract class MarketOneDetailRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView marketOneDetailLhbDateTv;

  @NonNull
  public final TextView marketOneDetailLhbMczjTv;

  @NonNull
  public final TextView marketOneDetailLhbMlzjTv;

  /**
   * The layout's root view; the concrete subclass fills it from slot 0.
   */
  @NonNull
  public final LinearLayout marketOneDetailLhbTitleLl;

  @NonNull
  public final RelativeLayout marketOneDetailLhbTitleRl;

  @NonNull
  public final TextView marketOneDetailLhbZqlxTv;

  @NonNull
  public final ListView marketOneDetailRankList1;

  @NonNull
  public final ListView marketOneDetailRankList2;

  @NonNull
  public final ImageView marketOneDetailRankPickerIv;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ImageView titleSearch;

  @NonNull
  public final TextView titleText;

  /**
   * A custom widget from this app's widget package rather than a platform view.
   */
  @NonNull
  public final WheelView wheelView;

  /**
   * Takes the views in alphabetical field order, which differs from the subclass's lookup slot
   * order, so that subclass reorders them before calling here.
   */
  protected MarketOneDetailRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView marketOneDetailLhbDateTv, TextView marketOneDetailLhbMczjTv,
      TextView marketOneDetailLhbMlzjTv, LinearLayout marketOneDetailLhbTitleLl,
      RelativeLayout marketOneDetailLhbTitleRl, TextView marketOneDetailLhbZqlxTv,
      ListView marketOneDetailRankList1, ListView marketOneDetailRankList2,
      ImageView marketOneDetailRankPickerIv, ImageView titleBack, ImageView titleSearch,
      TextView titleText, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketOneDetailLhbDateTv = marketOneDetailLhbDateTv;
    this.marketOneDetailLhbMczjTv = marketOneDetailLhbMczjTv;
    this.marketOneDetailLhbMlzjTv = marketOneDetailLhbMlzjTv;
    this.marketOneDetailLhbTitleLl = marketOneDetailLhbTitleLl;
    this.marketOneDetailLhbTitleRl = marketOneDetailLhbTitleRl;
    this.marketOneDetailLhbZqlxTv = marketOneDetailLhbZqlxTv;
    this.marketOneDetailRankList1 = marketOneDetailRankList1;
    this.marketOneDetailRankList2 = marketOneDetailRankList2;
    this.marketOneDetailRankPickerIv = marketOneDetailRankPickerIv;
    this.titleBack = titleBack;
    this.titleSearch = titleSearch;
    this.titleText = titleText;
    this.wheelView = wheelView;
  }

  @NonNull
  public static MarketOneDetailRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null if none was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketOneDetailRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params and the view is returned
    // unattached.
    return ViewDataBinding.<MarketOneDetailRankBinding>inflateInternal(inflater, R.layout.market_one_detail_rank, root, attachToRoot, component);
  }

  @NonNull
  public static MarketOneDetailRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketOneDetailRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params until it is added to a container.
    return ViewDataBinding.<MarketOneDetailRankBinding>inflateInternal(inflater, R.layout.market_one_detail_rank, null, false, component);
  }

  public static MarketOneDetailRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketOneDetailRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree; view must be a root inflated from this layout for the cast to hold.
    return (MarketOneDetailRankBinding)bind(component, view, R.layout.market_one_detail_rank);
  }
}
