/*
 * Holds the fixed view references of a detail screen: a back ImageView, a SmartRefreshLayout, a
 * ListView and a LinearLayout named courseNoData. The subclass passes them in once, and the final
 * fields never change after that.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MarketOneDetailAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout courseNoData;

  @NonNull
  public final ListView marketOneDetailAboutLv;

  @NonNull
  public final SmartRefreshLayout marketOneDetailAboutSrl;

  @NonNull
  public final ImageView titleBack;

  protected MarketOneDetailAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout courseNoData,
      ListView marketOneDetailAboutLv,
      SmartRefreshLayout marketOneDetailAboutSrl,
      ImageView titleBack) {
    // The base class receives the component, the root and the count of observed fields before the
    // four view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.courseNoData = courseNoData;
    this.marketOneDetailAboutLv = marketOneDetailAboutLv;
    this.marketOneDetailAboutSrl = marketOneDetailAboutSrl;
    this.titleBack = titleBack;
  }
}
