/*
 * Declares the typed view holder for the report-list fragment layout. It exposes a pull-to-refresh
 * container, the list and an image view as final fields, plus one bindable view-model variable.
 * Callers create it through the static inflate or bind factories, which all route into
 * ViewDataBinding with the fragment_optional_report_list layout id. They then hand it a view model
 * through setViewmodel, whose concrete work is left to a subclass.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.widget.SpringView;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.viewmodel.OptionalReportListViewModel;

public abstract class FragmentOptionalReportListBinding extends ViewDataBinding {
  @NonNull
  public final SpringView fragmentRecyclerSpring;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final ImageView zxtj;

  /**
   * Holds the bound view model, written by the subclass setter and read back by getViewmodel; it
   * stays null until a model is set.
   */
  @Bindable
  protected OptionalReportListViewModel mViewmodel;

  protected FragmentOptionalReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpringView fragmentRecyclerSpring, RecyclerView rcyList, ImageView zxtj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentRecyclerSpring = fragmentRecyclerSpring;
    this.rcyList = rcyList;
    this.zxtj = zxtj;
  }

  /**
   * Implementations must store the model and schedule a rebind so the views pick up its state.
   */
  public abstract void setViewmodel(@Nullable OptionalReportListViewModel viewmodel);

  @Nullable
  public OptionalReportListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentOptionalReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptionalReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOptionalReportListBinding>inflateInternal(inflater, R.layout.fragment_optional_report_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptionalReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptionalReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOptionalReportListBinding>inflateInternal(inflater, R.layout.fragment_optional_report_list, null, false, component);
  }

  public static FragmentOptionalReportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptionalReportListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if that view came from this same layout.
    return (FragmentOptionalReportListBinding)bind(component, view, R.layout.fragment_optional_report_list);
  }
}
