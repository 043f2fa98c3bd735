/*
 * Gives typed access to the four TextViews of the card_market_zhangfu_item layout. The fields are
 * final and set once by the protected constructor, which a concrete subclass calls after it finds
 * the views in the inflated tree. The static inflate builds the layout through the data binding
 * base class.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mimelin.qkz.optional.R;

public abstract class CardMarketZhangfuItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemZhangfu;

  protected CardMarketZhangfuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCode,
      TextView itemName,
      TextView itemPrice,
      TextView itemZhangfu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCode = itemCode;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemZhangfu = itemZhangfu;
  }

  @NonNull
  public static CardMarketZhangfuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with a null parent and attachToParent false, so the caller must add
    // the returned binding's root view to a container itself. Bindings are created with the
    // default binding component.
    return ViewDataBinding.<CardMarketZhangfuItemBinding>inflateInternal(inflater, R.layout.card_market_zhangfu_item, null, false, DataBindingUtil.getDefaultComponent());
  }
}
