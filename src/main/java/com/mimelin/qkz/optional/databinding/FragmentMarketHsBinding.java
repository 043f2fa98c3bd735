/*
 * Typed handle on R.layout.fragment_market_hs, exposing five FrameLayouts and a TestScrollView as
 * final fields filled once by the subclass constructor. The four hsHot frames and hsTop give
 * callers fixed containers in the layout. The inflate overloads create the tree from the layout,
 * with or without a parent, and bind wraps a tree that is already inflated. The forms without a
 * component pass DataBindingUtil's default to the deprecated overloads, which call the
 * ViewDataBinding helpers and return the result as this type.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.widget.TestScrollView;

public abstract class FragmentMarketHsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout hsHot1;

  @NonNull
  public final FrameLayout hsHot2;

  @NonNull
  public final FrameLayout hsHot3;

  @NonNull
  public final FrameLayout hsHot4;

  @NonNull
  public final FrameLayout hsTop;

  @NonNull
  public final TestScrollView scrollview;

  /**
   * Takes views already cast by the subclass and keeps them for the binding's lifetime; none of
   * the fields can be reassigned.
   */
  protected FragmentMarketHsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout hsHot1, FrameLayout hsHot2, FrameLayout hsHot3, FrameLayout hsHot4,
      FrameLayout hsTop, TestScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsHot1 = hsHot1;
    this.hsHot2 = hsHot2;
    this.hsHot3 = hsHot3;
    this.hsHot4 = hsHot4;
    this.hsTop = hsTop;
    this.scrollview = scrollview;
  }

  @NonNull
  public static FragmentMarketHsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent lets the root's layout parameters be resolved, and attachToRoot separately
    // decides whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketHsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation of this binding goes through the fixed R.layout.fragment_market_hs resource.
    return ViewDataBinding.<FragmentMarketHsBinding>inflateInternal(inflater, R.layout.fragment_market_hs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketHsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes have nothing to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketHsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned root, since it is inflated with no parent and
    // attachToRoot false.
    return ViewDataBinding.<FragmentMarketHsBinding>inflateInternal(inflater, R.layout.fragment_market_hs, null, false, component);
  }

  @NonNull
  public static FragmentMarketHsBinding bind(@NonNull View view) {
    // Wraps an existing view tree without inflating another copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketHsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_market_hs.
    return (FragmentMarketHsBinding)bind(component, view, R.layout.fragment_market_hs);
  }
}
