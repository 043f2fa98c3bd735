/*
 * Holds the single ImageView of a banner item and provides an inflate method that returns this
 * binding type.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mimelin.qkz.optional.R;

public abstract class LayoutOptionalBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  protected LayoutOptionalBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  /**
   * Inflates R.layout.layout_optional_banner_item through the default binding component. When root
   * is given it supplies the LayoutParams, and attachToRoot true also adds the view to it.
   */
  @NonNull
  public static LayoutOptionalBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutOptionalBannerItemBinding>inflateInternal(inflater, R.layout.layout_optional_banner_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
