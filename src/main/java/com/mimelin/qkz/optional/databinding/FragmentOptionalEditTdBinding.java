/*
 * Wraps the fragment_optional_edit_td layout, exposing its DragTDListView as dragGridView. inflate
 * creates views from the layout, and bind wraps views already inflated. Both pass
 * R.layout.fragment_optional_edit_td to ViewDataBinding, with either a caller-supplied component
 * or DataBindingUtil.getDefaultComponent(). The returned object is built by
 * FragmentOptionalEditTdBindingImpl.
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
import com.mimelin.qkz.optional.widget.DragTDListView;

public abstract class FragmentOptionalEditTdBinding extends ViewDataBinding {
  @NonNull
  public final DragTDListView dragGridView;

  /**
   * _localFieldCount is the number of observed fields the binding tracks. The subclass passes 0
   * here.
   */
  protected FragmentOptionalEditTdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DragTDListView dragGridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragGridView = dragGridView;
  }

  @NonNull
  public static FragmentOptionalEditTdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionalEditTdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type without a cast at the
    // caller.
    return ViewDataBinding.<FragmentOptionalEditTdBinding>inflateInternal(inflater, R.layout.fragment_optional_edit_td, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptionalEditTdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionalEditTdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentOptionalEditTdBinding>inflateInternal(inflater, R.layout.fragment_optional_edit_td, null, false, component);
  }

  public static FragmentOptionalEditTdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptionalEditTdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding returned for view. view should be the root inflated from
    // fragment_optional_edit_td.
    return (FragmentOptionalEditTdBinding)bind(component, view, R.layout.fragment_optional_edit_td);
  }
}
