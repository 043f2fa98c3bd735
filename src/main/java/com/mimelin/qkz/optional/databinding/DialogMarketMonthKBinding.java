/*
 * Gives typed access to six choice TextViews of the dialog_market_month_k layout through final
 * fields that the protected constructor sets once. The static inflate produces an instance from
 * that layout via ViewDataBinding, and the concrete subclass passes in the located views.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mimelin.qkz.optional.R;

public abstract class DialogMarketMonthKBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogChoice1;

  @NonNull
  public final TextView dialogChoice2;

  @NonNull
  public final TextView dialogChoice3;

  @NonNull
  public final TextView dialogChoice4;

  @NonNull
  public final TextView dialogChoice5;

  @NonNull
  public final TextView dialogChoice6;

  protected DialogMarketMonthKBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogChoice1,
      TextView dialogChoice2,
      TextView dialogChoice3,
      TextView dialogChoice4,
      TextView dialogChoice5,
      TextView dialogChoice6) {
    // The six fields below are assigned only after ViewDataBinding's constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogChoice1 = dialogChoice1;
    this.dialogChoice2 = dialogChoice2;
    this.dialogChoice3 = dialogChoice3;
    this.dialogChoice4 = dialogChoice4;
    this.dialogChoice5 = dialogChoice5;
    this.dialogChoice6 = dialogChoice6;
  }

  @NonNull
  public static DialogMarketMonthKBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default binding component. The
    // returned binding's root must be placed in a window or container by the caller.
    return ViewDataBinding.<DialogMarketMonthKBinding>inflateInternal(inflater, R.layout.dialog_market_month_k, null, false, DataBindingUtil.getDefaultComponent());
  }
}
