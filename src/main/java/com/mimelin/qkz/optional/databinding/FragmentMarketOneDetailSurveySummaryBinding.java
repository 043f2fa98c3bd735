/*
 * Holds the three TextViews of the fragment_market_one_detail_survey_summary layout as final
 * fields that the subclass constructor sets once. The static inflate returns a fully built
 * instance that has no parent.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mimelin.qkz.optional.R;

public abstract class FragmentMarketOneDetailSurveySummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView marketOneDetail1SurveySummaryGsmcTv;

  @NonNull
  public final TextView marketOneDetail1SurveySummaryHyTv;

  @NonNull
  public final TextView marketOneDetail1SurveySummaryZyywTv;

  /**
   * The three TextView parameters arrive as Gsmc, Hy, Zyyw, which here matches slots 1, 2 and 3 of
   * the subclass table.
   */
  protected FragmentMarketOneDetailSurveySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView marketOneDetail1SurveySummaryGsmcTv,
      TextView marketOneDetail1SurveySummaryHyTv,
      TextView marketOneDetail1SurveySummaryZyywTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketOneDetail1SurveySummaryGsmcTv = marketOneDetail1SurveySummaryGsmcTv;
    this.marketOneDetail1SurveySummaryHyTv = marketOneDetail1SurveySummaryHyTv;
    this.marketOneDetail1SurveySummaryZyywTv = marketOneDetail1SurveySummaryZyywTv;
  }

  @NonNull
  public static FragmentMarketOneDetailSurveySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller must attach the returned root, since the parent is null and attachToParent is
    // false.
    return ViewDataBinding.<FragmentMarketOneDetailSurveySummaryBinding>inflateInternal(inflater, R.layout.fragment_market_one_detail_survey_summary, null, false, DataBindingUtil.getDefaultComponent());
  }
}
