/*
 * Holds four final TextView references for a detail dialog: btnSure and three text fields. The
 * protected constructor sets them once, and there is no inflate method, so a subclass must supply
 * views already found in the layout.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class Dialog2MarketOneDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView marketOneDetailZhibiaoDescTv;

  @NonNull
  public final TextView marketOneDetailZhibiaoMemoTv;

  @NonNull
  public final TextView marketOneDetailZhibiaoTv;

  protected Dialog2MarketOneDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSure,
      TextView marketOneDetailZhibiaoDescTv,
      TextView marketOneDetailZhibiaoMemoTv,
      TextView marketOneDetailZhibiaoTv) {
    // The base constructor completes before any of the four fields is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.marketOneDetailZhibiaoDescTv = marketOneDetailZhibiaoDescTv;
    this.marketOneDetailZhibiaoMemoTv = marketOneDetailZhibiaoMemoTv;
    this.marketOneDetailZhibiaoTv = marketOneDetailZhibiaoTv;
  }
}
