/*
 * Declares the MagicIndicator and NoScrollViewPager references for the fragment_optional_main_new
 * layout, with the same inflate and bind entry points as the other bindings in this package. Each
 * entry point hands R.layout.fragment_optional_main_new to ViewDataBinding. The concrete
 * FragmentOptionalMainNewBindingImpl fills both fields through the protected constructor.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.mylibrary.widget.NoScrollViewPager;
import com.mimelin.qkz.optional.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentOptionalMainNewBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * The indicator comes before the pager, matching the slot order the subclass passes.
   */
  protected FragmentOptionalMainNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentOptionalMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, while the overload below carries the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionalMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentOptionalMainNewBinding>inflateInternal(inflater, R.layout.fragment_optional_main_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptionalMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionalMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOptionalMainNewBinding>inflateInternal(inflater, R.layout.fragment_optional_main_new, null, false, component);
  }

  /**
   * Expects the root view of a fragment_optional_main_new inflation.
   */
  public static FragmentOptionalMainNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptionalMainNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library mapping this layout id to this binding type.
    return (FragmentOptionalMainNewBinding)bind(component, view, R.layout.fragment_optional_main_new);
  }
}
