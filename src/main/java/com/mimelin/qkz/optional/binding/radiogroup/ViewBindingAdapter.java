/*
 * Rebuilds a RadioGroup with one data-bound tab per item view model, spacing the tabs with margins
 * and giving each item the shared click listener; a second helper sets a RadioButton's compound
 * drawables.
 */
package com.mimelin.qkz.optional.binding.radiogroup;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldenia.common.BaseApplication;
import com.mimelin.qkz.optional.BR;
import com.mimelin.qkz.optional.viewmodel.TabItemClickListener;
import com.mimelin.qkz.optional.viewmodel.TabItemViewModel;

import java.util.List;

public class ViewBindingAdapter {

    private static final String TAG = ViewBindingAdapter.class.getName();

    public static void bindTab(RadioGroup radioGroup, int res,
                               TabItemClickListener tabChangeListener,
                               List<? extends TabItemViewModel> items,
                               int marginSpacing,
                               float maxItemWidth) {
        // A null group or list leaves the existing tabs untouched.
        if (radioGroup == null || items == null) {
            return;
        }
        radioGroup.removeAllViews();

        float spacing = 0;
        if(marginSpacing > 0){
            // marginSpacing is a dimension resource id; half of it goes on each inner side so
            // neighbours add up to the full gap, e.g. 16 px gives first tab 16/8, middle tabs 8/8
            // and last tab 8/16.
            spacing = BaseApplication.getContext().getResources().getDimension(marginSpacing) / 2;
        }
        final int len = items.size();
        for (int i = 0; i < len; i++) {
            TabItemViewModel item = items.get(i);
            // Inflating against radioGroup without attaching gives the root
            // RadioGroup.LayoutParams, which the cast below depends on.
            ViewDataBinding mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(radioGroup.getContext()),
                    res, radioGroup, false);
            RadioGroup.LayoutParams params = (RadioGroup.LayoutParams) mDataBinding.getRoot().getLayoutParams();
            // With a single item this first-tab branch applies, so its right margin is half the
            // spacing.
            if(i == 0){
                params.leftMargin = (int) (spacing*2 + 0.5f);
                params.rightMargin = (int) (spacing + 0.5f);
            }else if(i == len -1){
                params.leftMargin = (int) (spacing + 0.5f);
                params.rightMargin = (int) (spacing*2 + 0.5f);
            }else {
                params.leftMargin = (int) (spacing + 0.5f);
                params.rightMargin = (int) (spacing + 0.5f);
            }
            if(maxItemWidth > 0){
                // Adding 0.5 before the cast rounds the width to the nearest pixel.
                params.width = (int) (maxItemWidth + 0.5f);
            }
            item.setListener(tabChangeListener);
            mDataBinding.setVariable(BR.viewmodel, item);
            radioGroup.addView(mDataBinding.getRoot());
        }
    }



    public static void bindTabCompoundDrawalbe(RadioButton radioButton, Drawable drawableLeft,Drawable drawableTop,Drawable drawableRight,Drawable drawableBottom) {
        // setCompoundDrawables draws with each drawable's current bounds, so the drawables need
        // their bounds set beforehand to show.
        radioButton.setCompoundDrawables(drawableLeft,drawableTop,drawableRight,drawableBottom);
    }
}
