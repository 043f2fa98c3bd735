/*
 * Declares the typed view holder for the fragment_optional_stockindex layout, which holds three
 * numbered sets of views. For each of 1 to 3 there is a LinearLayout container with name, zxj and
 * zhangfu text views, plus itemZhangDie and line text views numbered 01 to 03. The binding
 * declares no variables, so it only gives callers direct, non-null references to these views once
 * one of the static inflate or bind factories has built it. All factories resolve to
 * ViewDataBinding with this layout id, and the short forms fill in the default binding component.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;

public abstract class FragmentOptionalStockindexBinding extends ViewDataBinding {
  /**
   * Text views numbered 01 to 03; like every field here they are final and set once from the
   * constructor.
   */
  @NonNull
  public final TextView itemZhangDie01;

  @NonNull
  public final TextView itemZhangDie02;

  @NonNull
  public final TextView itemZhangDie03;

  /**
   * Each line field is typed as a TextView, so callers reach it through the TextView API.
   */
  @NonNull
  public final TextView line01;

  @NonNull
  public final TextView line02;

  @NonNull
  public final TextView line03;

  /**
   * Container of the first numbered set; the fields up to optionalStockindex1ZxjTv carry the same
   * number.
   */
  @NonNull
  public final LinearLayout optionalStockindex1Layout;

  @NonNull
  public final TextView optionalStockindex1NameTv;

  @NonNull
  public final TextView optionalStockindex1ZhangfuTv;

  @NonNull
  public final TextView optionalStockindex1ZxjTv;

  @NonNull
  public final LinearLayout optionalStockindex2Layout;

  @NonNull
  public final TextView optionalStockindex2NameTv;

  @NonNull
  public final TextView optionalStockindex2ZhangfuTv;

  @NonNull
  public final TextView optionalStockindex2ZxjTv;

  @NonNull
  public final LinearLayout optionalStockindex3Layout;

  @NonNull
  public final TextView optionalStockindex3NameTv;

  @NonNull
  public final TextView optionalStockindex3ZhangfuTv;

  @NonNull
  public final TextView optionalStockindex3ZxjTv;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * slots that subclass needs.
   */
  protected FragmentOptionalStockindexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemZhangDie01, TextView itemZhangDie02,
      TextView itemZhangDie03, TextView line01, TextView line02, TextView line03,
      LinearLayout optionalStockindex1Layout, TextView optionalStockindex1NameTv,
      TextView optionalStockindex1ZhangfuTv, TextView optionalStockindex1ZxjTv,
      LinearLayout optionalStockindex2Layout, TextView optionalStockindex2NameTv,
      TextView optionalStockindex2ZhangfuTv, TextView optionalStockindex2ZxjTv,
      LinearLayout optionalStockindex3Layout, TextView optionalStockindex3NameTv,
      TextView optionalStockindex3ZhangfuTv, TextView optionalStockindex3ZxjTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemZhangDie01 = itemZhangDie01;
    this.itemZhangDie02 = itemZhangDie02;
    this.itemZhangDie03 = itemZhangDie03;
    this.line01 = line01;
    this.line02 = line02;
    this.line03 = line03;
    this.optionalStockindex1Layout = optionalStockindex1Layout;
    this.optionalStockindex1NameTv = optionalStockindex1NameTv;
    this.optionalStockindex1ZhangfuTv = optionalStockindex1ZhangfuTv;
    this.optionalStockindex1ZxjTv = optionalStockindex1ZxjTv;
    this.optionalStockindex2Layout = optionalStockindex2Layout;
    this.optionalStockindex2NameTv = optionalStockindex2NameTv;
    this.optionalStockindex2ZhangfuTv = optionalStockindex2ZhangfuTv;
    this.optionalStockindex2ZxjTv = optionalStockindex2ZxjTv;
    this.optionalStockindex3Layout = optionalStockindex3Layout;
    this.optionalStockindex3NameTv = optionalStockindex3NameTv;
    this.optionalStockindex3ZhangfuTv = optionalStockindex3ZhangfuTv;
    this.optionalStockindex3ZxjTv = optionalStockindex3ZxjTv;
  }

  @NonNull
  public static FragmentOptionalStockindexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptionalStockindexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, and the binding is returned, not
    // the parent.
    return ViewDataBinding.<FragmentOptionalStockindexBinding>inflateInternal(inflater, R.layout.fragment_optional_stockindex, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptionalStockindexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptionalStockindexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so no parent layout params are applied and the
    // caller must add the root view itself.
    return ViewDataBinding.<FragmentOptionalStockindexBinding>inflateInternal(inflater, R.layout.fragment_optional_stockindex, null, false, component);
  }

  public static FragmentOptionalStockindexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptionalStockindexBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_optional_stockindex.
    return (FragmentOptionalStockindexBinding)bind(component, view, R.layout.fragment_optional_stockindex);
  }
}
