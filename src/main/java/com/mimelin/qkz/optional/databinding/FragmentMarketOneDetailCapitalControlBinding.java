/*
 * Holds typed references to a DashboardView and a TextView from the capital control layout, each
 * set once by a subclass through the protected constructor. A static inflate builds the binding
 * from R.layout.fragment_market_one_detail_capital_control.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.widget.DashboardView;

public abstract class FragmentMarketOneDetailCapitalControlBinding extends ViewDataBinding {
  @NonNull
  public final DashboardView marketOneDetailCapitalControlMdashboard;

  @NonNull
  public final TextView textView4;

  protected FragmentMarketOneDetailCapitalControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashboardView marketOneDetailCapitalControlMdashboard,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketOneDetailCapitalControlMdashboard = marketOneDetailCapitalControlMdashboard;
    this.textView4 = textView4;
  }

  @NonNull
  public static FragmentMarketOneDetailCapitalControlBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attach flag leave the root detached, so the caller must add
    // getRoot() to its own container.
    return ViewDataBinding.<FragmentMarketOneDetailCapitalControlBinding>inflateInternal(inflater, R.layout.fragment_market_one_detail_capital_control, null, false, DataBindingUtil.getDefaultComponent());
  }
}
