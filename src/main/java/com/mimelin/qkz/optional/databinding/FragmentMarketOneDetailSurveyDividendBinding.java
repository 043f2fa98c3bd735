/*
 * Exposes the single ListView of the fragment_market_one_detail_survey_dividend layout as a final
 * field that the subclass constructor sets once. The static inflate builds the view tree without a
 * parent and returns the concrete binding.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mimelin.qkz.optional.R;

public abstract class FragmentMarketOneDetailSurveyDividendBinding extends ViewDataBinding {
  @NonNull
  public final ListView xlistViewDividend;

  protected FragmentMarketOneDetailSurveyDividendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView xlistViewDividend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xlistViewDividend = xlistViewDividend;
  }

  @NonNull
  public static FragmentMarketOneDetailSurveyDividendBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, the root's layout params are not resolved against any container
    // until the caller attaches it.
    return ViewDataBinding.<FragmentMarketOneDetailSurveyDividendBinding>inflateInternal(inflater, R.layout.fragment_market_one_detail_survey_dividend, null, false, DataBindingUtil.getDefaultComponent());
  }
}
