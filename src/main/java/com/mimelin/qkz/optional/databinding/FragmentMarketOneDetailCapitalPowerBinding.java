/*
 * Holds typed references to a DashboardView and a TextView from the capital power layout, assigned
 * once through the protected constructor. The static inflate creates the binding from
 * R.layout.fragment_market_one_detail_capital_power, with no parent and no attachment.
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

public abstract class FragmentMarketOneDetailCapitalPowerBinding extends ViewDataBinding {
  @NonNull
  public final DashboardView marketOneDetailCapitalPowerMdashboard;

  @NonNull
  public final TextView textView4;

  protected FragmentMarketOneDetailCapitalPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashboardView marketOneDetailCapitalPowerMdashboard,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketOneDetailCapitalPowerMdashboard = marketOneDetailCapitalPowerMdashboard;
    this.textView4 = textView4;
  }

  @NonNull
  public static FragmentMarketOneDetailCapitalPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, so the caller adds getRoot() to its container itself.
    return ViewDataBinding.<FragmentMarketOneDetailCapitalPowerBinding>inflateInternal(inflater, R.layout.fragment_market_one_detail_capital_power, null, false, DataBindingUtil.getDefaultComponent());
  }
}
