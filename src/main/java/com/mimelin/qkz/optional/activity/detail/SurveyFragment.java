/*
 * Hosts the company survey tabs. It asks F10Interface for four data sets for the stock code in its
 * arguments. It then creates the summary, shareholder and dividend child fragments and passes them
 * to FragmentTabAdapter, together with the container id and the radio group.
 */
package com.mimelin.qkz.optional.activity.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.weldenia.common.ui.adapter.FragmentTabAdapter;
import com.mimelin.qkz.optional.common.interfaces.F10Interface;
import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailSurveyBinding;

import java.util.ArrayList;
import java.util.List;

public class SurveyFragment extends Fragment {

    private FragmentMarketOneDetailSurveyBinding binding;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMarketOneDetailSurveyBinding.inflate(inflater);

        //请求数据
        String stockCode = getArguments().getString("stockCode");
        // The requests go out before the children exist. Each child subscribes with sticky = true,
        // so a result posted as a sticky event still reaches a child whose view is created later.
        F10Interface.getGsgk(stockCode);                // 公司概况
        F10Interface.getGbfhGbgk(stockCode);            // 股东和股本数据
        F10Interface.getGdjcSdltgd(stockCode);          // 最新前十大股东总持仓比例
        F10Interface.getGbfhFhkg(stockCode);            // 分红数据

        //添加Fragment
        SurveySummaryFragment surveySummaryFragment = new SurveySummaryFragment();
        fragments.add(surveySummaryFragment);
        SurveyStockOwnerFragment surveyStockOwnerFragment = new SurveyStockOwnerFragment();
        fragments.add(surveyStockOwnerFragment);
        SurveyDividendFragment surveyDividendFragment = new SurveyDividendFragment();
        fragments.add(surveyDividendFragment);

        // The adapter is only constructed; the instance is not kept.
        new FragmentTabAdapter(this, fragments, binding.marketOneDetailSurveyViewpager.getId(), binding.surveyRadioGroup);

        return binding.getRoot();
    }
}
