/*
 * Abstract binding for a layout with no views of its own that have ids, holding only the
 * TitleViewModel variable. The implementation supplies the setter.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mimelin.qkz.mylibrary.base.TitleViewModel;

public abstract class ActivityOptionalEditNewBinding extends ViewDataBinding {
  /**
   * Stays null until setTitleViewModel runs; the getter returns it unchanged.
   */
  @Bindable
  protected TitleViewModel mTitleViewModel;

  protected ActivityOptionalEditNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitleViewModel(@Nullable TitleViewModel titleViewModel);

  @Nullable
  public TitleViewModel getTitleViewModel() {
    return mTitleViewModel;
  }
}
