/*
 * Shows up to five list entries for a stock, chosen by an integer type from the arguments.
 * onCreateView reads the arguments, builds the adapter with that type, shows the empty view,
 * registers on the default EventBus and asks F10Interface for the matching data. Results come back
 * as events. Each of the four subscriber methods handles one event class, returns early unless the
 * type matches, and then refills the shared list and refreshes the adapter. The subscription ends
 * in onDestroyView.
 */
package com.mimelin.qkz.optional.activity.detail;

import LIGHTINGF10.F10Data;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mimelin.qkz.mylibrary.common.f10event.DetailXwggSelfGgggEvent;
import com.mimelin.qkz.mylibrary.common.f10event.DetailXwggSelfNewsEvent;
import com.mimelin.qkz.mylibrary.common.f10event.DetailXwggSelfYblbEvent;
import com.mimelin.qkz.mylibrary.common.f10event.StockIndexNewsEvent;
import com.mimelin.qkz.optional.adapter.MarketOneDetailInforAdapter;
import com.mimelin.qkz.optional.common.interfaces.F10Interface;
import com.mimelin.qkz.optional.common.modle.MarketOneDetailInfo;
import com.mimelin.qkz.optional.databinding.MarketOneDetailInfoListBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketOneDetailInfoFragment extends Fragment {
    private MarketOneDetailInfoListBinding binding;
    private MarketOneDetailInforAdapter adapter;
    /**
     * The same list instance is handed to the adapter and refilled in place by every handler.
     */
    private ArrayList<MarketOneDetailInfo> dataList = new ArrayList<>();

    /**
     * Both come from the arguments; type selects both which request is made and which handler acts
     * on its reply.
     */
    private String stockCode = null;
    private int type;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        // Must run first, because the adapter is built with type and the request below uses
        // stockCode.
        getIntentData();
        binding = MarketOneDetailInfoListBinding.inflate(inflater);
        adapter = new MarketOneDetailInforAdapter(getActivity(), type);
        adapter.dataList = dataList;
        binding.scrollList.setAdapter(adapter);
        binding.scrollList.setFocusable(false);
        // The empty view starts shown and is hidden only once a handler adds at least one entry.
        binding.courseNoData.setVisibility(View.VISIBLE);
        // Registered before the request so its reply reaches this fragment; because the
        // subscriptions are sticky, the last already-posted event of each subscribed class is also
        // delivered at registration.
        EventBus.getDefault().register(this);
        // Types 1 to 3 each send a request for stockCode, type 4 sends one that takes no code, and
        // any other value sends nothing and makes every handler return early, so the list stays
        // empty.
        switch (type) {
            case 1:
                F10Interface.getDetailXwggSelfNews(stockCode);
                break;
            case 2:
                F10Interface.getDetailXwggSelfGggg(stockCode);
                break;
            case 3:
                F10Interface.getDetailXwggSelfYblb(stockCode);
                break;
            case 4:
                F10Interface.getStockIndexNews();
                break;
            default:
                break;
        }
        return binding.getRoot();
    }

    private void getIntentData() {
        Bundle bundle = getArguments();
        stockCode = bundle.getString("stockCode", "");
        // A missing type falls back to 1; the bundle must be present since it is used without a
        // null check.
        type = bundle.getInt("type", 1);
    }

    @Override
    public void onDestroyView() {
        // Matches the register in onCreateView, so no further events reach the handlers after the
        // view is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Priority 1 puts this ahead of default-priority subscribers of the same event in the same
     * thread mode, and MAIN runs it on the UI thread so it can touch views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN, priority = 1)
    public void onDetailXwggSelfNewsCallback(DetailXwggSelfNewsEvent event) {
        if (type != 1) {
            return;
        }
        dataList.clear();
        for (F10Data.XwggFlxwOutput output : event.getLists()) {
            // Caps the list at five: with 8 entries in the event, the fifth add brings size to 5
            // and the next pass breaks, so 5 are shown.
            if (dataList.size() >= 5) {
                break;
            }
            dataList.add(new MarketOneDetailInfo(output.getTitleMain(), output.getSummary(), output.getDateTime(), output.getContentUrl(), output.getNewsId()));
        }
        // An event with no entries leaves the empty view as it was rather than showing it again.
        if (dataList.size() > 0) {
            binding.courseNoData.setVisibility(View.GONE);
        }
        adapter.setDataList(dataList);
        adapter.notifyDataSetChanged();
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN, priority = 1)
    public void onDetailXwggSelfGgggCallback(DetailXwggSelfGgggEvent event) {
        if (type != 2) {
            return;
        }
        dataList.clear();
        for (F10Data.XwggGgggListOutput output : event.getLists()) {
            if (dataList.size() >= 5) {
                break;
            }
            dataList.add(new MarketOneDetailInfo(output.getTitle(), output.getSummary(), output.getDateTime(), output.getContentUrl(), output.getGgggId()));
        }
        if (dataList.size() > 0) {
            binding.courseNoData.setVisibility(View.GONE);
        }
        adapter.setDataList(dataList);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN, priority = 1)
    public void onDetailXwggSelfYblbCallback(DetailXwggSelfYblbEvent event) {
        if (type != 3) {
            return;
        }
        dataList.clear();
        for (F10Data.YbzxYblistOutput output : event.getLists()) {
            if (dataList.size() >= 5) {
                break;
            }
            dataList.add(new MarketOneDetailInfo(output.getYanBaoBiaoTi(), output.getSummary(), output.getBaoGaoRiQi(), output.getContentUrl(), output.getYanBaoId()));
        }
        if (dataList.size() > 0) {
            binding.courseNoData.setVisibility(View.GONE);
        }
        adapter.setDataList(dataList);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN, priority = 1)
    public void onStockIndexNewsCallback(StockIndexNewsEvent event) {
        if (type != 4) {
            return;
        }
        dataList.clear();
        // Reads getDataList instead of getLists, but maps the same fields as the type 1 handler.
        for (F10Data.XwggFlxwOutput output : event.getDataList()) {
            if (dataList.size() >= 5) {
                break;
            }
            dataList.add(new MarketOneDetailInfo(output.getTitleMain(), output.getSummary(), output.getDateTime(), output.getContentUrl(), output.getNewsId()));
        }
        if (dataList.size() > 0) {
            binding.courseNoData.setVisibility(View.GONE);
        }
        adapter.setDataList(dataList);
        adapter.notifyDataSetChanged();
    }
}
