/*
 * Typed handle on the views of R.layout.fragment_listview: a ListView, a SpringView, a
 * LinearLayout header and three TextViews. They are exposed as final fields that the subclass
 * constructor fills once. The static inflate methods build a new view tree from that layout, while
 * bind wraps a tree that already exists. Both routes end in ViewDataBinding helpers whose result
 * is returned as this type. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one explicitly.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.mimelin.qkz.optional.R;

public abstract class FragmentListviewBinding extends ViewDataBinding {
  @NonNull
  public final ListView fragmentListView;

  @NonNull
  public final SpringView fragmentSpringView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView zhang;

  /**
   * Receives views that the subclass has already cast from the bindings array. The fields are
   * assigned only here and are final, so they never change for the life of the binding.
   */
  protected FragmentListviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView fragmentListView, SpringView fragmentSpringView, TextView name, TextView price,
      LinearLayout title, TextView zhang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentListView = fragmentListView;
    this.fragmentSpringView = fragmentSpringView;
    this.name = name;
    this.price = price;
    this.title = title;
    this.zhang = zhang;
  }

  @NonNull
  public static FragmentListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying a parent lets the root's layout parameters be resolved against it even when
    // attachToRoot is false, leaving the actual attach to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every inflate overload produces the same view
    // structure.
    return ViewDataBinding.<FragmentListviewBinding>inflateInternal(inflater, R.layout.fragment_listview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root-level layout attributes have nothing to resolve
    // against. Use the three-argument form when the root's sizing matters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is not attached to any view
    // group.
    return ViewDataBinding.<FragmentListviewBinding>inflateInternal(inflater, R.layout.fragment_listview, null, false, component);
  }

  @NonNull
  public static FragmentListviewBinding bind(@NonNull View view) {
    // Use this for a view tree that is already inflated, for example one a fragment received,
    // instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_listview.
    return (FragmentListviewBinding)bind(component, view, R.layout.fragment_listview);
  }
}
