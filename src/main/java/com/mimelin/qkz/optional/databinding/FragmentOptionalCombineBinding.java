/*
 * Gives typed, non-null handles to the views of the fragment_optional_combine layout, along with
 * ways to create them. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view that already holds the
 * layout. Both paths produce a FragmentOptionalCombineBindingImpl, which looks the views up and
 * passes them to the protected constructor. The shorter overloads only fill in
 * DataBindingUtil.getDefaultComponent() and forward to the Deprecated overloads that take a
 * component.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mimelin.qkz.optional.R;

public abstract class FragmentOptionalCombineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentListView;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout optionalStockindex;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView zhangDie;

  @NonNull
  public final ImageView zxtj;

  /**
   * Stores each view exactly as passed. name, price and zhangDie are all TextView, so swapping
   * their order here or at the caller still compiles but binds the wrong views.
   */
  protected FragmentOptionalCombineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentListView, TextView name, FrameLayout optionalStockindex, TextView price,
      LinearLayout title, TextView zhangDie, ImageView zxtj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentListView = fragmentListView;
    this.name = name;
    this.optionalStockindex = optionalStockindex;
    this.price = price;
    this.title = title;
    this.zhangDie = zhangDie;
    this.zxtj = zxtj;
  }

  @NonNull
  public static FragmentOptionalCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument overload using DataBindingUtil.getDefaultComponent(), so
    // callers need not supply a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionalCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOptionalCombineBinding>inflateInternal(inflater, R.layout.fragment_optional_combine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptionalCombineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionalCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentOptionalCombineBinding>inflateInternal(inflater, R.layout.fragment_optional_combine, null, false, component);
  }

  public static FragmentOptionalCombineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptionalCombineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of fragment_optional_combine. The cast narrows the library's
    // general ViewDataBinding result to this type.
    return (FragmentOptionalCombineBinding)bind(component, view, R.layout.fragment_optional_combine);
  }
}
