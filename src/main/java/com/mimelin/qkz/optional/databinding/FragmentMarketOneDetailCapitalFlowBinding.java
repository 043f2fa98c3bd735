/*
 * Holds a single typed reference, the PieChart of the capital flow layout, stored once through the
 * protected constructor. The static inflate creates the binding from
 * R.layout.fragment_market_one_detail_capital_flow without attaching it to a parent, so callers
 * must add its root to a container themselves.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.PieChart;
import com.mimelin.qkz.optional.R;

public abstract class FragmentMarketOneDetailCapitalFlowBinding extends ViewDataBinding {
  @NonNull
  public final PieChart marketOneDetailCapitalFlowPiechart;

  protected FragmentMarketOneDetailCapitalFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChart marketOneDetailCapitalFlowPiechart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketOneDetailCapitalFlowPiechart = marketOneDetailCapitalFlowPiechart;
  }

  @NonNull
  public static FragmentMarketOneDetailCapitalFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMarketOneDetailCapitalFlowBinding>inflateInternal(inflater, R.layout.fragment_market_one_detail_capital_flow, null, false, DataBindingUtil.getDefaultComponent());
  }
}
