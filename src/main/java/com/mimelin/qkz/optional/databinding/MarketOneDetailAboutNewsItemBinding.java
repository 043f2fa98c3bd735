/*
 * Holds the views of the market_one_detail_about_news_item layout: a CircleImageView, a
 * RelativeLayout and four TextViews. It also offers a static inflate that creates a fresh instance
 * from that layout resource.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mimelin.qkz.optional.R;
import com.weldenia.common.widget.CircleImageView;

public abstract class MarketOneDetailAboutNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivTeacherLogo;

  @NonNull
  public final RelativeLayout rlItemview;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserLabal;

  protected MarketOneDetailAboutNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivTeacherLogo,
      RelativeLayout rlItemview,
      TextView tvAbstract,
      TextView tvTeacherName,
      TextView tvTitle,
      TextView tvUserLabal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeacherLogo = ivTeacherLogo;
    this.rlItemview = rlItemview;
    this.tvAbstract = tvAbstract;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
    this.tvUserLabal = tvUserLabal;
  }

  /**
   * Inflates the layout through the default DataBindingUtil component, with no parent and without
   * attaching it. The caller must add the returned root view to a container itself. Because no
   * parent is given, the layout parameters declared on the root element are not applied during
   * inflation.
   */
  @NonNull
  public static MarketOneDetailAboutNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketOneDetailAboutNewsItemBinding>inflateInternal(inflater, R.layout.market_one_detail_about_news_item, null, false, DataBindingUtil.getDefaultComponent());
  }
}
