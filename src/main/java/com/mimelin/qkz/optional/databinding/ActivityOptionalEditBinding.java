/*
 * Abstract binding for the edit layout. It exposes the tab strip and the view pager as final
 * fields and holds the TitleViewModel variable, whose setter the implementation supplies.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.mimelin.qkz.mylibrary.base.TitleViewModel;

public abstract class ActivityOptionalEditBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout optionalEditTabs;

  @NonNull
  public final ViewPager optionalEditViewpager;

  @Bindable
  protected TitleViewModel mTitleViewModel;

  /**
   * _localFieldCount is the number of observables the binding may register; the implementation
   * passes 1.
   */
  protected ActivityOptionalEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout optionalEditTabs,
      ViewPager optionalEditViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionalEditTabs = optionalEditTabs;
    this.optionalEditViewpager = optionalEditViewpager;
  }

  public abstract void setTitleViewModel(@Nullable TitleViewModel titleViewModel);

  @Nullable
  public TitleViewModel getTitleViewModel() {
    return mTitleViewModel;
  }
}
