/*
 * Contract for keeping several CustomHorizontalScrollView instances in step: it records the
 * touched view, reports it, and scrolls the others.
 */
package com.mimelin.qkz.optional.widget;

public interface CustomHorizontalScrollListener {

    //设置第一个滚动的View
    public void setFirstScrollView(CustomHorizontalScrollView view);

    //获取第一个滚动的View
    public CustomHorizontalScrollView getFirstScrollView();

    //滚动别的滚动条
    public void scrollOtherView(int l, int t, int oldl, int oldt);

}
