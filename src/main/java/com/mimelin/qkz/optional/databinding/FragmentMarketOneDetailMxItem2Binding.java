/*
 * Declares the view references for the fragment_market_one_detail_mx_item2 layout as five final
 * TextView fields. The concrete subclass takes the views from the inflated tree and passes them to
 * the protected constructor, which stores each one once, so callers read them directly instead of
 * calling findViewById. The static inflate builds the whole tree and returns the subclass
 * instance.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mimelin.qkz.optional.R;

public abstract class FragmentMarketOneDetailMxItem2Binding extends ViewDataBinding {
  @NonNull
  public final TextView mxNew;

  @NonNull
  public final TextView mxNodata;

  @NonNull
  public final TextView mxTime;

  @NonNull
  public final TextView mxXsBuy;

  @NonNull
  public final TextView mxXsSale;

  protected FragmentMarketOneDetailMxItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mxNew,
      TextView mxNodata,
      TextView mxTime,
      TextView mxXsBuy,
      TextView mxXsSale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mxNew = mxNew;
    this.mxNodata = mxNodata;
    this.mxTime = mxTime;
    this.mxXsBuy = mxXsBuy;
    this.mxXsSale = mxXsSale;
  }

  @NonNull
  public static FragmentMarketOneDetailMxItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the caller must add binding.getRoot()
    // to a container itself.
    return ViewDataBinding.<FragmentMarketOneDetailMxItem2Binding>inflateInternal(inflater, R.layout.fragment_market_one_detail_mx_item2, null, false, DataBindingUtil.getDefaultComponent());
  }
}
