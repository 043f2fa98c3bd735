/*
 * Typed view access for the market_one_detail_bigbuy layout: a ListView, two TextViews, two
 * ImageViews, a RelativeLayout and a WheelView from this module. Each is a final field set once by
 * the protected constructor that a subclass calls. The static inflate overloads create the tree
 * and its binding, and bind attaches to a tree inflated earlier. Overloads without a component use
 * DataBindingUtil's default and forward to the deprecated component-taking versions, which are the
 * only ones that name the layout id.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.widget.WheelView;

public abstract class MarketOneDetailBigbuyBinding extends ViewDataBinding {
  @NonNull
  public final ListView bigbuyList;

  @NonNull
  public final TextView marketOneDetailBigbuyDateTv;

  @NonNull
  public final ImageView marketOneDetailBigbuyPickerIv;

  @NonNull
  public final RelativeLayout marketOneDetailBigbuyTitleRl;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WheelView wheelView;

  /**
   * Parameter order must match what the subclass passes; the two ImageViews and the two TextViews
   * each share a type, so a swap would still compile.
   */
  protected MarketOneDetailBigbuyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView bigbuyList, TextView marketOneDetailBigbuyDateTv,
      ImageView marketOneDetailBigbuyPickerIv, RelativeLayout marketOneDetailBigbuyTitleRl,
      ImageView titleBack, TextView titleText, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigbuyList = bigbuyList;
    this.marketOneDetailBigbuyDateTv = marketOneDetailBigbuyDateTv;
    this.marketOneDetailBigbuyPickerIv = marketOneDetailBigbuyPickerIv;
    this.marketOneDetailBigbuyTitleRl = marketOneDetailBigbuyTitleRl;
    this.titleBack = titleBack;
    this.titleText = titleText;
    this.wheelView = wheelView;
  }

  @NonNull
  public static MarketOneDetailBigbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives layout params, and attachToRoot true also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketOneDetailBigbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketOneDetailBigbuyBinding>inflateInternal(inflater, R.layout.market_one_detail_bigbuy, root, attachToRoot, component);
  }

  @NonNull
  public static MarketOneDetailBigbuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketOneDetailBigbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the tree is detached and lacks a container's layout params.
    return ViewDataBinding.<MarketOneDetailBigbuyBinding>inflateInternal(inflater, R.layout.market_one_detail_bigbuy, null, false, component);
  }

  public static MarketOneDetailBigbuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketOneDetailBigbuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding find the binding, and the cast needs a view inflated from
    // this layout.
    return (MarketOneDetailBigbuyBinding)bind(component, view, R.layout.market_one_detail_bigbuy);
  }
}
