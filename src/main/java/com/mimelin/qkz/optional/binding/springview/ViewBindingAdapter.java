/*
 * Sets a SpringView's non-null header, footer and refresh listener, and ends refresh and load when
 * refreshFinish is true.
 */
package com.mimelin.qkz.optional.binding.springview;

import com.liaoinstan.springview.widget.SpringView;
import com.mimelin.qkz.mylibrary.widget.PullToRefreshFooter;
import com.mimelin.qkz.mylibrary.widget.PullToRefreshHeader;

public class ViewBindingAdapter {
    private static final String TAG = ViewBindingAdapter.class.getName();

    public static void bindSpringViewloadListener(SpringView springView,PullToRefreshHeader header, PullToRefreshFooter footer ,
                                                  SpringView.OnFreshListener listener,boolean refreshFinish) {
        if(header != null){
            springView.setHeader(header);
        }
        if(footer != null){
            springView.setFooter(footer);
        }
        if(listener != null)
        springView.setListener(listener);
        if(refreshFinish)
            springView.onFinishFreshAndLoad();
    }


}
