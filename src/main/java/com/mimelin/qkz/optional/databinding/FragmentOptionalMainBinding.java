/*
 * Holds typed references to the TabLayout and the NoScrollViewPager of the fragment_optional_main
 * layout and offers static inflate and bind entry points. Every entry point passes
 * R.layout.fragment_optional_main to ViewDataBinding, which returns the concrete binding, such as
 * FragmentOptionalMainBindingImpl. That subclass supplies the two views through the protected
 * constructor.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.mimelin.qkz.mylibrary.widget.NoScrollViewPager;
import com.mimelin.qkz.optional.R;

public abstract class FragmentOptionalMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout marketMainTabs;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Views are taken by position: the tabs first, then the pager, matching the slots 1 and 2 the
   * subclass casts.
   */
  protected FragmentOptionalMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout marketMainTabs, NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketMainTabs = marketMainTabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentOptionalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the overload that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<FragmentOptionalMainBinding>inflateInternal(inflater, R.layout.fragment_optional_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptionalMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOptionalMainBinding>inflateInternal(inflater, R.layout.fragment_optional_main, null, false, component);
  }

  /**
   * The view must be the root of a fragment_optional_main inflation.
   */
  public static FragmentOptionalMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptionalMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to this binding type.
    return (FragmentOptionalMainBinding)bind(component, view, R.layout.fragment_optional_main);
  }
}
