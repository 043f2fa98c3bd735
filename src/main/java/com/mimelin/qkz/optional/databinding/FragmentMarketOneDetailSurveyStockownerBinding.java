/*
 * Gives direct references to the six views of the fragment_market_one_detail_survey_stockowner
 * layout: five TextViews and one RelativeLayout. The fields are final and set once by the
 * protected constructor. The concrete subclass calls that constructor with views it pulls from the
 * inflated tree. The static inflate creates that tree without a parent and returns the subclass
 * instance.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mimelin.qkz.optional.R;

public abstract class FragmentMarketOneDetailSurveyStockownerBinding extends ViewDataBinding {
  @NonNull
  public final TextView marketOneDetail1SurveySotckownerDydgdTv;

  @NonNull
  public final TextView marketOneDetail1SurveySotckownerGdrsTv;

  @NonNull
  public final TextView marketOneDetail1SurveySotckownerLtgbTv;

  @NonNull
  public final RelativeLayout marketOneDetail1SurveySotckownerQsmxRl;

  @NonNull
  public final TextView marketOneDetail1SurveySotckownerQszbTv;

  @NonNull
  public final TextView marketOneDetail1SurveySotckownerZgbTv;

  /**
   * Parameters follow field-name order (Dydgd, Gdrs, Ltgb, QsmxRl, Qszb, Zgb), not the slot order
   * of the subclass table, so the fourth argument must be the RelativeLayout and every other one a
   * TextView.
   */
  protected FragmentMarketOneDetailSurveyStockownerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView marketOneDetail1SurveySotckownerDydgdTv,
      TextView marketOneDetail1SurveySotckownerGdrsTv,
      TextView marketOneDetail1SurveySotckownerLtgbTv,
      RelativeLayout marketOneDetail1SurveySotckownerQsmxRl,
      TextView marketOneDetail1SurveySotckownerQszbTv,
      TextView marketOneDetail1SurveySotckownerZgbTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketOneDetail1SurveySotckownerDydgdTv = marketOneDetail1SurveySotckownerDydgdTv;
    this.marketOneDetail1SurveySotckownerGdrsTv = marketOneDetail1SurveySotckownerGdrsTv;
    this.marketOneDetail1SurveySotckownerLtgbTv = marketOneDetail1SurveySotckownerLtgbTv;
    this.marketOneDetail1SurveySotckownerQsmxRl = marketOneDetail1SurveySotckownerQsmxRl;
    this.marketOneDetail1SurveySotckownerQszbTv = marketOneDetail1SurveySotckownerQszbTv;
    this.marketOneDetail1SurveySotckownerZgbTv = marketOneDetail1SurveySotckownerZgbTv;
  }

  @NonNull
  public static FragmentMarketOneDetailSurveyStockownerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes attachToParent false, so nothing is added to a container here.
    return ViewDataBinding.<FragmentMarketOneDetailSurveyStockownerBinding>inflateInternal(inflater, R.layout.fragment_market_one_detail_survey_stockowner, null, false, DataBindingUtil.getDefaultComponent());
  }
}
