/*
 * Holds typed references to the views of a market screen layout: four FrameLayout slots, a top
 * FrameLayout and a SpringView. A subclass finds these views and passes them to the protected
 * constructor. The constructor stores each one in a final field, so every field is set once and
 * keeps the same view for the binding's life.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.liaoinstan.springview.widget.SpringView;

public abstract class FragmentMarketHsNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout hsHot1;

  @NonNull
  public final FrameLayout hsHot2;

  @NonNull
  public final FrameLayout hsHot3;

  @NonNull
  public final FrameLayout hsHot4;

  @NonNull
  public final FrameLayout hsTop;

  @NonNull
  public final SpringView springView;

  protected FragmentMarketHsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout hsHot1,
      FrameLayout hsHot2,
      FrameLayout hsHot3,
      FrameLayout hsHot4,
      FrameLayout hsTop,
      SpringView springView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsHot1 = hsHot1;
    this.hsHot2 = hsHot2;
    this.hsHot3 = hsHot3;
    this.hsHot4 = hsHot4;
    this.hsTop = hsTop;
    this.springView = springView;
  }
}
