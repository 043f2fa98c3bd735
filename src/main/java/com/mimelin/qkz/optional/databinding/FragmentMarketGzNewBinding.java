/*
 * Typed handle on R.layout.fragment_market_gz_new, with the same field set as the
 * fragment_market_gz binding: one RecyclerView and three CenterButton titles. The final fields are
 * filled once by the subclass constructor. The inflate methods build a new view tree from this
 * layout, with or without a parent, and bind wraps an existing tree. The overloads without a
 * component supply DataBindingUtil's default and forward to the deprecated ones, which call the
 * ViewDataBinding helpers and return the result as this type.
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

public abstract class FragmentMarketGzNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView marketIndexScrollList;

  @NonNull
  public final CenterButton plateItemIndustryTitleT1;

  @NonNull
  public final CenterButton plateItemIndustryTitleT2;

  @NonNull
  public final CenterButton plateItemIndustryTitleT3;

  /**
   * Stores the views exactly as the subclass cast them; which slot feeds which title is decided
   * there, not here.
   */
  protected FragmentMarketGzNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView marketIndexScrollList, CenterButton plateItemIndustryTitleT1,
      CenterButton plateItemIndustryTitleT2, CenterButton plateItemIndustryTitleT3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketIndexScrollList = marketIndexScrollList;
    this.plateItemIndustryTitleT1 = plateItemIndustryTitleT1;
    this.plateItemIndustryTitleT2 = plateItemIndustryTitleT2;
    this.plateItemIndustryTitleT3 = plateItemIndustryTitleT3;
  }

  @NonNull
  public static FragmentMarketGzNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the root's layout parameters be resolved against it, whether or not
    // attachToRoot adds the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketGzNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed to R.layout.fragment_market_gz_new, so this class cannot
    // inflate the older fragment_market_gz layout.
    return ViewDataBinding.<FragmentMarketGzNewBinding>inflateInternal(inflater, R.layout.fragment_market_gz_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketGzNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketGzNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is attached nowhere; the caller must add it.
    return ViewDataBinding.<FragmentMarketGzNewBinding>inflateInternal(inflater, R.layout.fragment_market_gz_new, null, false, component);
  }

  @NonNull
  public static FragmentMarketGzNewBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketGzNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.fragment_market_gz_new.
    return (FragmentMarketGzNewBinding)bind(component, view, R.layout.fragment_market_gz_new);
  }
}
