/*
 * Holds the single TextView of an edit list item and provides a parentless inflate method that
 * returns this binding type.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mimelin.qkz.optional.R;

public abstract class LayoutOptionalEditStockindexItemAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView optionalEditselfItemAllText;

  protected LayoutOptionalEditStockindexItemAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView optionalEditselfItemAllText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionalEditselfItemAllText = optionalEditselfItemAllText;
  }

  /**
   * Inflates R.layout.layout_optional_edit_stockindex_item_all with no parent and attachToRoot
   * false, using the default binding component. The caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static LayoutOptionalEditStockindexItemAllBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutOptionalEditStockindexItemAllBinding>inflateInternal(inflater, R.layout.layout_optional_edit_stockindex_item_all, null, false, DataBindingUtil.getDefaultComponent());
  }
}
