/*
 * Holds three TextViews of the fragment_market_one_detail_survey_dividend_item layout as final
 * fields, which the subclass constructor assigns once in the order it passes them. The static
 * inflate builds an instance that has no parent, and callers attach the root themselves.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mimelin.qkz.optional.R;

public abstract class FragmentMarketOneDetailSurveyDividendItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView marketOneDetail1SurveyDividendCqrTv;

  @NonNull
  public final TextView marketOneDetail1SurveyDividendFaTv;

  @NonNull
  public final TextView marketOneDetail1SurveyDividendNdTv;

  /**
   * Parameters come in the order Cqr, Fa, Nd, while the subclass table puts nd in slot 1 and cqr
   * in slot 3, so the subclass picks each argument by its slot index.
   */
  protected FragmentMarketOneDetailSurveyDividendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView marketOneDetail1SurveyDividendCqrTv,
      TextView marketOneDetail1SurveyDividendFaTv,
      TextView marketOneDetail1SurveyDividendNdTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketOneDetail1SurveyDividendCqrTv = marketOneDetail1SurveyDividendCqrTv;
    this.marketOneDetail1SurveyDividendFaTv = marketOneDetail1SurveyDividendFaTv;
    this.marketOneDetail1SurveyDividendNdTv = marketOneDetail1SurveyDividendNdTv;
  }

  @NonNull
  public static FragmentMarketOneDetailSurveyDividendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMarketOneDetailSurveyDividendItemBinding>inflateInternal(inflater, R.layout.fragment_market_one_detail_survey_dividend_item, null, false, DataBindingUtil.getDefaultComponent());
  }
}
