/*
 * Gives typed references to the eight views of the activity_title layout. It also holds two
 * bindable variables, a title string and a TitleViewModel. Subclasses implement the setters and
 * store values in mTitle and mViewmodel, which the getters return. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_title. The non-deprecated
 * overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.mimelin.qkz.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.mylibrary.R;
import com.mimelin.qkz.mylibrary.base.TitleViewModel;

public abstract class ActivityTitleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ImageView titleClose;

  @NonNull
  public final ImageView titleLeft;

  @NonNull
  public final TextView titleLeftText;

  @NonNull
  public final ImageView titleMore;

  @NonNull
  public final TextView titleRightText;

  @NonNull
  public final TextView titleText;

  /**
   * Protected so that a subclass's setTitle can store the value; it is null until set.
   */
  @Bindable
  protected String mTitle;

  /**
   * Like mTitle, this is written by the subclass setter and read back by getViewmodel.
   */
  @Bindable
  protected TitleViewModel mViewmodel;

  /**
   * Each view is stored once in a final field. _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected ActivityTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlTitle, ImageView titleBack, ImageView titleClose, ImageView titleLeft,
      TextView titleLeftText, ImageView titleMore, TextView titleRightText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTitle = rlTitle;
    this.titleBack = titleBack;
    this.titleClose = titleClose;
    this.titleLeft = titleLeft;
    this.titleLeftText = titleLeftText;
    this.titleMore = titleMore;
    this.titleRightText = titleRightText;
    this.titleText = titleText;
  }

  /**
   * Subclasses store the title and schedule a rebind so the bound views update. null is accepted.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Accepts null, and a subclass stores it in mViewmodel.
   */
  public abstract void setViewmodel(@Nullable TitleViewModel viewmodel);

  @Nullable
  public TitleViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates activity_title under root with the default component. When attachToRoot is true, the
   * views are added to root as well.
   */
  @NonNull
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_title and returns the binding typed as ActivityTitleBinding.
    // component may be null.
    return ViewDataBinding.<ActivityTitleBinding>inflateInternal(inflater, R.layout.activity_title, root, attachToRoot, component);
  }

  /**
   * Inflates a detached tree with the default component by delegating to the overload below.
   */
  @NonNull
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ActivityTitleBinding>inflateInternal(inflater, R.layout.activity_title, null, false, component);
  }

  /**
   * Binds an existing activity_title view with the default component instead of inflating a new
   * one.
   */
  public static ActivityTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ActivityTitleBinding relies on view coming from the activity_title layout.
    return (ActivityTitleBinding)bind(component, view, R.layout.activity_title);
  }
}
