/*
 * Gives typed access to the views of the floatbar layout: a root FrameLayout, a
 * CustomHorizontalScrollView, fifteen CenterButton header titles and a TextView. The static
 * inflate overloads load R.layout.floatbar through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that already holds that layout. Either route yields a concrete subclass
 * such as FloatbarBindingImpl, which fills every field once through the protected constructor. The
 * overloads without a component only add DataBindingUtil.getDefaultComponent() and forward to
 * their deprecated twins, so all loading reaches two library calls.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.widget.CenterButton;
import com.mimelin.qkz.optional.widget.CustomHorizontalScrollView;

/**
 * Abstract because the concrete class supplies the dirty-flag and rebind logic; callers hold this
 * type and read its public final view fields.
 */
public abstract class FloatbarBinding extends ViewDataBinding {
  /**
   * Root of the layout; FloatbarBindingImpl fills it from bindings slot 0, the root view itself.
   */
  @NonNull
  public final FrameLayout flaotRoot;

  @NonNull
  public final CustomHorizontalScrollView marketHsHeaderScrollView;

  @NonNull
  public final CenterButton marketHsHeaderTitle1;

  @NonNull
  public final CenterButton marketHsHeaderTitle10;

  @NonNull
  public final CenterButton marketHsHeaderTitle11;

  @NonNull
  public final CenterButton marketHsHeaderTitle12;

  @NonNull
  public final CenterButton marketHsHeaderTitle13;

  @NonNull
  public final CenterButton marketHsHeaderTitle14;

  @NonNull
  public final CenterButton marketHsHeaderTitle15;

  @NonNull
  public final CenterButton marketHsHeaderTitle2;

  @NonNull
  public final CenterButton marketHsHeaderTitle3;

  @NonNull
  public final CenterButton marketHsHeaderTitle4;

  @NonNull
  public final CenterButton marketHsHeaderTitle5;

  @NonNull
  public final CenterButton marketHsHeaderTitle6;

  @NonNull
  public final CenterButton marketHsHeaderTitle7;

  @NonNull
  public final CenterButton marketHsHeaderTitle8;

  @NonNull
  public final CenterButton marketHsHeaderTitle9;

  @NonNull
  public final TextView textView13;

  /**
   * Parameters run in name order, so title10 to title15 sit between title1 and title2; a caller
   * must pass views in that order, e.g. FloatbarBindingImpl hands bindings[12], the view with
   * R.id.market_hs_header_title10, as the second CenterButton.
   */
  protected FloatbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flaotRoot, CustomHorizontalScrollView marketHsHeaderScrollView,
      CenterButton marketHsHeaderTitle1, CenterButton marketHsHeaderTitle10,
      CenterButton marketHsHeaderTitle11, CenterButton marketHsHeaderTitle12,
      CenterButton marketHsHeaderTitle13, CenterButton marketHsHeaderTitle14,
      CenterButton marketHsHeaderTitle15, CenterButton marketHsHeaderTitle2,
      CenterButton marketHsHeaderTitle3, CenterButton marketHsHeaderTitle4,
      CenterButton marketHsHeaderTitle5, CenterButton marketHsHeaderTitle6,
      CenterButton marketHsHeaderTitle7, CenterButton marketHsHeaderTitle8,
      CenterButton marketHsHeaderTitle9, TextView textView13) {
    // The base class receives the root view and the count of observable fields, which
    // FloatbarBindingImpl gives as zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.flaotRoot = flaotRoot;
    this.marketHsHeaderScrollView = marketHsHeaderScrollView;
    this.marketHsHeaderTitle1 = marketHsHeaderTitle1;
    this.marketHsHeaderTitle10 = marketHsHeaderTitle10;
    this.marketHsHeaderTitle11 = marketHsHeaderTitle11;
    this.marketHsHeaderTitle12 = marketHsHeaderTitle12;
    this.marketHsHeaderTitle13 = marketHsHeaderTitle13;
    this.marketHsHeaderTitle14 = marketHsHeaderTitle14;
    this.marketHsHeaderTitle15 = marketHsHeaderTitle15;
    this.marketHsHeaderTitle2 = marketHsHeaderTitle2;
    this.marketHsHeaderTitle3 = marketHsHeaderTitle3;
    this.marketHsHeaderTitle4 = marketHsHeaderTitle4;
    this.marketHsHeaderTitle5 = marketHsHeaderTitle5;
    this.marketHsHeaderTitle6 = marketHsHeaderTitle6;
    this.marketHsHeaderTitle7 = marketHsHeaderTitle7;
    this.marketHsHeaderTitle8 = marketHsHeaderTitle8;
    this.marketHsHeaderTitle9 = marketHsHeaderTitle9;
    this.textView13 = textView13;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated tree stays
   * detached.
   */
  @NonNull
  public static FloatbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit binding component, which is handed unchanged with the
   * floatbar layout id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FloatbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FloatbarBinding>inflateInternal(inflater, R.layout.floatbar, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root gets no parent layout
   * parameters until added somewhere.
   */
  @NonNull
  public static FloatbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FloatbarBinding>inflateInternal(inflater, R.layout.floatbar, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the floatbar layout, using the default component.
   */
  public static FloatbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library result is cast to FloatbarBinding, so the view is expected to be the root of
   * R.layout.floatbar.
   */
  @Deprecated
  public static FloatbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FloatbarBinding)bind(component, view, R.layout.floatbar);
  }
}
