/*
 * Gives each bindable property name its own int id, which binding code can use to refer to a
 * property. _all is 0 and the named properties are numbered 1 to 17 in alphabetical order.
 */
package com.mimelin.qkz.optional;

public class BR {
  /**
   * Zero is kept apart from the named properties, so it stands for all properties at once rather
   * than any single one.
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
