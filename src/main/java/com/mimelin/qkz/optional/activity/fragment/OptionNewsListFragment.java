/*
 * Shows a news list by binding the layout to an OptionalNewsListViewModel created when the view is
 * built.
 */
package com.mimelin.qkz.optional.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mimelin.qkz.mylibrary.base.BaseFragment;
import com.mimelin.qkz.optional.databinding.FragmentOptionalNewsListBinding;
import com.mimelin.qkz.optional.viewmodel.OptionalNewsListViewModel;

/**
 * 自选股->资讯->资讯列表
 */
public class OptionNewsListFragment extends BaseFragment {

    private FragmentOptionalNewsListBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        mBinding = FragmentOptionalNewsListBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        // The view model is held only by the binding and the lifecycle listener, not by a field.
        OptionalNewsListViewModel viewModel = new OptionalNewsListViewModel();
        mBinding.setViewmodel(viewModel);
        addLifeCycleListener(viewModel);
    }
}
