/*
 * Holds typed references to the views of the finance content layout: a LinearLayout, a chart title
 * TextView, a LineChart and a unit TextView. Each one is stored once in a final field through the
 * protected constructor. The static inflate creates the binding from
 * R.layout.fragment_market_one_detail_finance_content. The root it returns has no parent, so the
 * caller has to place it in a container.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.LineChart;
import com.mimelin.qkz.optional.R;

public abstract class FragmentMarketOneDetailFinanceContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout marketOneDetailBottomItem02Linear;

  @NonNull
  public final TextView marketOneDetailFinanceChartTitleTv;

  @NonNull
  public final LineChart marketOneDetailFinanceLinechart;

  @NonNull
  public final TextView marketOneDetailFinanceUnitTv;

  protected FragmentMarketOneDetailFinanceContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout marketOneDetailBottomItem02Linear,
      TextView marketOneDetailFinanceChartTitleTv,
      LineChart marketOneDetailFinanceLinechart,
      TextView marketOneDetailFinanceUnitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketOneDetailBottomItem02Linear = marketOneDetailBottomItem02Linear;
    this.marketOneDetailFinanceChartTitleTv = marketOneDetailFinanceChartTitleTv;
    this.marketOneDetailFinanceLinechart = marketOneDetailFinanceLinechart;
    this.marketOneDetailFinanceUnitTv = marketOneDetailFinanceUnitTv;
  }

  @NonNull
  public static FragmentMarketOneDetailFinanceContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent with attachToParent false means no container is involved during
    // inflation. Binding adapters come from the default component.
    return ViewDataBinding.<FragmentMarketOneDetailFinanceContentBinding>inflateInternal(inflater, R.layout.fragment_market_one_detail_finance_content, null, false, DataBindingUtil.getDefaultComponent());
  }
}
