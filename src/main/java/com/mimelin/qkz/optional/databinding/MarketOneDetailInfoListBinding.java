/*
 * Exposes the four id-bearing views of the market_one_detail_info_list layout as typed, final
 * fields: a ListView, a LinearLayout, an ImageView and a TextView. An instance comes either from
 * one of the static inflate methods, which build the view tree, or from bind, which wraps a root
 * that is already inflated. Both paths go through ViewDataBinding, which builds the concrete
 * subclass that looks the views up. The view references never change after construction.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;

public abstract class MarketOneDetailInfoListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout courseNoData;

  @NonNull
  public final ImageView imageNull;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final ListView scrollList;

  /**
   * Receives the views already looked up by the subclass; _localFieldCount goes to ViewDataBinding
   * as the number of observable fields it must track.
   */
  protected MarketOneDetailInfoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout courseNoData, ImageView imageNull, TextView noDataText,
      ListView scrollList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseNoData = courseNoData;
    this.imageNull = imageNull;
    this.noDataText = noDataText;
    this.scrollList = scrollList;
  }

  @NonNull
  public static MarketOneDetailInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent set through DataBindingUtil, which is null if
    // none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketOneDetailInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<MarketOneDetailInfoListBinding>inflateInternal(inflater, R.layout.market_one_detail_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static MarketOneDetailInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketOneDetailInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketOneDetailInfoListBinding>inflateInternal(inflater, R.layout.market_one_detail_info_list, null, false, component);
  }

  public static MarketOneDetailInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketOneDetailInfoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for view belongs to this layout.
    return (MarketOneDetailInfoListBinding)bind(component, view, R.layout.market_one_detail_info_list);
  }
}
