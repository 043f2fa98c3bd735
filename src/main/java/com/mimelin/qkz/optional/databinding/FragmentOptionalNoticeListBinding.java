/*
 * Declares the bound views and the view-model slot of the notice-list layout, and the static ways
 * to get a binding. inflate builds R.layout.fragment_optional_notice_list and binds it, while bind
 * attaches to a view that is already inflated. The non-deprecated overloads supply
 * DataBindingUtil's default component, and FragmentOptionalNoticeListBindingImpl fills the fields
 * and implements setViewmodel.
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
import com.mimelin.qkz.optional.viewmodel.OptionalNoticeListViewModel;

public abstract class FragmentOptionalNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final SpringView fragmentRecyclerSpring;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final ImageView zxtj;

  @Bindable
  protected OptionalNoticeListViewModel mViewmodel;

  /**
   * _localFieldCount is how many observables the subclass can register; the three views arrive
   * already found in the layout.
   */
  protected FragmentOptionalNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpringView fragmentRecyclerSpring, RecyclerView rcyList, ImageView zxtj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentRecyclerSpring = fragmentRecyclerSpring;
    this.rcyList = rcyList;
    this.zxtj = zxtj;
  }

  /**
   * The implementation stores the view model, observes it and schedules a rebind; null is allowed
   * and clears the bound values.
   */
  public abstract void setViewmodel(@Nullable OptionalNoticeListViewModel viewmodel);

  @Nullable
  public OptionalNoticeListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentOptionalNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path ends in inflateInternal with the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptionalNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOptionalNoticeListBinding>inflateInternal(inflater, R.layout.fragment_optional_notice_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptionalNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptionalNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned detached and the caller
    // must add it.
    return ViewDataBinding.<FragmentOptionalNoticeListBinding>inflateInternal(inflater, R.layout.fragment_optional_notice_list, null, false, component);
  }

  public static FragmentOptionalNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptionalNoticeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_optional_notice_list.
    return (FragmentOptionalNoticeListBinding)bind(component, view, R.layout.fragment_optional_notice_list);
  }
}
