/*
 * Gives typed access to the views of activity_zhangdie. These are a back ImageView, a RadioGroup
 * with two RadioButtons, a TextView at moreStrategy and a FrameLayout at hotFrameLayout. The
 * static inflate and bind methods pass this layout id to ViewDataBinding, whose found views reach
 * the protected constructor, and callers then use the public final fields directly.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;

public abstract class ActivityZhangdieBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout hotFrameLayout;

  @NonNull
  public final TextView moreStrategy;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ImageView titleBack;

  /**
   * Arguments follow the alphabetical field order. ActivityZhangdieBindingImpl supplies them from
   * its bindings array in this same order, so any reordering here must be matched there.
   */
  protected ActivityZhangdieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout hotFrameLayout, TextView moreStrategy, RadioButton radio1, RadioButton radio2,
      RadioGroup radioGroup, ImageView titleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotFrameLayout = hotFrameLayout;
    this.moreStrategy = moreStrategy;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup = radioGroup;
    this.titleBack = titleBack;
  }

  @NonNull
  public static ActivityZhangdieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the views are added to root; when false, root only supplies layout
   * params.
   */
  @NonNull
  @Deprecated
  public static ActivityZhangdieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZhangdieBinding>inflateInternal(inflater, R.layout.activity_zhangdie, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhangdieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() wherever it
   * belongs.
   */
  @NonNull
  @Deprecated
  public static ActivityZhangdieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZhangdieBinding>inflateInternal(inflater, R.layout.activity_zhangdie, null, false, component);
  }

  public static ActivityZhangdieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Needs a root inflated from activity_zhangdie; a root of another layout makes the cast fail.
   */
  @Deprecated
  public static ActivityZhangdieBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZhangdieBinding)bind(component, view, R.layout.activity_zhangdie);
  }
}
