/*
 * Shows a market list ranked on "ZhangFu" with the ascending flag set to false. Every resume sends
 * a request tagged "ZhangDieFragment02". The reply arrives as a sticky HotIndustryEvent, and a
 * matching tag replaces the adapter's list. Registration happens in onCreateView and ends in
 * onDestroyView. Because the subscription is sticky, the last event posted before registration is
 * delivered right away, so an earlier list can appear before the new reply.
 */
package com.mimelin.qkz.optional.activity.fragment;

import LIGHTINGPHP.Lightingphp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mimelin.qkz.mylibrary.common.eventplus.HotIndustryEvent;
import com.mimelin.qkz.mylibrary.common.interfaces.StockInterface;
import com.mimelin.qkz.optional.adapter.LayoutMarketZhangFuAdapter;
import com.mimelin.qkz.optional.databinding.FragmentListviewBinding;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * a股跌幅榜
 */
public class ZhangDieFragment02 extends SupportFragment {


    private FragmentListviewBinding binding;
    /**
     * Empty list given to the adapter at construction; replies replace adapter.listData directly,
     * so this field is never updated.
     */
    private List<Lightingphp.StkData> entityList = new ArrayList<>();
    private LayoutMarketZhangFuAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentListviewBinding.inflate(inflater);

        initView();

        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    private void initView(){
        adapter = new LayoutMarketZhangFuAdapter(entityList, _mActivity);
        binding.fragmentListView.setAdapter(adapter);

        binding.name.setText("名称代码");
        binding.price.setText("最新价");
        binding.zhang.setText("涨幅");

    }

    /**
     * Sticky delivery means an event posted while this view was not registered still reaches it on
     * registration.
     */
    @Subscribe(priority = 0,sticky = true,threadMode = ThreadMode.MAIN)
    public void onQuoteBKHYStkDataCallback(HotIndustryEvent events) {
        // Filtered by tag because ZhangDieFragment01 receives the same event type with its own
        // tag.
        if (events.getTag().equals("ZhangDieFragment02")) {
            adapter.listData = events.getRepDataQuoteStkDataList();
            // A full refresh is needed because the adapter now points at a different list object.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same request as ZhangDieFragment01 except for the false flag and this fragment's tag,
        // which routes the reply back here.
        StockInterface.getMarketZhangDieData(-1,100,"ZhangFu",false,"ZhangDieFragment02");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onCreateView.
        EventBus.getDefault().unregister(this);

    }
}
