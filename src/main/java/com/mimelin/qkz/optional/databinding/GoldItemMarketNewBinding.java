/*
 * Abstract ViewDataBinding subtype with no views of its own, built only through a protected
 * constructor that forwards three arguments unchanged.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GoldItemMarketNewBinding extends ViewDataBinding {
  protected GoldItemMarketNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
