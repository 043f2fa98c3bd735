/*
 * Abstract binding for the activity_alarm_setting layout, exposing its text views and four
 * checkbox and edit-text pairs as final fields, plus one bindable TitleViewModel. Callers inflate
 * or bind through the static methods, all of which end in inflateInternal or bind with that layout
 * id. The view model is set through setTitleViewModel, which ActivityAlarmSettingBindingImpl
 * implements and which feeds the included title bar.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.mylibrary.base.TitleViewModel;
import com.mimelin.qkz.optional.R;

/**
 * <p>
 * This is generated code. Do not modify by hand.
 */
public abstract class ActivityAlarmSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView alarmAdd;

  @NonNull
  public final TextView alarmDel;

  @NonNull
  public final TextView alarmName;

  @NonNull
  public final TextView alarmNew;

  @NonNull
  public final TextView alarmZd;

  @NonNull
  public final TextView alarmZdf;

  @NonNull
  public final CheckBox percentLessBox;

  @NonNull
  public final EditText percentLessEdit;

  @NonNull
  public final CheckBox percentMoreBox;

  @NonNull
  public final EditText percentMoreEdit;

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

  @NonNull
  public final TextView textView2;

  /**
   * Holds the last model passed to setTitleViewModel; it stays null until then, and the getter
   * returns it as is.
   */
  @Bindable
  protected TitleViewModel mTitleViewModel;

  /**
   * The views come in already resolved and are only stored; _localFieldCount sizes the base
   * class's table of observed objects.
   */
  protected ActivityAlarmSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alarmAdd, TextView alarmDel, TextView alarmName, TextView alarmNew, TextView alarmZd,
      TextView alarmZdf, CheckBox percentLessBox, EditText percentLessEdit, CheckBox percentMoreBox,
      EditText percentMoreEdit, CheckBox priceLessBox, EditText priceLessEdit, CheckBox priceMoreBox,
      EditText priceMoreEdit, TextView textView14, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmAdd = alarmAdd;
    this.alarmDel = alarmDel;
    this.alarmName = alarmName;
    this.alarmNew = alarmNew;
    this.alarmZd = alarmZd;
    this.alarmZdf = alarmZdf;
    this.percentLessBox = percentLessBox;
    this.percentLessEdit = percentLessEdit;
    this.percentMoreBox = percentMoreBox;
    this.percentMoreEdit = percentMoreEdit;
    this.priceLessBox = priceLessBox;
    this.priceLessEdit = priceLessEdit;
    this.priceMoreBox = priceMoreBox;
    this.priceMoreEdit = priceMoreEdit;
    this.textView14 = textView14;
    this.textView2 = textView2;
  }

  /**
   * Implementations store the model, observe it for changes and schedule a rebind; null is
   * accepted.
   */
  public abstract void setTitleViewModel(@Nullable TitleViewModel titleViewModel);

  @Nullable
  public TitleViewModel getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * Uses the default DataBindingComponent; root supplies layout parameters and receives the view
   * only when attachToRoot is true.
   */
  @NonNull
  public static ActivityAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component chooses which DataBindingComponent supplies binding adapters; the shorter overloads
   * pass the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmSettingBinding>inflateInternal(inflater, R.layout.activity_alarm_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static ActivityAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmSettingBinding>inflateInternal(inflater, R.layout.activity_alarm_setting, null, false, component);
  }

  /**
   * Binds an existing view hierarchy; the cast assumes that view was inflated from
   * activity_alarm_setting.
   */
  public static ActivityAlarmSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlarmSettingBinding)bind(component, view, R.layout.activity_alarm_setting);
  }
}
