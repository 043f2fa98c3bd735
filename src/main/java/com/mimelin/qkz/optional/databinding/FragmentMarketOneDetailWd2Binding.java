/*
 * Exposes the two ListViews of the fragment_market_one_detail_wd2 layout as final fields that the
 * subclass constructor sets once. The static inflate builds the tree without a parent and returns
 * the concrete binding.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mimelin.qkz.optional.R;

public abstract class FragmentMarketOneDetailWd2Binding extends ViewDataBinding {
  @NonNull
  public final ListView wdListView;

  @NonNull
  public final ListView wdListView2;

  /**
   * The first ListView parameter is wd_list_view and the second is wd_list_view2, matching slots 1
   * and 2 of the subclass table.
   */
  protected FragmentMarketOneDetailWd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView wdListView,
      ListView wdListView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wdListView = wdListView;
    this.wdListView2 = wdListView2;
  }

  @NonNull
  public static FragmentMarketOneDetailWd2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMarketOneDetailWd2Binding>inflateInternal(inflater, R.layout.fragment_market_one_detail_wd2, null, false, DataBindingUtil.getDefaultComponent());
  }
}
