/*
 * Gives typed, final references to the twenty-six views of the plate_industry_detail layout, plus
 * static methods that produce them. Callers either inflate the layout or bind a view that was
 * already inflated. Both paths pass R.layout.plate_industry_detail to the ViewDataBinding base,
 * which builds a concrete binding whose constructor fills every field here. The overloads without
 * a component supply DataBindingUtil's default component and forward to the overloads that take
 * one.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.widget.CenterButton;
import com.mimelin.qkz.optional.widget.CustomHorizontalScrollView;

/**
 * Abstract, so only a subclass that supplies the actual view instances can be constructed. The
 * fields are final and set once, so they never change for the binding's lifetime.
 */
public abstract class PlateIndustryDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomHorizontalScrollView headerScrollView;

  /**
   * Filled from slot 0 of the mapped bindings in PlateIndustryDetailBindingImpl, which is the
   * layout's root view.
   */
  @NonNull
  public final LinearLayout linearRoot;

  /**
   * The spelling matches the resource id plate_industry_detail_heaader_RL, to which it is mapped.
   */
  @NonNull
  public final RelativeLayout plateIndustryDetailHeaaderRL;

  @NonNull
  public final TextView plateIndustryDetailHuanshou;

  @NonNull
  public final TextView plateIndustryDetailKaipan;

  @NonNull
  public final ListView plateIndustryDetailList;

  @NonNull
  public final TextView plateIndustryDetailNumber;

  @NonNull
  public final RelativeLayout plateIndustryDetailRL;

  @NonNull
  public final TextView plateIndustryDetailUp;

  @NonNull
  public final TextView plateIndustryDetailUp2;

  @NonNull
  public final TextView plateIndustryDetailZuidi;

  @NonNull
  public final TextView plateIndustryDetailZuigao;

  /**
   * The title buttons are declared in text order (T1, T10, T11, T2 … T9), not numeric order. The
   * constructor parameters follow the same order, so a new button must be placed consistently in
   * the fields, the parameters and the subclass call.
   */
  @NonNull
  public final CenterButton plateIndustryTitleT1;

  @NonNull
  public final CenterButton plateIndustryTitleT10;

  @NonNull
  public final CenterButton plateIndustryTitleT11;

  @NonNull
  public final CenterButton plateIndustryTitleT2;

  @NonNull
  public final CenterButton plateIndustryTitleT3;

  @NonNull
  public final CenterButton plateIndustryTitleT4;

  @NonNull
  public final CenterButton plateIndustryTitleT5;

  @NonNull
  public final CenterButton plateIndustryTitleT6;

  @NonNull
  public final CenterButton plateIndustryTitleT7;

  @NonNull
  public final CenterButton plateIndustryTitleT8;

  @NonNull
  public final CenterButton plateIndustryTitleT9;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ImageView titleSearch;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The view parameters
   * are assigned to the same-named fields by position, and many share a type. Passing two of them
   * in the wrong order would still compile but point fields at the wrong views.
   */
  protected PlateIndustryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHorizontalScrollView headerScrollView, LinearLayout linearRoot,
      RelativeLayout plateIndustryDetailHeaaderRL, TextView plateIndustryDetailHuanshou,
      TextView plateIndustryDetailKaipan, ListView plateIndustryDetailList,
      TextView plateIndustryDetailNumber, RelativeLayout plateIndustryDetailRL,
      TextView plateIndustryDetailUp, TextView plateIndustryDetailUp2,
      TextView plateIndustryDetailZuidi, TextView plateIndustryDetailZuigao,
      CenterButton plateIndustryTitleT1, CenterButton plateIndustryTitleT10,
      CenterButton plateIndustryTitleT11, CenterButton plateIndustryTitleT2,
      CenterButton plateIndustryTitleT3, CenterButton plateIndustryTitleT4,
      CenterButton plateIndustryTitleT5, CenterButton plateIndustryTitleT6,
      CenterButton plateIndustryTitleT7, CenterButton plateIndustryTitleT8,
      CenterButton plateIndustryTitleT9, ImageView titleBack, ImageView titleSearch,
      TextView titleText) {
    // The base class must be set up first. PlateIndustryDetailBindingImpl passes 0 here, so no
    // observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerScrollView = headerScrollView;
    this.linearRoot = linearRoot;
    this.plateIndustryDetailHeaaderRL = plateIndustryDetailHeaaderRL;
    this.plateIndustryDetailHuanshou = plateIndustryDetailHuanshou;
    this.plateIndustryDetailKaipan = plateIndustryDetailKaipan;
    this.plateIndustryDetailList = plateIndustryDetailList;
    this.plateIndustryDetailNumber = plateIndustryDetailNumber;
    this.plateIndustryDetailRL = plateIndustryDetailRL;
    this.plateIndustryDetailUp = plateIndustryDetailUp;
    this.plateIndustryDetailUp2 = plateIndustryDetailUp2;
    this.plateIndustryDetailZuidi = plateIndustryDetailZuidi;
    this.plateIndustryDetailZuigao = plateIndustryDetailZuigao;
    this.plateIndustryTitleT1 = plateIndustryTitleT1;
    this.plateIndustryTitleT10 = plateIndustryTitleT10;
    this.plateIndustryTitleT11 = plateIndustryTitleT11;
    this.plateIndustryTitleT2 = plateIndustryTitleT2;
    this.plateIndustryTitleT3 = plateIndustryTitleT3;
    this.plateIndustryTitleT4 = plateIndustryTitleT4;
    this.plateIndustryTitleT5 = plateIndustryTitleT5;
    this.plateIndustryTitleT6 = plateIndustryTitleT6;
    this.plateIndustryTitleT7 = plateIndustryTitleT7;
    this.plateIndustryTitleT8 = plateIndustryTitleT8;
    this.plateIndustryTitleT9 = plateIndustryTitleT9;
    this.titleBack = titleBack;
    this.titleSearch = titleSearch;
    this.titleText = titleText;
  }

  /**
   * Uses DataBindingUtil's default component. root supplies layout parameters and becomes the
   * parent only when attachToRoot is true.
   */
  @NonNull
  public static PlateIndustryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static PlateIndustryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces plate_industry_detail
    // whatever component is given; component may be null.
    return ViewDataBinding.<PlateIndustryDetailBinding>inflateInternal(inflater, R.layout.plate_industry_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PlateIndustryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, so the root view gets no
    // parent layout parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static PlateIndustryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlateIndustryDetailBinding>inflateInternal(inflater, R.layout.plate_industry_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from plate_industry_detail instead of inflating a new one.
   */
  public static PlateIndustryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingComponent)
   */
  @Deprecated
  public static PlateIndustryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from plate_industry_detail.
    return (PlateIndustryDetailBinding)bind(component, view, R.layout.plate_industry_detail);
  }
}
