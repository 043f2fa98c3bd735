/*
 * Observable state for list item view models used in data binding: a first-item flag, a background
 * drawable and share-button visibility, which is shown by default. Subclasses still supply
 * getType.
 */
package com.mimelin.qkz.mylibrary.base;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public abstract class BaseItemViewModel extends BaseObservable implements MultiTypeViewModel {
    public ObservableBoolean isFirstItem = new ObservableBoolean();
    public ObservableField<Drawable> layoutBg = new ObservableField<>();
    public ObservableBoolean showShareBtn = new ObservableBoolean(true);
    protected String id;
}
