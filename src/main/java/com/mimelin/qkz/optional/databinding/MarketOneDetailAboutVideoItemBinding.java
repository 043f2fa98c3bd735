/*
 * Holds the five views of the market_one_detail_about_video_item layout as final fields, assigned
 * once by the protected constructor that only subclasses reach. The inflate overloads build the
 * tree and its binding together, and bind wraps an existing tree. The default-component overloads
 * forward to the deprecated component-taking ones, which alone name the layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;

public abstract class MarketOneDetailAboutVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideoIntro;

  @NonNull
  public final RelativeLayout rlItemview;

  @NonNull
  public final TextView tvVideoDate;

  @NonNull
  public final TextView tvVideoTeacherName;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Parameters follow the alphabetical field order; three TextViews are adjacent, so a subclass
   * that swaps them still compiles but shows text in the wrong view.
   */
  protected MarketOneDetailAboutVideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivVideoIntro, RelativeLayout rlItemview, TextView tvVideoDate,
      TextView tvVideoTeacherName, TextView tvVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoIntro = ivVideoIntro;
    this.rlItemview = rlItemview;
    this.tvVideoDate = tvVideoDate;
    this.tvVideoTeacherName = tvVideoTeacherName;
    this.tvVideoTitle = tvVideoTitle;
  }

  @NonNull
  public static MarketOneDetailAboutVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketOneDetailAboutVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<MarketOneDetailAboutVideoItemBinding>inflateInternal(inflater, R.layout.market_one_detail_about_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static MarketOneDetailAboutVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketOneDetailAboutVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false yields a detached tree that the caller adds to a
    // hierarchy later.
    return ViewDataBinding.<MarketOneDetailAboutVideoItemBinding>inflateInternal(inflater, R.layout.market_one_detail_about_video_item, null, false, component);
  }

  public static MarketOneDetailAboutVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketOneDetailAboutVideoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a tree inflated from this layout.
    return (MarketOneDetailAboutVideoItemBinding)bind(component, view, R.layout.market_one_detail_about_video_item);
  }
}
