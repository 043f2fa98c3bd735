/*
 * Holds non-null references to four views of a market card layout: a ListView, a title TextView, a
 * title ImageView and a LinearLayout. The implementing subclass fills them once, and they stay
 * fixed for the life of the binding.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMarketCardZhangdieNewBinding extends ViewDataBinding {
  @NonNull
  public final ListView fragmentListview;

  @NonNull
  public final TextView fragmentTitle;

  @NonNull
  public final ImageView ivTitleImage;

  @NonNull
  public final LinearLayout llMore;

  /**
   * Keeps each view as handed in, and gives _localFieldCount to the base class.
   */
  protected LayoutMarketCardZhangdieNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView fragmentListview,
      TextView fragmentTitle,
      ImageView ivTitleImage,
      LinearLayout llMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentListview = fragmentListview;
    this.fragmentTitle = fragmentTitle;
    this.ivTitleImage = ivTitleImage;
    this.llMore = llMore;
  }
}
