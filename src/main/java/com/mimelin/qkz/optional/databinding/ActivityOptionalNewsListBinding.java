/*
 * Abstract binding for a news list layout. It exposes its ViewPager and MagicIndicator as final
 * fields and declares no variables.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityOptionalNewsListBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager informationPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Stores the two views that the implementation takes from the mapped bindings array.
   */
  protected ActivityOptionalNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager informationPager,
      MagicIndicator magicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.informationPager = informationPager;
    this.magicIndicator = magicIndicator;
  }
}
