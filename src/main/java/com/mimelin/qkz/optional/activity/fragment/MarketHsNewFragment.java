/*
 * Hosts a market page inside a pull-to-refresh SpringView. It holds a top summary fragment, three
 * LayoutMarketHotNewFragment sections built with the keys "industry6", "concept6" and "theme6",
 * and a LayoutMarketZhangFuNewFragment card. Pulling down posts a MarketHsRefreshEvent, which
 * child fragments such as the ZhangFu card answer by re-requesting their data.
 */
package com.mimelin.qkz.optional.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.liaoinstan.springview.widget.SpringView;
import com.mimelin.qkz.mylibrary.common.event.MarketHsRefreshEvent;
import com.mimelin.qkz.mylibrary.widget.PullToRefreshHeader;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.databinding.FragmentMarketHsNewBinding;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketHsNewFragment extends SupportFragment {
    private static final String TAG = MarketHsNewFragment.class.getName();
    private LayoutMarketHotNewFragment fragment01, fragment02, fragment03;
    private FragmentMarketHsNewBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_hs_new, container, false);
        EventBus.getDefault().register(this);

        initView();
        initData();
        return binding.getRoot();
    }

    private void initView() {
        // Supplies the custom pull-down header drawn while refreshing.
        binding.springView.setHeader(new PullToRefreshHeader());
        binding.springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // This fragment does not reload anything itself; the broadcast event makes
                // subscribed children send fresh requests.
                EventBus.getDefault().post(new MarketHsRefreshEvent());
                initData();
                // The refresh indicator closes immediately after the event is posted, without
                // waiting for any reply.
                binding.springView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {

            }
        });

        MarketNewTopFragment marketHsTopFragment = new MarketNewTopFragment();

        /*  行业板块 */
        fragment01 = new LayoutMarketHotNewFragment();
        // Each section gets its key through the Bundle built by getBundle.
        fragment01.setArguments(LayoutMarketHotNewFragment.getBundle("industry6"));

        /*  概念板块 */
        fragment02 = new LayoutMarketHotNewFragment();
        fragment02.setArguments(LayoutMarketHotNewFragment.getBundle("concept6"));

        /*  题材 */
        fragment03 = new LayoutMarketHotNewFragment();
        fragment03.setArguments(LayoutMarketHotNewFragment.getBundle("theme6"));


        // Only the top container is checked. When it is already filled, the instances created
        // above are never added.
        if (getChildFragmentManager().findFragmentById(binding.hsTop.getId()) != null) {
            return;
        }

        // The top fragment uses commit, which throws if state has already been saved. The other
        // children use commitAllowingStateLoss, which does not throw.
        getChildFragmentManager().beginTransaction().add(binding.hsTop.getId(), marketHsTopFragment).
                commit();

        // Marks the top fragment visible straight away, since it is not shown inside a pager.
        marketHsTopFragment.setUserVisibleHint(true);

        getChildFragmentManager().beginTransaction().add(binding.hsHot1.getId(), fragment01).
                commitAllowingStateLoss();

        getChildFragmentManager().beginTransaction().add(binding.hsHot2.getId(), fragment02).
                commitAllowingStateLoss();

        getChildFragmentManager().beginTransaction().add(binding.hsHot3.getId(), fragment03).
                commitAllowingStateLoss();

        // Each child is added in its own transaction, and new instances are added only when no
        // children were restored.
        LayoutMarketZhangFuNewFragment hsZuidifenFragment = new LayoutMarketZhangFuNewFragment();
        getChildFragmentManager().beginTransaction().add(binding.hsHot4.getId(), hsZuidifenFragment).
                commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    private void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {

    }
}
