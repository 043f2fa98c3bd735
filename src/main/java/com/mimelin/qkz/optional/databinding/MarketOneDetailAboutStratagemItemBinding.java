/*
 * Exposes the seventeen views of the market_one_detail_about_stratagem_item layout as final
 * fields, each assigned once by the protected constructor that a subclass calls. The inflate
 * overloads create the layout and its binding together, and bind wraps a tree made earlier. The
 * default-component overloads forward to the deprecated ones that take a component, and only those
 * call into ViewDataBinding with the layout id.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.customview.MyTextView;
import com.weldenia.common.widget.CircleImageView;
import com.mimelin.qkz.optional.R;

public abstract class MarketOneDetailAboutStratagemItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivTeacherLogo;

  @NonNull
  public final LinearLayoutCompat llItemview;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockDate;

  @NonNull
  public final TextView tvStockFour;

  @NonNull
  public final TextView tvStockFourTitle;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvStockOne;

  @NonNull
  public final TextView tvStockOneTitle;

  @NonNull
  public final MyTextView tvStockStatus;

  @NonNull
  public final TextView tvStockThree;

  @NonNull
  public final TextView tvStockThreeTitle;

  @NonNull
  public final TextView tvStockTwo;

  @NonNull
  public final TextView tvStockTwoTitle;

  @NonNull
  public final TextView tvTeacherCode;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * A subclass must pass views in this parameter order; many TextViews sit side by side, so a
   * swapped pair would still compile but would tie the wrong view to a field.
   */
  protected MarketOneDetailAboutStratagemItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivTeacherLogo, LinearLayoutCompat llItemview,
      RelativeLayout rlTop, TextView tvStockCode, TextView tvStockDate, TextView tvStockFour,
      TextView tvStockFourTitle, TextView tvStockName, TextView tvStockOne, TextView tvStockOneTitle,
      MyTextView tvStockStatus, TextView tvStockThree, TextView tvStockThreeTitle, TextView tvStockTwo,
      TextView tvStockTwoTitle, TextView tvTeacherCode, TextView tvTeacherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeacherLogo = ivTeacherLogo;
    this.llItemview = llItemview;
    this.rlTop = rlTop;
    this.tvStockCode = tvStockCode;
    this.tvStockDate = tvStockDate;
    this.tvStockFour = tvStockFour;
    this.tvStockFourTitle = tvStockFourTitle;
    this.tvStockName = tvStockName;
    this.tvStockOne = tvStockOne;
    this.tvStockOneTitle = tvStockOneTitle;
    this.tvStockStatus = tvStockStatus;
    this.tvStockThree = tvStockThree;
    this.tvStockThreeTitle = tvStockThreeTitle;
    this.tvStockTwo = tvStockTwo;
    this.tvStockTwoTitle = tvStockTwoTitle;
    this.tvTeacherCode = tvTeacherCode;
    this.tvTeacherName = tvTeacherName;
  }

  @NonNull
  public static MarketOneDetailAboutStratagemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding DataBindingUtil's default component keeps this overload and its deprecated twin
    // equivalent when no custom component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketOneDetailAboutStratagemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root: with attachToRoot true the tree is added to
    // root, otherwise root only lends layout params.
    return ViewDataBinding.<MarketOneDetailAboutStratagemItemBinding>inflateInternal(inflater, R.layout.market_one_detail_about_stratagem_item, root, attachToRoot, component);
  }

  @NonNull
  public static MarketOneDetailAboutStratagemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketOneDetailAboutStratagemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new tree gets no layout params from a container, and the caller must
    // attach it.
    return ViewDataBinding.<MarketOneDetailAboutStratagemItemBinding>inflateInternal(inflater, R.layout.market_one_detail_about_stratagem_item, null, false, component);
  }

  public static MarketOneDetailAboutStratagemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketOneDetailAboutStratagemItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding registered for the view's tree through the layout id; the cast holds
    // only if the view came from this layout.
    return (MarketOneDetailAboutStratagemItemBinding)bind(component, view, R.layout.market_one_detail_about_stratagem_item);
  }
}
