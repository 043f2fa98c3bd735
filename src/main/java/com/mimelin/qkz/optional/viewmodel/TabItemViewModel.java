/*
 * Bindable state for one tab: title, checked flag, click listener, and the width and side margins
 * of its radio button. Each setter stores its value and then calls notifyPropertyChanged with the
 * matching BR id, so that views bound to that property update. onItemClick forwards the id and
 * position fixed in the constructor to the current listener. The class is abstract, yet it
 * declares no abstract members of its own.
 */
package com.mimelin.qkz.optional.viewmodel;

import android.view.View;

import androidx.databinding.Bindable;

import com.mimelin.qkz.mylibrary.base.BaseItemViewModel;
import com.mimelin.qkz.optional.BR;

public abstract class TabItemViewModel extends BaseItemViewModel {
    /**
     * The getter is named getIsChecked, so data binding exposes this field as the isChecked
     * property, matching BR.isChecked.
     */
    private boolean isChecked;
    private String id;
    private int position;
    private TabItemClickListener listener;
    private String title;

    //radiobutton宽度
    private int radioButtonWidth;

    private int radioButtonLeftMargin;

    private int radioButtonRightMargin;

    public TabItemViewModel(String id, int position) {
        this.id = id;
        this.position = position;
    }

    public void onItemClick(View v) {
        // If no listener has been set, clicks are ignored.
        if (listener == null) {
            return;
        }
        listener.onTabItemClick(v, id, position);
    }
    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable()
    public TabItemClickListener getListener() {
        return listener;
    }

    public void setListener(TabItemClickListener listener) {
        this.listener = listener;
        notifyPropertyChanged(BR.listener);
    }

    @Override
    public int getType() {
        // Tabs use a single view type.
        return 0;
    }

    @Bindable()
    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
        notifyPropertyChanged(BR.isChecked);
    }

    @Bindable
    public int getRadioButtonWidth() {
        return radioButtonWidth;
    }

    public void setRadioButtonWidth(int radioButtonWidth) {
        this.radioButtonWidth = radioButtonWidth;
        notifyPropertyChanged(BR.radioButtonWidth);
    }

    @Bindable
    public int getRadioButtonLeftMargin() {
        return radioButtonLeftMargin;
    }

    public void setRadioButtonLeftMargin(int radioButtonLeftMargin) {
        this.radioButtonLeftMargin = radioButtonLeftMargin;
        notifyPropertyChanged(BR.radioButtonLeftMargin);
    }

    @Bindable
    public int getRadioButtonRightMargin() {
        return radioButtonRightMargin;
    }

    public void setRadioButtonRightMargin(int radioButtonRightMargin) {
        this.radioButtonRightMargin = radioButtonRightMargin;
        notifyPropertyChanged(BR.radioButtonRightMargin);
    }
}
