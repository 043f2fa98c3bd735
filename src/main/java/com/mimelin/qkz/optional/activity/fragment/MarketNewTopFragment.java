/*
 * Shows the market page's top summary by binding the layout to a MarketNewTopViewModel created
 * when the view is built.
 */
package com.mimelin.qkz.optional.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mimelin.qkz.mylibrary.base.BaseFragment;
import com.mimelin.qkz.optional.databinding.LayoutMarketNewTopBinding;
import com.mimelin.qkz.optional.viewmodel.MarketNewTopViewModel;

/**
 * 说明：行情 沪深页 两市成交量、指数
 */
public class MarketNewTopFragment extends BaseFragment {

    private LayoutMarketNewTopBinding mBinding;
    private MarketNewTopViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        mBinding = LayoutMarketNewTopBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        viewModel = new MarketNewTopViewModel();
        mBinding.setViewmodel(viewModel);
        // The view model is bound to the layout first, then handed to BaseFragment's
        // addLifeCycleListener.
        addLifeCycleListener(viewModel);
    }
}
