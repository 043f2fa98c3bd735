/*
 * Configures an UltraViewPager from binding attributes and sets its adapter. multiScreen,
 * maxHeight, leftMargin and rightMargin are unboxed, so they must be non-null, while
 * isInfiniteLoop, autoMeasureHeight, transformer and listener are applied only when present.
 */
package com.mimelin.qkz.optional.binding.viewpager;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.weldenia.common.BaseApplication;
import com.tmall.ultraviewpager.UltraViewPager;

public class ViewBindingAdapter {

    public static void bindUltraViewPager(UltraViewPager ultraViewPager, UltraViewPager.ScrollMode scrollMode, Float multiScreen,
                                          Double itemRatio, Float ratio, Boolean isInfiniteLoop, Integer maxHeight,
                                          Boolean autoMeasureHeight,
                                          Integer leftMargin, Integer rightMargin,
                                          ViewPager.PageTransformer transformer,
                                          ViewPager.OnPageChangeListener pageChangeListener) {

        ultraViewPager.setScrollMode(scrollMode);
        //单页面显示
        if(multiScreen > 0 && multiScreen <= 1){

        }else{
            // Reached for values of 0, below 0 or above 1; values in (0, 1] leave the multi-screen
            // setting unchanged.
            ultraViewPager.setMultiScreen(multiScreen);
        }
        //以下是按1:ratio的比例截取显示
        ultraViewPager.setItemRatio(itemRatio);
        ultraViewPager.setRatio(ratio);
        if(isInfiniteLoop != null){
            ultraViewPager.setInfiniteLoop(isInfiniteLoop);
        }
        //设置最大高度
        if(maxHeight > 0){
            // maxHeight is a dimension resource id, converted to pixels.
            ultraViewPager.setMaxHeight((int) BaseApplication.getContext().getResources().getDimension(maxHeight));
        }
        if(autoMeasureHeight != null){
            ultraViewPager.setAutoMeasureHeight(autoMeasureHeight);
        }
        // Each margin is a dimension resource id; 0 or less gives 0 px.
        ultraViewPager.setScrollMargin(leftMargin > 0 ? (int) BaseApplication.getContext().getResources().getDimension(leftMargin) : 0,
                rightMargin > 0 ?  (int) BaseApplication.getContext().getResources().getDimension(rightMargin): 0);
        if(transformer != null)
        ultraViewPager.setPageTransformer(false,transformer);

        if(pageChangeListener != null)
            ultraViewPager.setOnPageChangeListener(pageChangeListener);

    }



    public static void bindUltraViewPagerScrollModle(UltraViewPager ultraViewPager,PagerAdapter staggeredPagerAdapter){

        // A null adapter leaves any current adapter in place.
        if(staggeredPagerAdapter != null)
            ultraViewPager.setAdapter(staggeredPagerAdapter);
    }
}
