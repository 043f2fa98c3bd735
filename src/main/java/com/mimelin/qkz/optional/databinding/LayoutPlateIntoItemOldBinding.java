/*
 * Abstract binding for a table row layout. It holds a RelativeLayout, two title TextViews for name
 * and code, a CustomHorizontalScrollView, two LinearLayouts and eleven numbered data cells. Cells
 * 10 and 11 are AutoTextView and cells 1 to 9 are plain TextView. All seventeen views are public
 * final fields assigned once in the constructor. There are no variables and no inflate factory, so
 * a subclass must supply every view.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.mimelin.qkz.optional.widget.AutoTextView;
import com.mimelin.qkz.optional.widget.CustomHorizontalScrollView;

public abstract class LayoutPlateIntoItemOldBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lineBack;

  /**
   * These two cells use the AutoTextView type from the widget package, so code treating every cell
   * alike can rely only on what AutoTextView shares with TextView.
   */
  @NonNull
  public final AutoTextView scrolltableDataFiled10Tv;

  @NonNull
  public final AutoTextView scrolltableDataFiled11Tv;

  @NonNull
  public final TextView scrolltableDataFiled1Tv;

  @NonNull
  public final TextView scrolltableDataFiled2Tv;

  @NonNull
  public final TextView scrolltableDataFiled3Tv;

  @NonNull
  public final TextView scrolltableDataFiled4Tv;

  @NonNull
  public final TextView scrolltableDataFiled5Tv;

  @NonNull
  public final TextView scrolltableDataFiled6Tv;

  @NonNull
  public final TextView scrolltableDataFiled7Tv;

  @NonNull
  public final TextView scrolltableDataFiled8Tv;

  @NonNull
  public final TextView scrolltableDataFiled9Tv;

  @NonNull
  public final LinearLayout scrolltableDataLl;

  @NonNull
  public final CustomHorizontalScrollView scrolltableDataScrollview;

  @NonNull
  public final LinearLayout scrolltableLl;

  @NonNull
  public final TextView scrolltableTitleCodeTv;

  @NonNull
  public final TextView scrolltableTitleNameTv;

  /**
   * Parameters follow the alphabetical order of the field names, so Filed10 and Filed11 come
   * before Filed1. A subclass must pass views in exactly this order, because most are TextViews
   * and a swap would still compile while filling the wrong fields.
   */
  protected LayoutPlateIntoItemOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lineBack,
      AutoTextView scrolltableDataFiled10Tv,
      AutoTextView scrolltableDataFiled11Tv,
      TextView scrolltableDataFiled1Tv,
      TextView scrolltableDataFiled2Tv,
      TextView scrolltableDataFiled3Tv,
      TextView scrolltableDataFiled4Tv,
      TextView scrolltableDataFiled5Tv,
      TextView scrolltableDataFiled6Tv,
      TextView scrolltableDataFiled7Tv,
      TextView scrolltableDataFiled8Tv,
      TextView scrolltableDataFiled9Tv,
      LinearLayout scrolltableDataLl,
      CustomHorizontalScrollView scrolltableDataScrollview,
      LinearLayout scrolltableLl,
      TextView scrolltableTitleCodeTv,
      TextView scrolltableTitleNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBack = lineBack;
    this.scrolltableDataFiled10Tv = scrolltableDataFiled10Tv;
    this.scrolltableDataFiled11Tv = scrolltableDataFiled11Tv;
    this.scrolltableDataFiled1Tv = scrolltableDataFiled1Tv;
    this.scrolltableDataFiled2Tv = scrolltableDataFiled2Tv;
    this.scrolltableDataFiled3Tv = scrolltableDataFiled3Tv;
    this.scrolltableDataFiled4Tv = scrolltableDataFiled4Tv;
    this.scrolltableDataFiled5Tv = scrolltableDataFiled5Tv;
    this.scrolltableDataFiled6Tv = scrolltableDataFiled6Tv;
    this.scrolltableDataFiled7Tv = scrolltableDataFiled7Tv;
    this.scrolltableDataFiled8Tv = scrolltableDataFiled8Tv;
    this.scrolltableDataFiled9Tv = scrolltableDataFiled9Tv;
    this.scrolltableDataLl = scrolltableDataLl;
    this.scrolltableDataScrollview = scrolltableDataScrollview;
    this.scrolltableLl = scrolltableLl;
    this.scrolltableTitleCodeTv = scrolltableTitleCodeTv;
    this.scrolltableTitleNameTv = scrolltableTitleNameTv;
  }
}
