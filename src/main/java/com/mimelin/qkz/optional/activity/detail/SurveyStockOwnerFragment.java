/*
 * Fills the share-capital and shareholder panel from the sticky GbfhGbgkChangeEvent, and opens
 * Top10StockOwnerActivity when the top-ten row is tapped. The binding is inflated before
 * register(), because a pending sticky event is delivered during registration and the handler
 * writes to the binding.
 */
package com.mimelin.qkz.optional.activity.detail;

import LIGHTINGF10.F10Data;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mimelin.qkz.mylibrary.common.f10event.GbfhGbgkChangeEvent;
import com.mimelin.qkz.optional.activity.Top10StockOwnerActivity;
import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailSurveyStockownerBinding;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SurveyStockOwnerFragment extends SupportFragment {
    private FragmentMarketOneDetailSurveyStockownerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMarketOneDetailSurveyStockownerBinding.inflate(inflater);
        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onDataCallback(GbfhGbgkChangeEvent event) {
        //股东和股本数据
        F10Data.F10GbfhGbgkOutput dataModel = event.getDataList().get(0);
        // Only the first output and its first record are read; if either list is empty, this
        // throws.
        F10Data.F10GbfhGbgk model = dataModel.getDataList().get(0);

        // Share counts are printed with two decimals and a 万股 suffix, so 12345.678 becomes
        // 12345.68万股. String.format uses the default locale, which decides the decimal separator.
        binding.marketOneDetail1SurveySotckownerZgbTv.setText(String.format("%.02f万股", model.getZgb()));  //总股本
        binding.marketOneDetail1SurveySotckownerLtgbTv.setText(String.format("%.02f万股", model.getZltgb()));//流通股本
        // %d needs an integral value from getGdrs; a floating-point value would throw
        // IllegalFormatConversionException.
        binding.marketOneDetail1SurveySotckownerGdrsTv.setText(String.format("%d", model.getGdrs()));       //股东人数
        binding.marketOneDetail1SurveySotckownerDydgdTv.setText(String.format("%s", model.getKggd()));      //第一大股东
        // %% prints a literal percent sign, so 12.5 shows as 12.50%.
        binding.marketOneDetail1SurveySotckownerQszbTv.setText(String.format("%.02f%%", model.getQsdgdbl()));//前10大股东总持仓比例

        // The listener is set again on each event, replacing the previous one, so the row becomes
        // clickable only after the first data arrives.
        binding.marketOneDetail1SurveySotckownerQsmxRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Top10StockOwnerActivity.class));
            }
        });
    }
}
