/*
 * Gives typed, non-null references to the nine id-bearing views of the activity_base layout. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_base. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent(). ActivityBaseBindingImpl extends this class and decides
 * which inflated view fills each field.
 */
package com.mimelin.qkz.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.mylibrary.R;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imgProgress;

  @NonNull
  public final LinearLayout linlayTitle;

  @NonNull
  public final LinearLayout llErrorRefresh;

  @NonNull
  public final RelativeLayout llProgressBar;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final FrameLayout rlRootRoot;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Stores each view once in a final field. _localFieldCount goes to ViewDataBinding, which uses
   * it to size its table of observed fields.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView imgProgress, LinearLayout linlayTitle,
      LinearLayout llErrorRefresh, RelativeLayout llProgressBar, LinearLayout llRoot,
      FrameLayout rlRootRoot, ImageView titleBack, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgProgress = imgProgress;
    this.linlayTitle = linlayTitle;
    this.llErrorRefresh = llErrorRefresh;
    this.llProgressBar = llProgressBar;
    this.llRoot = llRoot;
    this.rlRootRoot = rlRootRoot;
    this.titleBack = titleBack;
    this.tvTitleName = tvTitleName;
  }

  /**
   * Inflates activity_base under root using the default binding component. With attachToRoot true,
   * the inflated views are added to root as well as bound.
   */
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_base, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_base and returns its binding typed as ActivityBaseBinding.
    // component may be null.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component, by delegating to the overload below.
   */
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_base, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false gives a detached view tree that the caller
    // must add to a window or container.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  /**
   * Binds an already-inflated activity_base view with the default component instead of inflating a
   * new one.
   */
  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast relies on view having been inflated
    // from activity_base.
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
