/*
 * Holds typed references to a RadioGroup and a FrameLayout container from the finance detail
 * layout, stored once by a subclass through the protected constructor. The static inflate builds
 * the binding from R.layout.fragment_market_one_detail_finance without attaching it.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mimelin.qkz.optional.R;

public abstract class FragmentMarketOneDetailFinanceBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup financeRadioGroup;

  /**
   * The declared type is FrameLayout, so only FrameLayout methods are available through this
   * field.
   */
  @NonNull
  public final FrameLayout marketOneDetailFinanceViewpager;

  protected FragmentMarketOneDetailFinanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup financeRadioGroup,
      FrameLayout marketOneDetailFinanceViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.financeRadioGroup = financeRadioGroup;
    this.marketOneDetailFinanceViewpager = marketOneDetailFinanceViewpager;
  }

  @NonNull
  public static FragmentMarketOneDetailFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMarketOneDetailFinanceBinding>inflateInternal(inflater, R.layout.fragment_market_one_detail_finance, null, false, DataBindingUtil.getDefaultComponent());
  }
}
