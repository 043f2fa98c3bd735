/*
 * Shows company name, industry and main business from the sticky GsgkChangeEvent. The binding is
 * inflated before register(), because a pending sticky event is delivered during registration and
 * the handler writes to the binding. Unregistering in onDestroyView stops events from reaching a
 * view that no longer exists.
 */
package com.mimelin.qkz.optional.activity.detail;

import LIGHTINGF10.F10Data;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mimelin.qkz.mylibrary.common.f10event.GsgkChangeEvent;
import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailSurveySummaryBinding;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SurveySummaryFragment extends SupportFragment {

    private FragmentMarketOneDetailSurveySummaryBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentMarketOneDetailSurveySummaryBinding.inflate(inflater);
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onDataCallback(GsgkChangeEvent dataChangeEvent) {
        // Only the first element is read; an empty list throws.
        F10Data.F10GsgkOutput data = dataChangeEvent.getDataList().get(0);

        binding.marketOneDetail1SurveySummaryGsmcTv.setText(data.getGsmc());
        binding.marketOneDetail1SurveySummaryHyTv.setText(data.getSshy());
        binding.marketOneDetail1SurveySummaryZyywTv.setText(data.getZyfw());
    }
}
