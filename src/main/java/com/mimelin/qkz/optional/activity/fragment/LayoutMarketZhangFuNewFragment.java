/*
 * Shows a collapsible card of "ZhangFu" stock data and keeps it current through EventBus.
 * onCreateView inflates the card, sets up the list, registers for events and sends the first
 * request tagged "LayoutMarketZhangFuFragment". A MarketHsRefreshEvent sends the same request
 * again. A HotIndustryEvent carrying that tag swaps the adapter's data. Registration lasts from
 * onCreateView until onDestroyView, so each recreated view registers exactly once.
 */
package com.mimelin.qkz.optional.activity.fragment;

import LIGHTINGPHP.Lightingphp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mimelin.qkz.mylibrary.common.event.MarketHsRefreshEvent;
import com.mimelin.qkz.mylibrary.common.eventplus.HotIndustryEvent;
import com.mimelin.qkz.mylibrary.common.interfaces.StockInterface;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.activity.ZhangDIeActivity;
import com.mimelin.qkz.optional.adapter.LayoutMarketZhangFuNewAdapter;
import com.mimelin.qkz.optional.databinding.LayoutMarketCardZhangdieNewBinding;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LayoutMarketZhangFuNewFragment extends SupportFragment {

    private LayoutMarketCardZhangdieNewBinding binding;
    /**
     * Only seeds the adapter at construction; later replies are assigned to adapter.listData, so
     * this list is not refreshed by callbacks.
     */
    private List<Lightingphp.StkData> entityList = new ArrayList<>();
    private LayoutMarketZhangFuNewAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_market_card_zhangdie_new, container, false);
        initView();
        // Registration comes before the request, so any reply posted after the call can reach this
        // fragment.
        EventBus.getDefault().register(this);
        // The tag string must match the one checked in onQuoteStkDataCallback, or replies are
        // ignored.
        StockInterface.getMarketZhangDieData(-1, 8, "ZhangFu", true, "LayoutMarketZhangFuFragment");
        return binding.getRoot();
    }

    private void initView() {
        adapter = new LayoutMarketZhangFuNewAdapter(entityList, _mActivity);
        binding.fragmentListview.setFocusable(false);

        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_head_zhangfu, null);
        // The header is added before setAdapter, which older ListView versions require.
        binding.fragmentListview.addHeaderView(headView);
        binding.fragmentListview.setAdapter(adapter);
        // Tapping the title toggles the list between VISIBLE and GONE and swaps the arrow icon to
        // match.
        binding.fragmentTitle.setOnClickListener(v -> {
            if (binding.fragmentListview.getVisibility() == View.GONE) {
                binding.ivTitleImage.setBackgroundResource(R.mipmap.icon_triangle_down);
                binding.fragmentListview.setVisibility(View.VISIBLE);
            } else {
                binding.ivTitleImage.setBackgroundResource(R.mipmap.icon_triangle_right);
                binding.fragmentListview.setVisibility(View.GONE);
            }
        });

        binding.llMore.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(_mActivity, ZhangDIeActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealRefreshEvent(MarketHsRefreshEvent event) {
        StockInterface.getMarketZhangDieData(-1, 8, "ZhangFu", true, "LayoutMarketZhangFuFragment");
    }

    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onQuoteStkDataCallback(HotIndustryEvent event) {
        // HotIndustryEvent is shared by several requesters, so only replies carrying this
        // fragment's request tag are applied.
        if (event.getTag().equals("LayoutMarketZhangFuFragment")) {
            adapter.listData = event.getRepDataQuoteStkDataList();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Empty handler for plain String events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {
    }
}
