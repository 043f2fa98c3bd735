/*
 * Gives typed access to the views of the market_one_detail_about_short_item layout through
 * fourteen final view fields. The protected constructor fills each field once, and only a subclass
 * can call it, passing views it has already found. The static inflate overloads create the view
 * tree and its binding together, while bind attaches a binding to a tree inflated earlier. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to its deprecated twin, so only the component-taking methods name the layout id.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class MarketOneDetailAboutShortItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivTeacherLogo;

  @NonNull
  public final ImageView ivTeacherV;

  @NonNull
  public final LinearLayoutCompat llStockCheckMore;

  @NonNull
  public final RelativeLayout rlItemview;

  @NonNull
  public final RelativeLayout rlMiddle;

  @NonNull
  public final RelativeLayout rlTeacherName;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvStockCount;

  @NonNull
  public final TextView tvStockDateMsg;

  @NonNull
  public final MyTextView tvStockInOut;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvStockPrice;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvUserAttention;

  /**
   * Parameters arrive in alphabetical field order, and each is stored into its same-named field
   * without checks, so a subclass must pass views in exactly this order; _localFieldCount tells
   * ViewDataBinding how many observable fields it should track.
   */
  protected MarketOneDetailAboutShortItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivTeacherLogo, ImageView ivTeacherV,
      LinearLayoutCompat llStockCheckMore, RelativeLayout rlItemview, RelativeLayout rlMiddle,
      RelativeLayout rlTeacherName, RelativeLayout rlTop, TextView tvStockCount,
      TextView tvStockDateMsg, MyTextView tvStockInOut, TextView tvStockName, TextView tvStockPrice,
      TextView tvTeacherName, TextView tvUserAttention) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeacherLogo = ivTeacherLogo;
    this.ivTeacherV = ivTeacherV;
    this.llStockCheckMore = llStockCheckMore;
    this.rlItemview = rlItemview;
    this.rlMiddle = rlMiddle;
    this.rlTeacherName = rlTeacherName;
    this.rlTop = rlTop;
    this.tvStockCount = tvStockCount;
    this.tvStockDateMsg = tvStockDateMsg;
    this.tvStockInOut = tvStockInOut;
    this.tvStockName = tvStockName;
    this.tvStockPrice = tvStockPrice;
    this.tvTeacherName = tvTeacherName;
    this.tvUserAttention = tvUserAttention;
  }

  @NonNull
  public static MarketOneDetailAboutShortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters and, when attachToRoot is true, also receives the
    // inflated tree as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketOneDetailAboutShortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketOneDetailAboutShortItemBinding>inflateInternal(inflater, R.layout.market_one_detail_about_short_item, root, attachToRoot, component);
  }

  @NonNull
  public static MarketOneDetailAboutShortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketOneDetailAboutShortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached and without a container's
    // layout params, so the caller has to add it to a hierarchy itself.
    return ViewDataBinding.<MarketOneDetailAboutShortItemBinding>inflateInternal(inflater, R.layout.market_one_detail_about_short_item, null, false, component);
  }

  public static MarketOneDetailAboutShortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketOneDetailAboutShortItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by the layout id; the cast relies on the view
    // being the root of a tree inflated from this layout.
    return (MarketOneDetailAboutShortItemBinding)bind(component, view, R.layout.market_one_detail_about_short_item);
  }
}
