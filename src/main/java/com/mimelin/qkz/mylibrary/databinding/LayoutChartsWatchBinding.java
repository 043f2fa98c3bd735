/*
 * Holds typed references to the three views of layout_charts_watch (two ImageViews and a
 * RelativeLayout) and provides the ways to get an instance. Each inflate overload ends in
 * inflateInternal with this layout's id, using the default binding component unless one is given,
 * and bind turns an already inflated view into this type. No variables or bind logic are declared
 * here; the concrete subclass receives these views through the protected constructor.
 */
package com.mimelin.qkz.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.mylibrary.R;

public abstract class LayoutChartsWatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final ImageView ivZ;

  @NonNull
  public final RelativeLayout rlLayout;

  /**
   * The subclass passes in views it has already found; they are stored in final fields and never
   * reassigned.
   */
  protected LayoutChartsWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWatch, ImageView ivZ, RelativeLayout rlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWatch = ivWatch;
    this.ivZ = ivZ;
    this.rlLayout = rlLayout;
  }

  @NonNull
  public static LayoutChartsWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChartsWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id is used by every overload, so all of them produce this binding type.
    return ViewDataBinding.<LayoutChartsWatchBinding>inflateInternal(inflater, R.layout.layout_charts_watch, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChartsWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChartsWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<LayoutChartsWatchBinding>inflateInternal(inflater, R.layout.layout_charts_watch, null, false, component);
  }

  public static LayoutChartsWatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChartsWatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy that must come from layout_charts_watch; the result is cast
    // to this type.
    return (LayoutChartsWatchBinding)bind(component, view, R.layout.layout_charts_watch);
  }
}
