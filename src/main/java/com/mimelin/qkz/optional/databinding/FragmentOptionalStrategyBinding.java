/*
 * Declares the typed view holder for the fragment_optional_strategy layout. It exposes a
 * RecyclerView, a FrameLayout named optionalStockindex, the title LinearLayout, the name, price
 * and zhangDie text views and the zxtj image view. It has no bindable variables. The static
 * inflate and bind factories create it against this layout id through ViewDataBinding, the shorter
 * ones supplying the default binding component, and the fields are then ready for direct use.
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

public abstract class FragmentOptionalStrategyBinding extends ViewDataBinding {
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
   * Fields are assigned once here from views the subclass has already located, which is why they
   * can be final and non-null.
   */
  protected FragmentOptionalStrategyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView fragmentListView, TextView name,
      FrameLayout optionalStockindex, TextView price, LinearLayout title, TextView zhangDie,
      ImageView zxtj) {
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
  public static FragmentOptionalStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptionalStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding rather than the parent even when attachToRoot is true.
    return ViewDataBinding.<FragmentOptionalStrategyBinding>inflateInternal(inflater, R.layout.fragment_optional_strategy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptionalStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptionalStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout with no parent and unattached, so the caller adds the root view wherever
    // it belongs.
    return ViewDataBinding.<FragmentOptionalStrategyBinding>inflateInternal(inflater, R.layout.fragment_optional_strategy, null, false, component);
  }

  public static FragmentOptionalStrategyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptionalStrategyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated; the cast holds only if that view came from
    // fragment_optional_strategy.
    return (FragmentOptionalStrategyBinding)bind(component, view, R.layout.fragment_optional_strategy);
  }
}
