/*
 * Financial report list on the watchlist screen. Each view creation inflates the layout into the
 * container without attaching it, binds a newly created view model and passes that model to
 * BaseFragment's addLifeCycleListener. The fragment keeps no reference to the model.
 */
package com.mimelin.qkz.optional.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mimelin.qkz.mylibrary.base.BaseFragment;
import com.mimelin.qkz.optional.databinding.FragmentOptionalReportListBinding;
import com.mimelin.qkz.optional.viewmodel.OptionalReportListViewModel;

/**
 * 自选 财报列表
 */
public class OptionalReportListFragment extends BaseFragment {

    private FragmentOptionalReportListBinding mBinding;

    public OptionalReportListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentOptionalReportListBinding.inflate(inflater,container,false);
        initView();
        return mBinding.getRoot();
    }

    private void initView(){
        // Held only locally; the binding and the lifecycle listener registration are the model's
        // only owners here.
        OptionalReportListViewModel viewModel = new OptionalReportListViewModel();
        mBinding.setViewmodel(viewModel);
        addLifeCycleListener(viewModel);
    }
}
