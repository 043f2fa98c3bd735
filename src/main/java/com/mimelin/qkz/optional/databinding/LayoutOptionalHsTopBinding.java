/*
 * Abstract binding for a header layout with three numbered groups of TextViews, each holding a
 * name, a price and a level, plus a bindable OptionalHsNewTopViewModel. The views are set once
 * through the constructor. The concrete subclass stores the view model in mViewmodel through
 * setViewmodel, and getViewmodel returns it, or null before one is set. The inflate factory
 * inflates the header layout into an optional parent using the default binding component.
 */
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
import com.mimelin.qkz.optional.viewmodel.OptionalHsNewTopViewModel;

public abstract class LayoutOptionalHsTopBinding extends ViewDataBinding {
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

  @Bindable
  protected OptionalHsNewTopViewModel mViewmodel;

  protected LayoutOptionalHsTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView marketLevel1,
      TextView marketLevel2,
      TextView marketLevel3,
      TextView marketName1,
      TextView marketName2,
      TextView marketName3,
      TextView marketPrice1,
      TextView marketPrice2,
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

  public abstract void setViewmodel(@Nullable OptionalHsNewTopViewModel viewmodel);

  @Nullable
  public OptionalHsNewTopViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutOptionalHsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutOptionalHsTopBinding>inflateInternal(inflater, R.layout.layout_optional_hs_top, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
