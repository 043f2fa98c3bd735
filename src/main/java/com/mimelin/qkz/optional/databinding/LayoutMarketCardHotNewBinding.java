/*
 * Declares non-null handles to four views of a market card layout: a RecyclerView, a title
 * TextView, a title ImageView and a LinearLayout. The implementing subclass looks these views up
 * once and passes them in.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutMarketCardHotNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentGridview;

  @NonNull
  public final TextView fragmentTitle;

  @NonNull
  public final ImageView ivTitleImage;

  @NonNull
  public final LinearLayout llMore;

  /**
   * Stores each view exactly as it is handed in, and forwards _localFieldCount to ViewDataBinding.
   */
  protected LayoutMarketCardHotNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentGridview,
      TextView fragmentTitle,
      ImageView ivTitleImage,
      LinearLayout llMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentGridview = fragmentGridview;
    this.fragmentTitle = fragmentTitle;
    this.ivTitleImage = ivTitleImage;
    this.llMore = llMore;
  }
}
