/*
 * Holds typed references to four ListViews of a detail layout, each stored once in a final field
 * through the protected constructor. The static inflate builds the binding from
 * R.layout.fragment_market_one_detail_mx2 without attaching it to a parent.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mimelin.qkz.optional.R;

public abstract class FragmentMarketOneDetailMx2Binding extends ViewDataBinding {
  @NonNull
  public final ListView mxListView;

  @NonNull
  public final ListView mxListView2;

  @NonNull
  public final ListView mxListView2NoData;

  @NonNull
  public final ListView mxListViewNoData;

  protected FragmentMarketOneDetailMx2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView mxListView,
      ListView mxListView2,
      ListView mxListView2NoData,
      ListView mxListViewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mxListView = mxListView;
    this.mxListView2 = mxListView2;
    this.mxListView2NoData = mxListView2NoData;
    this.mxListViewNoData = mxListViewNoData;
  }

  @NonNull
  public static FragmentMarketOneDetailMx2Binding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and has no layout parent, so the caller must add getRoot() to
    // a container before it is shown.
    return ViewDataBinding.<FragmentMarketOneDetailMx2Binding>inflateInternal(inflater, R.layout.fragment_market_one_detail_mx2, null, false, DataBindingUtil.getDefaultComponent());
  }
}
