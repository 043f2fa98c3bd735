/*
 * Integer ids of the bindable properties used by this module's layouts. The mapper's BR lookup
 * maps the same numbers back to names, and the ids are not contiguous.
 */
package com.mimelin.qkz.mylibrary;

public class BR {
  public static final int _all = 0;

  public static final int leftImage = 2;

  public static final int leftText = 3;

  public static final int rightImage = 9;

  public static final int rightText = 10;

  public static final int showCloseBtn = 11;

  public static final int showTitle = 12;

  public static final int title = 13;

  public static final int titleBg = 15;

  public static final int viewmodel = 17;
}
