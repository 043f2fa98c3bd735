/*
 * Integer ids for the bindable property names used by data binding in this module. Each id matches
 * the name stored under the same key in DataBinderMapperImpl's InnerBrLookup, so the two tables
 * must change together.
 */
package com.mimelin.qkz;

/**
 * CAUTION: Do not modify this file. This is a generated file that will be overwritten! 警告：请勿修改此文件。它是一个自动生成的文件，即将被重新覆写
 */
public class BR {
  /**
   * In data binding, id 0 means every property changed, not one named property.
   */
  public static final int _all = 0;

  public static final int isChecked = 1;

  public static final int leftImage = 2;

  public static final int leftText = 3;

  public static final int listener = 4;

  public static final int onClickListener = 5;

  public static final int radioButtonLeftMargin = 6;

  public static final int radioButtonRightMargin = 7;

  public static final int radioButtonWidth = 8;

  public static final int rightImage = 9;

  public static final int rightText = 10;

  public static final int showCloseBtn = 11;

  public static final int showTitle = 12;

  public static final int title = 13;

  public static final int titleBarText = 14;

  public static final int titleBg = 15;

  public static final int titleViewModel = 16;

  public static final int viewmodel = 17;
}
