package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.viewmodel.MarketNewTopViewModel;

/**
 * Base binding for layout_market_new_top. The subclass supplies setViewmodel and the logic that
 * fills the nine text views.
 */
@SuppressWarnings("unchecked")
public abstract class LayoutMarketNewTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView marketLevel1;

  @NonNull
  public final TextView marketLevel2;

  @NonNull
  public final TextView marketLevel3;

  @NonNull
  public final TextView marketName1;

  @NonNull
  public final TextView marketName2;

  @NonNull
  public final TextView marketName3;

  @NonNull
  public final TextView marketPrice1;

  @NonNull
  public final TextView marketPrice2;

  @NonNull
  public final TextView marketPrice3;

  /**
   * Holds the last value given to setViewmodel. It is null until one is set, and getViewmodel
   * returns it unchanged.
   */
  @Bindable
  protected MarketNewTopViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The nine views
   * are kept for direct access by callers.
   */
  protected LayoutMarketNewTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView marketLevel1, TextView marketLevel2, TextView marketLevel3, TextView marketName1,
      TextView marketName2, TextView marketName3, TextView marketPrice1, TextView marketPrice2,
      TextView marketPrice3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketLevel1 = marketLevel1;
    this.marketLevel2 = marketLevel2;
    this.marketLevel3 = marketLevel3;
    this.marketName1 = marketName1;
    this.marketName2 = marketName2;
    this.marketName3 = marketName3;
    this.marketPrice1 = marketPrice1;
    this.marketPrice2 = marketPrice2;
    this.marketPrice3 = marketPrice3;
  }

  public abstract void setViewmodel(@Nullable MarketNewTopViewModel viewmodel);

  @Nullable
  public MarketNewTopViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutMarketNewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This is done to prevent java compiler errors when
   * this class is used from Java files which don't have acccess to the
   * DataBindingComponent interface (when it is private inside a differnet module, for ex.).
   * In order to use this method from Java, you will need to cast the bindingCompoent
   * back to DataBindingComponent:
   *
   * LayoutMarketNewTopBinding binding = LayoutMarketNewTopBinding.inflate(layoutInflater,
   *    viewGroup, false, (DataBindingComponent) bindingComponent);
   *
   */
  @NonNull
  @Deprecated
  public static LayoutMarketNewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutMarketNewTopBinding>inflateInternal(inflater, R.layout.layout_market_new_top, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static LayoutMarketNewTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This is done to prevent java compiler errors when
   * this class is used from Java files which don't have acccess to the
   * DataBindingComponent interface (when it is private inside a differnet module, for ex.).
   * In order to use this method from Java, you will need to cast the bindingCompoent
   * back to DataBindingComponent:
   *
   * LayoutMarketNewTopBinding binding = LayoutMarketNewTopBinding.inflate(layoutInflater,
   *    (DataBindingComponent) bindingComponent);
   *
   */
  @NonNull
  @Deprecated
  public static LayoutMarketNewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutMarketNewTopBinding>inflateInternal(inflater, R.layout.layout_market_new_top, null, false, bindingComponent);
  }

  /**
   * Expects the root of an already inflated layout_market_new_top and uses the default component.
   */
  @NonNull
  public static LayoutMarketNewTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This is done to prevent java compiler errors when
   * this class is used from Java files which don't have acccess to the
   * DataBindingComponent interface (when it is private inside a differnet module, for ex.).
   * In order to use this method from Java, you will need to cast the bindingCompoent
   * back to DataBindingComponent:
   *
   * LayoutMarketNewTopBinding binding = LayoutMarketNewTopBinding.bind(view, (DataBindingComponent) bindingComponent);
   *
   */
  @NonNull
  @Deprecated
  public static LayoutMarketNewTopBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the lookup is keyed by R.layout.layout_market_new_top.
    return (LayoutMarketNewTopBinding)bind(bindingComponent, view, R.layout.layout_market_new_top);
  }
}
