/*
 * Holds final references to the views of a detail dialog layout. These are one TextView, three
 * ImageViews named as buttons, five more ImageViews and a LinearLayout, all assigned once by the
 * protected constructor. No inflate method is provided, so an instance exists only through a
 * subclass that has already located these ten views in the inflated tree and passes them in.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class Dialog1MarketOneDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView dialog1OneDetailButton1;

  @NonNull
  public final ImageView dialog1OneDetailButton2;

  @NonNull
  public final ImageView dialog1OneDetailButton3;

  @NonNull
  public final ImageView dialog1OneDetailImage1;

  @NonNull
  public final ImageView dialog1OneDetailImage2;

  @NonNull
  public final ImageView dialog1OneDetailImage3;

  @NonNull
  public final ImageView dialog1OneDetailImage4;

  @NonNull
  public final ImageView dialog1OneDetailImage5;

  @NonNull
  public final LinearLayout showBottom;

  protected Dialog1MarketOneDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSure,
      ImageView dialog1OneDetailButton1,
      ImageView dialog1OneDetailButton2,
      ImageView dialog1OneDetailButton3,
      ImageView dialog1OneDetailImage1,
      ImageView dialog1OneDetailImage2,
      ImageView dialog1OneDetailImage3,
      ImageView dialog1OneDetailImage4,
      ImageView dialog1OneDetailImage5,
      LinearLayout showBottom) {
    // Java runs the base constructor before the assignments below, so the ten fields are still
    // null while ViewDataBinding initialises. They must not be read from code that the superclass
    // constructor triggers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.dialog1OneDetailButton1 = dialog1OneDetailButton1;
    this.dialog1OneDetailButton2 = dialog1OneDetailButton2;
    this.dialog1OneDetailButton3 = dialog1OneDetailButton3;
    this.dialog1OneDetailImage1 = dialog1OneDetailImage1;
    this.dialog1OneDetailImage2 = dialog1OneDetailImage2;
    this.dialog1OneDetailImage3 = dialog1OneDetailImage3;
    this.dialog1OneDetailImage4 = dialog1OneDetailImage4;
    this.dialog1OneDetailImage5 = dialog1OneDetailImage5;
    this.showBottom = showBottom;
  }
}
