/*
 * Holds the twelve view references of the rzrq detail screen. They are a title LinearLayout and
 * RelativeLayout, a back ImageView, a date TextView with a picker ImageView, a LineChart from the
 * charting library, five value TextViews and a WheelView. The subclass supplies each view once
 * through the protected constructor, and the public final fields then expose them. Two fields keep
 * the bigbuy naming, marketOneDetailBigbuyDateTv and marketOneDetailBigbuyPickerIv, because their
 * ids are the same ones the bigbuy binding maps.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.LineChart;
import com.mimelin.qkz.optional.widget.WheelView;

public abstract class MarketOneDetailRzrqBinding extends ViewDataBinding {
  @NonNull
  public final LineChart marketOneDetail2Fl0RzrqLinechart;

  @NonNull
  public final TextView marketOneDetailBigbuyDateTv;

  @NonNull
  public final ImageView marketOneDetailBigbuyPickerIv;

  @NonNull
  public final TextView marketOneDetailRzrqRqchlTv;

  @NonNull
  public final TextView marketOneDetailRzrqRqmclTv;

  @NonNull
  public final TextView marketOneDetailRzrqRzcheTv;

  @NonNull
  public final TextView marketOneDetailRzrqRzmreTv;

  @NonNull
  public final TextView marketOneDetailRzrqRzyeTv;

  @NonNull
  public final LinearLayout marketOneDetailRzrqTitleLl;

  @NonNull
  public final RelativeLayout marketOneDetailRzrqTitleRl;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final WheelView wheelView;

  /**
   * Most parameters share the type TextView, so the compiler cannot catch a swapped pair; only the
   * argument order keeps each field on its intended view.
   */
  protected MarketOneDetailRzrqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart marketOneDetail2Fl0RzrqLinechart,
      TextView marketOneDetailBigbuyDateTv,
      ImageView marketOneDetailBigbuyPickerIv,
      TextView marketOneDetailRzrqRqchlTv,
      TextView marketOneDetailRzrqRqmclTv,
      TextView marketOneDetailRzrqRzcheTv,
      TextView marketOneDetailRzrqRzmreTv,
      TextView marketOneDetailRzrqRzyeTv,
      LinearLayout marketOneDetailRzrqTitleLl,
      RelativeLayout marketOneDetailRzrqTitleRl,
      ImageView titleBack,
      WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketOneDetail2Fl0RzrqLinechart = marketOneDetail2Fl0RzrqLinechart;
    this.marketOneDetailBigbuyDateTv = marketOneDetailBigbuyDateTv;
    this.marketOneDetailBigbuyPickerIv = marketOneDetailBigbuyPickerIv;
    this.marketOneDetailRzrqRqchlTv = marketOneDetailRzrqRqchlTv;
    this.marketOneDetailRzrqRqmclTv = marketOneDetailRzrqRqmclTv;
    this.marketOneDetailRzrqRzcheTv = marketOneDetailRzrqRzcheTv;
    this.marketOneDetailRzrqRzmreTv = marketOneDetailRzrqRzmreTv;
    this.marketOneDetailRzrqRzyeTv = marketOneDetailRzrqRzyeTv;
    this.marketOneDetailRzrqTitleLl = marketOneDetailRzrqTitleLl;
    this.marketOneDetailRzrqTitleRl = marketOneDetailRzrqTitleRl;
    this.titleBack = titleBack;
    this.wheelView = wheelView;
  }
}
