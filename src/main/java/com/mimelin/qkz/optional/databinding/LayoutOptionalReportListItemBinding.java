/*
 * Abstract binding for a report list row that exposes no views, only a bindable
 * OptionalReportItemViewModel. Subclasses store it through setViewmodel, and getViewmodel returns
 * whatever was last stored, or null before any.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mimelin.qkz.optional.viewmodel.OptionalReportItemViewModel;

public abstract class LayoutOptionalReportListItemBinding extends ViewDataBinding {
  @Bindable
  protected OptionalReportItemViewModel mViewmodel;

  protected LayoutOptionalReportListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable OptionalReportItemViewModel viewmodel);

  @Nullable
  public OptionalReportItemViewModel getViewmodel() {
    return mViewmodel;
  }
}
