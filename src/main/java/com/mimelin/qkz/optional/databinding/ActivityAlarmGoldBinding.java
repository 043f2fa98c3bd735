/*
 * Abstract binding for the activity_alarm_gold layout: it exposes two checkbox and edit-text pairs
 * plus the alarmCancel, alarmSure and textView14 text views as final fields. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind overload
 * casts the result of binding an existing view. ActivityAlarmGoldBindingImpl hands the resolved
 * views in through the protected constructor.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
public abstract class ActivityAlarmGoldBinding extends ViewDataBinding {
  @NonNull
  public final TextView alarmCancel;

  @NonNull
  public final TextView alarmSure;

  @NonNull
  public final CheckBox priceLessBox;

  @NonNull
  public final EditText priceLessEdit;

  @NonNull
  public final CheckBox priceMoreBox;

  @NonNull
  public final EditText priceMoreEdit;

  @NonNull
  public final TextView textView14;

  /**
   * _localFieldCount tells the base class how many observable objects it may track; the views
   * arrive already looked up and are only stored here.
   */
  protected ActivityAlarmGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alarmCancel, TextView alarmSure, CheckBox priceLessBox, EditText priceLessEdit,
      CheckBox priceMoreBox, EditText priceMoreEdit, TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmCancel = alarmCancel;
    this.alarmSure = alarmSure;
    this.priceLessBox = priceLessBox;
    this.priceLessEdit = priceLessEdit;
    this.priceMoreBox = priceMoreBox;
    this.priceMoreEdit = priceMoreEdit;
    this.textView14 = textView14;
  }

  /**
   * Uses the app-wide default DataBindingComponent; root supplies layout parameters and receives
   * the inflated view only when attachToRoot is true.
   */
  @NonNull
  public static ActivityAlarmGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component chooses which DataBindingComponent supplies binding adapters; the shorter overloads
   * pass the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityAlarmGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmGoldBinding>inflateInternal(inflater, R.layout.activity_alarm_gold, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view comes back detached and without layout parameters
   * taken from a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityAlarmGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmGoldBinding>inflateInternal(inflater, R.layout.activity_alarm_gold, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from activity_alarm_gold.
   */
  public static ActivityAlarmGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmGoldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlarmGoldBinding)bind(component, view, R.layout.activity_alarm_gold);
  }
}
