/*
 * Holds typed references to three views of the fragment_optional_edit_stockindex layout: an
 * AllDragGridView, a ChoiceDragGridView and the TextView showText. Instances come from the static
 * inflate and bind methods. These resolve the layout id and default component and delegate to
 * ViewDataBinding, ending in FragmentOptionalEditStockindexBindingImpl calling the protected
 * constructor.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.widget.AllDragGridView;
import com.mimelin.qkz.optional.widget.ChoiceDragGridView;

public abstract class FragmentOptionalEditStockindexBinding extends ViewDataBinding {
  @NonNull
  public final AllDragGridView allDragGridView;

  @NonNull
  public final ChoiceDragGridView choiceDragGridView;

  @NonNull
  public final TextView showText;

  /**
   * Parameters are positional. allDragGridView and choiceDragGridView have distinct types, so
   * mixing them up fails to compile, unlike a reorder among same-typed views.
   */
  protected FragmentOptionalEditStockindexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AllDragGridView allDragGridView,
      ChoiceDragGridView choiceDragGridView, TextView showText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allDragGridView = allDragGridView;
    this.choiceDragGridView = choiceDragGridView;
    this.showText = showText;
  }

  @NonNull
  public static FragmentOptionalEditStockindexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionalEditStockindexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOptionalEditStockindexBinding>inflateInternal(inflater, R.layout.fragment_optional_edit_stockindex, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptionalEditStockindexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionalEditStockindexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are not resolved against a
    // container, and the view is returned unattached.
    return ViewDataBinding.<FragmentOptionalEditStockindexBinding>inflateInternal(inflater, R.layout.fragment_optional_edit_stockindex, null, false, component);
  }

  public static FragmentOptionalEditStockindexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptionalEditStockindexBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOptionalEditStockindexBinding)bind(component, view, R.layout.fragment_optional_edit_stockindex);
  }
}
