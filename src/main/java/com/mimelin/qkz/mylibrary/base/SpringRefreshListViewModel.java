/*
 * Acts as its own adapter binder for a multi-layout list. dataList holds the items, and each
 * item's getType picks the view type. Subclasses map that type to a layout resource and a binding
 * variable id.
 */
package com.mimelin.qkz.mylibrary.base;

import androidx.databinding.ObservableArrayList;

import com.mimelin.qkz.mylibrary.utils.AdapterBinder;

/**
 * 注释: 封装了上拉下拉刷新的recycle例表ViewModel (支持多布局)
 */
public abstract class SpringRefreshListViewModel extends SpringRefreshViewModel implements AdapterBinder<MultiTypeViewModel> {
    private static final String TAG = SpringRefreshListViewModel.class.getName();
    public ObservableArrayList<MultiTypeViewModel> dataList = new ObservableArrayList<>();

    protected abstract int bindLayoutVariable(MultiTypeViewModel viewModel, int itemViewType);

    protected abstract int itemLayoutResId(int itemViewType);

    @Override
    public int resId(int itemViewType) {
        return itemLayoutResId(itemViewType);
    }

    @Override
    public int bindingVariable(MultiTypeViewModel viewModel, int itemViewType) {
        return bindLayoutVariable(viewModel, itemViewType);
    }

    @Override
    public int itemViewType(int position) {
        // The position must be within dataList, or get throws IndexOutOfBoundsException.
        return dataList.get(position).getType();
    }
}
