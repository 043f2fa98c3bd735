/*
 * Gives typed access to the six identified views of a detail screen layout: a ListView, two
 * ImageViews, a TextView, a RelativeLayout title bar and a WheelView. The class is abstract and
 * sets no views itself. A generated subclass finds the views in an inflated layout and passes them
 * up through the constructor. The fields are final, so they keep pointing at the same view objects
 * for the life of the binding.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.mimelin.qkz.optional.widget.WheelView;

public abstract class MarketOneDetailTop10StockOwnerBinding extends ViewDataBinding {
  @NonNull
  public final ListView marketOneDetailRankList1;

  @NonNull
  public final ImageView marketOneDetailRankPickerIv;

  @NonNull
  public final TextView marketOneDetailTop10StockOwnerDateTv;

  @NonNull
  public final RelativeLayout marketOneDetailTop10TitleRl;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final WheelView wheelView;

  /**
   * Each view argument is stored unchanged in the field of the same name. The first three
   * arguments go to ViewDataBinding, and the subclass passes 0 for the local field count because
   * nothing here is observed.
   */
  protected MarketOneDetailTop10StockOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView marketOneDetailRankList1,
      ImageView marketOneDetailRankPickerIv,
      TextView marketOneDetailTop10StockOwnerDateTv,
      RelativeLayout marketOneDetailTop10TitleRl,
      ImageView titleBack,
      WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketOneDetailRankList1 = marketOneDetailRankList1;
    this.marketOneDetailRankPickerIv = marketOneDetailRankPickerIv;
    this.marketOneDetailTop10StockOwnerDateTv = marketOneDetailTop10StockOwnerDateTv;
    this.marketOneDetailTop10TitleRl = marketOneDetailTop10TitleRl;
    this.titleBack = titleBack;
    this.wheelView = wheelView;
  }
}
