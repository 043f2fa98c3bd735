/*
 * Exposes the single id-tagged view of the fragment_optional_edit_first layout, a DragListView, as
 * the dragGridView field, and offers inflate and bind factories for that layout. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the Deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_optional_edit_first. The
 * resulting instance is built by FragmentOptionalEditFirstBindingImpl through the protected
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

import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.widget.DragListView;

public abstract class FragmentOptionalEditFirstBinding extends ViewDataBinding {
  @NonNull
  public final DragListView dragGridView;

  /**
   * Receives the DragListView found by the subclass. The field is final and assigned only here.
   */
  protected FragmentOptionalEditFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DragListView dragGridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragGridView = dragGridView;
  }

  @NonNull
  public static FragmentOptionalEditFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionalEditFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentOptionalEditFirstBinding>inflateInternal(inflater, R.layout.fragment_optional_edit_first, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptionalEditFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionalEditFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOptionalEditFirstBinding>inflateInternal(inflater, R.layout.fragment_optional_edit_first, null, false, component);
  }

  public static FragmentOptionalEditFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptionalEditFirstBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from fragment_optional_edit_first. The general binding
    // returned by the library is cast to this type.
    return (FragmentOptionalEditFirstBinding)bind(component, view, R.layout.fragment_optional_edit_first);
  }
}
