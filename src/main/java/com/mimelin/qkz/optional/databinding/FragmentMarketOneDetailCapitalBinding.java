/*
 * Holds typed references to the views of a capital detail layout: a RadioGroup, a LineChart, a
 * FrameLayout container, two RelativeLayouts each with a count TextView, an ImageView and a noData
 * TextView. The static inflate creates the concrete binding for
 * R.layout.fragment_market_one_detail_capital. That subclass resolves the views and passes them to
 * the protected constructor, which stores them in final fields. Callers then read these fields
 * instead of looking views up by id.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.LineChart;
import com.mimelin.qkz.optional.R;

public abstract class FragmentMarketOneDetailCapitalBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup capitalRadioGroup;

  @NonNull
  public final LineChart marketOneDetail2Fl0RzrqLinechart;

  /**
   * The declared type is FrameLayout, so only FrameLayout methods are reachable through this
   * field, whatever the id suggests.
   */
  @NonNull
  public final FrameLayout marketOneDetailCapitalViewpager;

  @NonNull
  public final TextView marketOneDetailDzjyCountTv;

  @NonNull
  public final RelativeLayout marketOneDetailDzjyRl;

  @NonNull
  public final TextView marketOneDetailLhbCountTv;

  @NonNull
  public final RelativeLayout marketOneDetailLhbRl;

  @NonNull
  public final ImageView marketOneDetailRzrqIv;

  @NonNull
  public final TextView noData;

  protected FragmentMarketOneDetailCapitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup capitalRadioGroup,
      LineChart marketOneDetail2Fl0RzrqLinechart,
      FrameLayout marketOneDetailCapitalViewpager,
      TextView marketOneDetailDzjyCountTv,
      RelativeLayout marketOneDetailDzjyRl,
      TextView marketOneDetailLhbCountTv,
      RelativeLayout marketOneDetailLhbRl,
      ImageView marketOneDetailRzrqIv,
      TextView noData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capitalRadioGroup = capitalRadioGroup;
    this.marketOneDetail2Fl0RzrqLinechart = marketOneDetail2Fl0RzrqLinechart;
    this.marketOneDetailCapitalViewpager = marketOneDetailCapitalViewpager;
    this.marketOneDetailDzjyCountTv = marketOneDetailDzjyCountTv;
    this.marketOneDetailDzjyRl = marketOneDetailDzjyRl;
    this.marketOneDetailLhbCountTv = marketOneDetailLhbCountTv;
    this.marketOneDetailLhbRl = marketOneDetailLhbRl;
    this.marketOneDetailRzrqIv = marketOneDetailRzrqIv;
    this.noData = noData;
  }

  @NonNull
  public static FragmentMarketOneDetailCapitalBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with a null parent and attachToParent false, so the returned root is
    // not added to any container. With no parent, its layout_ attributes have nothing to apply to
    // until the caller adds getRoot() somewhere. Binding adapters come from DataBindingUtil's
    // default component.
    return ViewDataBinding.<FragmentMarketOneDetailCapitalBinding>inflateInternal(inflater, R.layout.fragment_market_one_detail_capital, null, false, DataBindingUtil.getDefaultComponent());
  }
}
