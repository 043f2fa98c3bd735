/*
 * Lists dividend records for a stock from the sticky GBFHFHKGChangeEvent. The handler rebuilds the
 * static dataList, assigns it to SurveyDividendAdapter's static field and refreshes the adapter
 * created in onCreateView.
 */
package com.mimelin.qkz.optional.activity.detail;

import LIGHTINGF10.F10Data;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mimelin.qkz.mylibrary.common.f10event.GBFHFHKGChangeEvent;
import com.mimelin.qkz.optional.adapter.SurveyDividendAdapter;
import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailSurveyDividendBinding;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SurveyDividendFragment extends SupportFragment {
    private FragmentMarketOneDetailSurveyDividendBinding binding;
    /**
     * This list is static, so every instance of this fragment shares it, and the adapter is
     * constructed around the same list.
     */
    public static ArrayList<F10Data.F10GbfhFhkg> dataList = new ArrayList<>();//数据
    private SurveyDividendAdapter adapter;//适配

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMarketOneDetailSurveyDividendBinding.inflate(inflater);

        adapter = new SurveyDividendAdapter(_mActivity, dataList);
        binding.xlistViewDividend.setAdapter(adapter);
        // Registration comes after the adapter because a sticky event is delivered inside
        // register() and the handler refreshes the adapter.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    //回调,刷新数据
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onDataCallback(GBFHFHKGChangeEvent event) {

        List<F10Data.F10GbfhFhkgOutput> tempDataList = event.getDataList();
        dataList.clear();

        // Walks the outputs backwards and inserts each one at index 0, which keeps the event's
        // order. For outputs A, B and C it inserts C, then B before it, then A, giving A, B, C.
        // Only the first record of each output is kept, and an empty event leaves the list empty.
        for (int i = tempDataList.size() - 1; i >= 0; i--) {
            F10Data.F10GbfhFhkgOutput model = tempDataList.get(i);
            dataList.add(0, model.getData(0));
        }
        SurveyDividendAdapter.dataList = dataList;
        adapter.notifyDataSetChanged();

    }
}
