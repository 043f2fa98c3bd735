/*
 * Typed handle on R.layout.fragment_market_gz, exposing one RecyclerView and three CenterButton
 * titles as final fields. The fields are filled once by the subclass constructor. The inflate
 * overloads create the view tree from that layout, either for a given parent or with none, and
 * bind wraps a view tree that is already inflated. The overloads that take no component forward
 * DataBindingUtil's default component to the deprecated ones, which call the ViewDataBinding
 * helpers and return the result as this type.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.widget.CenterButton;

public abstract class FragmentMarketGzBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView marketIndexScrollList;

  @NonNull
  public final CenterButton plateItemIndustryTitleT1;

  @NonNull
  public final CenterButton plateItemIndustryTitleT2;

  @NonNull
  public final CenterButton plateItemIndustryTitleT3;

  /**
   * The subclass decides which slot of its bindings array becomes each title button; this
   * constructor only stores what it is given.
   */
  protected FragmentMarketGzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView marketIndexScrollList, CenterButton plateItemIndustryTitleT1,
      CenterButton plateItemIndustryTitleT2, CenterButton plateItemIndustryTitleT3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketIndexScrollList = marketIndexScrollList;
    this.plateItemIndustryTitleT1 = plateItemIndustryTitleT1;
    this.plateItemIndustryTitleT2 = plateItemIndustryTitleT2;
    this.plateItemIndustryTitleT3 = plateItemIndustryTitleT3;
  }

  @NonNull
  public static FragmentMarketGzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for resolving the root's layout parameters, while attachToRoot decides
    // whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketGzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the null-parent variant below, with the layout resource
    // fixed.
    return ViewDataBinding.<FragmentMarketGzBinding>inflateInternal(inflater, R.layout.fragment_market_gz, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketGzBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketGzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a view
    // group itself.
    return ViewDataBinding.<FragmentMarketGzBinding>inflateInternal(inflater, R.layout.fragment_market_gz, null, false, component);
  }

  @NonNull
  public static FragmentMarketGzBinding bind(@NonNull View view) {
    // Wraps an existing view tree without inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketGzBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from R.layout.fragment_market_gz.
    return (FragmentMarketGzBinding)bind(component, view, R.layout.fragment_market_gz);
  }
}
