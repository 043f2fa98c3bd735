/*
 * Passes a bound float to a ChartsWatchView as its rotation and to a TaskProcessLayout as its
 * current rate.
 */
package com.mimelin.qkz.optional.binding.widget;

import com.mimelin.qkz.mylibrary.widget.ChartsWatchView;
import com.mimelin.qkz.mylibrary.widget.TaskProcessLayout;

public class ViewBindingAdapter {



    public static void bindWatchChartsViewRotation(ChartsWatchView view,float rotation) {

        view.setWatchRotation(rotation);

    }


    public static void bindTaskProcessLayoutData(TaskProcessLayout taskProcessLayout,float data){
        taskProcessLayout.setCurRate(data);
    }
}
