/*
 * Holds two final TextView references for the dialog_notice layout, vibrationCancel and
 * vibrationContent, which the protected constructor assigns once. The static inflate creates the
 * binding from that layout through ViewDataBinding.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mimelin.qkz.optional.R;

public abstract class DialogNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView vibrationCancel;

  @NonNull
  public final TextView vibrationContent;

  protected DialogNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vibrationCancel,
      TextView vibrationContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vibrationCancel = vibrationCancel;
    this.vibrationContent = vibrationContent;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the new root view is not added anywhere
    // until the caller adds it.
    return ViewDataBinding.<DialogNoticeBinding>inflateInternal(inflater, R.layout.dialog_notice, null, false, DataBindingUtil.getDefaultComponent());
  }
}
