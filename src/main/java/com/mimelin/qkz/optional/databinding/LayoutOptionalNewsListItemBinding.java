/*
 * Declares the views and factory methods of the news list item binding, leaving setViewmodel to a
 * concrete subclass. Every inflate and bind variant ends in a data binding library call with
 * R.layout.layout_optional_news_list_item, so each returned object matches that layout. The
 * subclass stores the view model in mViewmodel, which getViewmodel reads back.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.viewmodel.OptionalNewsItemViewModel;

public abstract class LayoutOptionalNewsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadUrl;

  @NonNull
  public final ImageView ivPointGray;

  @NonNull
  public final LinearLayout llTeamLiveItemShare;

  @NonNull
  public final RelativeLayout rlStock;

  @NonNull
  public final RelativeLayout rlTimeLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @Bindable
  protected OptionalNewsItemViewModel mViewmodel;

  /**
   * The views are passed in already located, and each is stored once in a final field.
   */
  protected LayoutOptionalNewsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeadUrl, ImageView ivPointGray,
      LinearLayout llTeamLiveItemShare, RelativeLayout rlStock, RelativeLayout rlTimeLayout,
      RelativeLayout rlTop, TextView tvStockName, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadUrl = ivHeadUrl;
    this.ivPointGray = ivPointGray;
    this.llTeamLiveItemShare = llTeamLiveItemShare;
    this.rlStock = rlStock;
    this.rlTimeLayout = rlTimeLayout;
    this.rlTop = rlTop;
    this.tvStockName = tvStockName;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * getViewmodel returns only what the implementation of this method stored in mViewmodel.
   */
  public abstract void setViewmodel(@Nullable OptionalNewsItemViewModel Viewmodel);

  @Nullable
  public OptionalNewsItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutOptionalNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOptionalNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate: root supplies layout params, and
    // the view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<LayoutOptionalNewsListItemBinding>inflateInternal(inflater, R.layout.layout_optional_news_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOptionalNewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOptionalNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<LayoutOptionalNewsListItemBinding>inflateInternal(inflater, R.layout.layout_optional_news_list_item, null, false, component);
  }

  public static LayoutOptionalNewsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOptionalNewsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return (LayoutOptionalNewsListItemBinding)bind(component, view, R.layout.layout_optional_news_list_item);
  }
}
