/*
 * Holds the two views of the fragment_market_one_detail_survey layout, a RadioGroup and a
 * FrameLayout, as final fields that the subclass constructor sets once. The static inflate creates
 * the tree and returns the concrete binding.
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

public abstract class FragmentMarketOneDetailSurveyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout marketOneDetailSurveyViewpager;

  @NonNull
  public final RadioGroup surveyRadioGroup;

  protected FragmentMarketOneDetailSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout marketOneDetailSurveyViewpager,
      RadioGroup surveyRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketOneDetailSurveyViewpager = marketOneDetailSurveyViewpager;
    this.surveyRadioGroup = surveyRadioGroup;
  }

  @NonNull
  public static FragmentMarketOneDetailSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the returned root is detached and the
    // caller must add it.
    return ViewDataBinding.<FragmentMarketOneDetailSurveyBinding>inflateInternal(inflater, R.layout.fragment_market_one_detail_survey, null, false, DataBindingUtil.getDefaultComponent());
  }
}
