/*
 * Gives typed access to the three TextViews of a list-row layout. It also provides a static
 * inflate helper that creates the row without a parent. The generated subclass fills the three
 * final fields from the inflated view tree, and callers reach the texts through them.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mimelin.qkz.optional.R;

public abstract class MarketOneDetailTop10StockOwnerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView top10StockOwnerBdTv;

  @NonNull
  public final TextView top10StockOwnerNameTv;

  @NonNull
  public final TextView top10StockOwnerPercentTv;

  protected MarketOneDetailTop10StockOwnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView top10StockOwnerBdTv,
      TextView top10StockOwnerNameTv,
      TextView top10StockOwnerPercentTv) {
    // The view arguments are stored as given, in the same order as the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.top10StockOwnerBdTv = top10StockOwnerBdTv;
    this.top10StockOwnerNameTv = top10StockOwnerNameTv;
    this.top10StockOwnerPercentTv = top10StockOwnerPercentTv;
  }

  @NonNull
  public static MarketOneDetailTop10StockOwnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated with no parent and is not attached. Because of that, the layout params
    // of its root are not resolved against any container until an adapter or caller adds it. It
    // uses the default DataBindingComponent.
    return ViewDataBinding.<MarketOneDetailTop10StockOwnerItemBinding>inflateInternal(inflater, R.layout.market_one_detail_top10_stock_owner_item, null, false, DataBindingUtil.getDefaultComponent());
  }
}
