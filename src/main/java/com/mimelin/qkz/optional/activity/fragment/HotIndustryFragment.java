/*
 * Shows a pull-to-refresh list of industry sectors sorted by ZhangFu, driven entirely by
 * HotIndustryEvent replies on the EventBus. Each refresh or load more sends a tagged request. The
 * subscriber turns the returned rows into MarketHotEntity items and, for each row, sends a leader
 * request whose tag ends with that row's absolute index. When a leader reply arrives, the index is
 * parsed back out to fill that row's sub code, name, price and ZhangFu. The adapter holds the same
 * list, so it is redrawn after each update.
 */
package com.mimelin.qkz.optional.activity.fragment;

import LIGHTINGPHP.Lightingphp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.liaoinstan.springview.widget.SpringView;
import com.mimelin.qkz.mylibrary.common.eventplus.HotIndustryEvent;
import com.mimelin.qkz.mylibrary.common.interfaces.StockInterface;
import com.mimelin.qkz.mylibrary.entity.MarketHotEntity;
import com.mimelin.qkz.mylibrary.utils.ViewUtil;
import com.mimelin.qkz.mylibrary.widget.PullToRefreshFooter;
import com.mimelin.qkz.mylibrary.widget.PullToRefreshHeader;
import com.mimelin.qkz.optional.adapter.HotIndustryAdapter;
import com.mimelin.qkz.optional.databinding.FragmentListviewBinding;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotIndustryFragment extends SupportFragment implements SpringView.OnFreshListener {

    private FragmentListviewBinding binding;
    /**
     * Used as the outgoing tag and as the reply filter. Only replies tagged with the current value
     * are taken, so a reply from an older refresh or load more is ignored.
     */
    private String type = "HotIndustryFragment";
    private List<MarketHotEntity> entityList = new ArrayList<MarketHotEntity>();
    private HotIndustryAdapter adapter;
    /**
     * Row count on refresh, start offset on load more.
     */
    private int skipPosition = 0;
    /**
     * Base added to each loop index for the child tags. With 20 rows already kept, a load more
     * tags its children 20, 21, and so on.
     */
    private int total = 20;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // initView runs first because onRefresh reads the adapter's list.
        binding = FragmentListviewBinding.inflate(inflater);
        initView();
        // Registered before the first request. A sticky event posted earlier is delivered at once
        // and is used only if its tag matches.
        EventBus.getDefault().register(this);
        onRefresh();

        return binding.getRoot();
    }

    private void initView() {
        // Shares entityList with the adapter instead of copying it.
        adapter = new HotIndustryAdapter(entityList, _mActivity);
        binding.fragmentListView.setAdapter(adapter);
        binding.fragmentSpringView.setListener(this);
        binding.fragmentSpringView.setType(SpringView.Type.FOLLOW);
        binding.fragmentSpringView.setHeader(new PullToRefreshHeader());
        binding.fragmentSpringView.setFooter(new PullToRefreshFooter());
    }

    /**
     * Main-thread delivery keeps every list and adapter change on the UI thread.
     */
    @Subscribe(priority = 0, sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuoteBKHYStkDataCallback(HotIndustryEvent reqStkDataEvent) {

        // Under the refresh tag the list and total are reset to 0 before rebuilding. Under the
        // load-more tag the rows are appended after the existing ones.
        if (reqStkDataEvent.getTag().equals(type)) {
            if (!type.contains("_onLoadmore")) {
                entityList.clear();
                total = 0;
            }
            for (int i = 0; i < reqStkDataEvent.getRepDataQuoteStkDataList().size(); i++) {
                Lightingphp.StkData mRepDataQuoteStkData = reqStkDataEvent.getRepDataQuoteStkDataList().get(i);

                MarketHotEntity marketHotEntity = new MarketHotEntity();
                marketHotEntity.setTitleName(mRepDataQuoteStkData.getZhongWenJianCheng());
                marketHotEntity.setTitleCode(mRepDataQuoteStkData.getObj());
                marketHotEntity.setTitleZhangFu(mRepDataQuoteStkData.getZhangFu());
                // Added before its leader request so that index total + i is already valid. The
                // request drops the first two characters of the code.
                entityList.add(marketHotEntity);
                //请求龙头
                StockInterface.getHotTopzhangfu(mRepDataQuoteStkData.getObj().substring(2), -1, 1, "ZhangFu", true, type + "child" + (total + i));
            }
            adapter.listData = entityList;
            adapter.notifyDataSetChanged();
        }
        // Leader reply. For example, "HotIndustryFragmentchild4" parses to row 4, and only the
        // first element of the reply is read.
        if (reqStkDataEvent.getTag().contains(type + "child")) {
            int position = Integer.parseInt(reqStkDataEvent.getTag().substring((type + "child").length()));
            entityList.get(position).setSubCode(reqStkDataEvent.getRepDataQuoteStkDataList().get(0).getObj());
            entityList.get(position).setSubName(reqStkDataEvent.getRepDataQuoteStkDataList().get(0).getZhongWenJianCheng());
            entityList.get(position).setSubPrice(reqStkDataEvent.getRepDataQuoteStkDataList().get(0).getZuiXinJia());
            entityList.get(position).setSubZhangFu(reqStkDataEvent.getRepDataQuoteStkDataList().get(0).getZhangFu());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with the register in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Re-requests all rows currently shown, with a minimum of 20. For example, 33 rows request
        // 33, and 8 rows request 20.
        if (adapter.listData.size() > 20) {
            skipPosition = adapter.listData.size();
        } else {
            skipPosition = 20;
        }
        // Restores the plain tag so the reply replaces the list.
        type = "HotIndustryFragment";
        total = adapter.listData.size();
        // Passes false here, where the concept and theme lists pass true.
        StockInterface.getHotIndustryData(-1, skipPosition, "ZhangFu", false, type);
        // The indicator closes as soon as the request is sent.
        ViewUtil.onCloseRefresh(binding.fragmentSpringView);
    }

    @Override
    public void onLoadmore() {
        // With no rows, nothing is sent. Otherwise 20 more rows are requested from offset size,
        // under the "_onLoadmore" tag.
        if (adapter.listData.size() > 0) {
            skipPosition = adapter.listData.size();
            type = "HotIndustryFragment" + "_onLoadmore";
            total = adapter.listData.size();
            StockInterface.getHotIndustryData(skipPosition, 20, "ZhangFu", false, type);
        }
        ViewUtil.onCloseRefresh(binding.fragmentSpringView);
    }
}
