/*
 * Abstract binding for the activity_hot layout, exposing a frame layout, a radio group with three
 * radio buttons, a back image and a text view as final fields. The static inflate overloads all
 * end in ViewDataBinding.inflateInternal with the activity_hot layout id, and the bind overloads
 * cast the binding of an already inflated view. A subclass supplies the resolved views through the
 * protected constructor.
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

/**
 * <p>
 * This is generated code. Do not modify by hand.
 */
public abstract class ActivityHotBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout hotFrameLayout;

  @NonNull
  public final TextView moreStrategy;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ImageView titleBack;

  /**
   * Only stores the views it is given; _localFieldCount sizes the base class's table of observed
   * objects.
   */
  protected ActivityHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout hotFrameLayout, TextView moreStrategy, RadioButton radio1, RadioButton radio2,
      RadioButton radio3, RadioGroup radioGroup, ImageView titleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotFrameLayout = hotFrameLayout;
    this.moreStrategy = moreStrategy;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radioGroup = radioGroup;
    this.titleBack = titleBack;
  }

  /**
   * Uses the default DataBindingComponent; root supplies layout parameters and receives the view
   * only when attachToRoot is true.
   */
  @NonNull
  public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component chooses the DataBindingComponent; the non-deprecated overloads pass the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotBinding>inflateInternal(inflater, R.layout.activity_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and no attach, so the returned root view is detached.
   */
  @NonNull
  @Deprecated
  public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHotBinding>inflateInternal(inflater, R.layout.activity_hot, null, false, component);
  }

  public static ActivityHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from activity_hot.
   */
  @Deprecated
  public static ActivityHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHotBinding)bind(component, view, R.layout.activity_hot);
  }
}
