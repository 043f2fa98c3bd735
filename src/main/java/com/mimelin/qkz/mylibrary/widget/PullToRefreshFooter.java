/*
 * SpringView footer that reuses the header layout, relabels its text and drives the layout's frame
 * animation. getView caches the AnimationDrawable, which the later callbacks stop and start.
 */
package com.mimelin.qkz.mylibrary.widget;

import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.liaoinstan.springview.container.BaseHeader;
import com.mimelin.qkz.mylibrary.R;

/**
 * SpringView pull-up footer: the header's look with a load-more text.
 */
public class PullToRefreshFooter extends BaseHeader {
    private AnimationDrawable iconLoading;

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.pull_to_refresh_header, viewGroup, false);
        ((TextView) view.findViewById(R.id.refresh_header_text)).setText("加载更多");
        // The header_img background must be an AnimationDrawable or this cast fails. The callbacks
        // below use the cached drawable, so getView must run before them.
        iconLoading = (AnimationDrawable) view.findViewById(R.id.header_img).getBackground();
        return view;
    }

    @Override
    public void onPreDrag(View rootView) {
        // Stops the animation at the start of each drag.
        iconLoading.stop();
    }

    @Override
    public void onDropAnim(View rootView, int dy) {
    }

    @Override
    public void onLimitDes(View rootView, boolean upORdown) {
        // The animation starts only when upORdown is false; a true value leaves it as it was.
        if (!upORdown) {
            iconLoading.start();
        }
    }

    @Override
    public void onStartAnim() {
    }

    @Override
    public void onFinishAnim() {
    }
}
