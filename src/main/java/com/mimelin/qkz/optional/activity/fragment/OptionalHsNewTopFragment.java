/*
 * Top section of the watchlist screen. It inflates its layout into the container without attaching
 * it, creates a view model, binds it to the layout and hands it to addLifeCycleListener from
 * BaseFragment.
 */
package com.mimelin.qkz.optional.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mimelin.qkz.mylibrary.base.BaseFragment;
import com.mimelin.qkz.optional.databinding.LayoutOptionalHsTopBinding;
import com.mimelin.qkz.optional.viewmodel.OptionalHsNewTopViewModel;

/**
 * 自选 沪深页面顶部
 */
public class OptionalHsNewTopFragment extends BaseFragment {
    private LayoutOptionalHsTopBinding mBinding;
    /**
     * A new instance is made each time the view is created, so the binding never holds a model
     * from an earlier view.
     */
    private OptionalHsNewTopViewModel viewModel;

    public OptionalHsNewTopFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = LayoutOptionalHsTopBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();

    }

    private void initView() {
        viewModel = new OptionalHsNewTopViewModel();
        mBinding.setViewmodel(viewModel);
        addLifeCycleListener(viewModel);
    }
}
