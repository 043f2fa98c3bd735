/*
 * Abstract binding for a list row layout that exposes three TextViews, for name, number and
 * percent, as public final fields set once in the constructor. The inflate factory inflates the
 * row layout with no parent and without attaching it, using the default binding component, and
 * returns the binding the data binding library creates for that layout.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mimelin.qkz.optional.R;

public abstract class LayoutOptionalEditStockindexItemChoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView optionalEditselfItemChoiceName;

  @NonNull
  public final TextView optionalEditselfItemChoiceNumber;

  @NonNull
  public final TextView optionalEditselfItemChoicePercent;

  protected LayoutOptionalEditStockindexItemChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView optionalEditselfItemChoiceName,
      TextView optionalEditselfItemChoiceNumber,
      TextView optionalEditselfItemChoicePercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionalEditselfItemChoiceName = optionalEditselfItemChoiceName;
    this.optionalEditselfItemChoiceNumber = optionalEditselfItemChoiceNumber;
    this.optionalEditselfItemChoicePercent = optionalEditselfItemChoicePercent;
  }

  @NonNull
  public static LayoutOptionalEditStockindexItemChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, and the caller
    // must attach the returned root itself.
    return ViewDataBinding.<LayoutOptionalEditStockindexItemChoiceBinding>inflateInternal(inflater, R.layout.layout_optional_edit_stockindex_item_choice, null, false, DataBindingUtil.getDefaultComponent());
  }
}
