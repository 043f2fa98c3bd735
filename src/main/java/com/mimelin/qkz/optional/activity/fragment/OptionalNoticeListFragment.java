/*
 * All-announcements list on the watchlist screen. Each view creation inflates the layout into the
 * container without attaching it, binds a newly created view model and passes that model to
 * BaseFragment's addLifeCycleListener. The fragment keeps no reference to the model.
 */
package com.mimelin.qkz.optional.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mimelin.qkz.mylibrary.base.BaseFragment;
import com.mimelin.qkz.optional.databinding.FragmentOptionalNoticeListBinding;
import com.mimelin.qkz.optional.viewmodel.OptionalNoticeListViewModel;

/**
 * 自选 全部公告
 */
public class OptionalNoticeListFragment extends BaseFragment {

    private FragmentOptionalNoticeListBinding mBinding;

    public OptionalNoticeListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentOptionalNoticeListBinding.inflate(inflater,container,false);
        initView();
        return mBinding.getRoot();
    }

    private void initView(){
        // Held only locally; the binding and the lifecycle listener registration are the model's
        // only owners here.
        OptionalNoticeListViewModel viewModel = new OptionalNoticeListViewModel();
        mBinding.setViewmodel(viewModel);
        addLifeCycleListener(viewModel);
    }
}
