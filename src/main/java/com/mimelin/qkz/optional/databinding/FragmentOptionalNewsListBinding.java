/*
 * Binds the fragment_optional_news_list layout, holding a SpringView, a RecyclerView and an
 * ImageView, and carries an OptionalNewsListViewModel as its one bindable variable. setViewmodel
 * is abstract, so the concrete subclass decides how a new view model updates the views.
 * getViewmodel returns whatever was last stored. Instances come from the inflate overloads or from
 * bind, each routed through ViewDataBinding with the default component unless one is supplied.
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
import com.mimelin.qkz.optional.viewmodel.OptionalNewsListViewModel;

public abstract class FragmentOptionalNewsListBinding extends ViewDataBinding {

  /**
   * Protected so the subclass's setViewmodel can store into it. It stays null until setViewmodel
   * is called with a value.
   */
  @Bindable
  protected OptionalNewsListViewModel mViewmodel;

  @NonNull
  public final SpringView fragmentRecyclerSpring;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final ImageView zxtj;

  /**
   * The three views arrive already resolved and cast by the subclass, and they stay fixed for the
   * life of the binding.
   */
  protected FragmentOptionalNewsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpringView fragmentRecyclerSpring, RecyclerView rcyList,
      ImageView zxtj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentRecyclerSpring = fragmentRecyclerSpring;
    this.rcyList = rcyList;
    this.zxtj = zxtj;
  }

  /**
   * Accepts null, so a caller can detach the view model.
   */
  public abstract void setViewmodel(@Nullable OptionalNewsListViewModel viewmodel);

  @Nullable
  public OptionalNewsListViewModel getViewmodel() {
    // Returns the stored reference without copying, and null if setViewmodel has not been called
    // or was passed null.
    return mViewmodel;
  }

  @NonNull
  public static FragmentOptionalNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionalNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_optional_news_list, attaching to root only when attachToRoot is
    // true, and casts the resulting binding to this type.
    return (FragmentOptionalNewsListBinding) ViewDataBinding.<FragmentOptionalNewsListBinding>inflateInternal(inflater, R.layout.fragment_optional_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptionalNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionalNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is left detached, and the caller must add getRoot() to a
    // hierarchy.
    return (FragmentOptionalNewsListBinding) ViewDataBinding.<FragmentOptionalNewsListBinding>inflateInternal(inflater, R.layout.fragment_optional_news_list, null, false, component);
  }

  public static FragmentOptionalNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptionalNewsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from fragment_optional_news_list; the layout id selects the binding class
    // that is then narrowed to this type.
    return (FragmentOptionalNewsListBinding) bind(component, view, R.layout.fragment_optional_news_list);
  }
}
