/*
 * Holds the five TextViews of the market_one_detail_bigbuy_item layout and provides a static
 * inflate for creating a standalone instance. The fields are final and set only by the
 * constructor, so a binding always points at the views it was built with.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mimelin.qkz.optional.R;

public abstract class MarketOneDetailBigbuyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView marketOneDetailBigbuyCjeTv;

  @NonNull
  public final TextView marketOneDetailBigbuyCjjTv;

  @NonNull
  public final TextView marketOneDetailBigbuyCjlTv;

  @NonNull
  public final TextView marketOneDetailBigbuyMf2Tv;

  @NonNull
  public final TextView marketOneDetailBigbuyMfTv;

  protected MarketOneDetailBigbuyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView marketOneDetailBigbuyCjeTv,
      TextView marketOneDetailBigbuyCjjTv,
      TextView marketOneDetailBigbuyCjlTv,
      TextView marketOneDetailBigbuyMf2Tv,
      TextView marketOneDetailBigbuyMfTv) {
    // The field count and the component go to the base before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.marketOneDetailBigbuyCjeTv = marketOneDetailBigbuyCjeTv;
    this.marketOneDetailBigbuyCjjTv = marketOneDetailBigbuyCjjTv;
    this.marketOneDetailBigbuyCjlTv = marketOneDetailBigbuyCjlTv;
    this.marketOneDetailBigbuyMf2Tv = marketOneDetailBigbuyMf2Tv;
    this.marketOneDetailBigbuyMfTv = marketOneDetailBigbuyMfTv;
  }

  /**
   * Inflates the item layout through the default DataBindingUtil component, with no parent and
   * attachToParent false. The caller must place the returned root into a container.
   */
  @NonNull
  public static MarketOneDetailBigbuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketOneDetailBigbuyItemBinding>inflateInternal(inflater, R.layout.market_one_detail_bigbuy_item, null, false, DataBindingUtil.getDefaultComponent());
  }
}
