/*
 * Shows a quote's tick entries in two list views, the second holding the entries from index 5
 * onward, with five empty placeholder rows in two fallback lists until data arrives. Data comes
 * from a sticky main-thread QuoteTickChangeEvent subscriber that stores the first event item's
 * list and, once a view exists, calls initHaveData to swap the placeholders for the real lists. A
 * color given through setColor or notifyColorChange is passed to both adapters.
 */
package com.mimelin.qkz.optional.activity.detail;

import LIGHTINGPHP.Lightingphp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.mimelin.qkz.mylibrary.common.event.QuoteTickChangeEvent;
import com.mimelin.qkz.optional.activity.MarketOneDetailActivity;
import com.mimelin.qkz.optional.adapter.MXNoDataAdapter4;
import com.mimelin.qkz.optional.adapter.MarketMXAdapter1;
import com.mimelin.qkz.optional.adapter.MarketMXAdapter2;
import com.mimelin.qkz.optional.common.modle.MinXiEntity;
import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailMx2Binding;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketMXFragment extends SupportFragment {

    private FragmentMarketOneDetailMx2Binding binding;

    private MarketMXAdapter1 adapter = new MarketMXAdapter1();
    private MarketMXAdapter2 adapter2 = new MarketMXAdapter2();
    private MXNoDataAdapter4 nodataAdapter;

    /**
     * dataList is replaced by each accepted event; dataList2 is one list object refilled in place,
     * so the reference handed to MarketMXAdapter2 stays current.
     */
    private List<Lightingphp.FenBiChengJiao> dataList = new ArrayList<Lightingphp.FenBiChengJiao>();
    private List<Lightingphp.FenBiChengJiao> dataList2 = new ArrayList<Lightingphp.FenBiChengJiao>();

    private int color;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMarketOneDetailMx2Binding.inflate(inflater);

        initData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Placeholders are set up first; if an event already stored data while no view existed, it is
     * shown right away.
     */
    private void initData() {

        // Cleared first so a recreated view still gets exactly five placeholders.
        noData.clear();
        for (int i = 0; i < 5; i++) {
            noData.add(new MinXiEntity());
        }

        nodataAdapter = new MXNoDataAdapter4(_mActivity, noData);
        binding.mxListViewNoData.setAdapter(nodataAdapter);
        // Both placeholder lists share one adapter instance.
        binding.mxListView2NoData.setAdapter(nodataAdapter);

        if (dataList.size() > 0) {
            initHaveData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1, sticky = true)
    public void onQuoteTickCallback(QuoteTickChangeEvent quoteTickEvent) {
        FragmentActivity fragmentActivity = getActivity();
        // When the host is MarketOneDetailActivity the event is dropped unless its isScrolling
        // flag is true; any other host always goes on.
        if (fragmentActivity instanceof MarketOneDetailActivity) {
            if (!((MarketOneDetailActivity) fragmentActivity).isScrolling) {
                return;
            }
        }

        if (quoteTickEvent.getDataList().size() > 0) {
            // Stored before the binding check, so an event that arrives without a view is kept and
            // shown by initData later.
            dataList = quoteTickEvent.getDataList().get(0).getDataList();
            if (null == binding) {
                return;
            }

            initHaveData();
        }
    }

    private void initHaveData() {
        binding.mxListView.setVisibility(View.VISIBLE);
        binding.mxListView2.setVisibility(View.VISIBLE);
        binding.mxListViewNoData.setVisibility(View.GONE);
        binding.mxListView2NoData.setVisibility(View.GONE);
        adapter.setColor(color);
        // Static field, so this list is shared by every MarketMXAdapter1 instance, not just this
        // adapter.
        MarketMXAdapter1.dataList = dataList;
        adapter.setContext(getActivity());
        binding.mxListView.setAdapter(adapter);

        adapter2.setColor(color);
        MarketMXAdapter2.dataList = dataList2;
        adapter2.setContext(getActivity());
        binding.mxListView2.setAdapter(adapter2);

        // Entries from index 5 onward go to the second list, e.g. 8 entries give it indices 5, 6
        // and 7; with five or fewer entries dataList2 is left as it was.
        if (dataList.size() > 5) {
            dataList2.clear();
            for (int i = 5; i < dataList.size(); i++) {
                dataList2.add(dataList.get(i));
            }
            adapter2.notifyDataSetChanged();
        }

        adapter.notifyDataSetChanged();

    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Unlike setColor, which only stores the color for the next initHaveData, this pushes it to
     * both adapters and redraws them.
     */
    public void notifyColorChange(int color) {
        this.color = color;
        adapter.setColor(color);
        adapter.notifyDataSetChanged();
        adapter2.setColor(color);
        adapter2.notifyDataSetChanged();
    }

    public List<MinXiEntity> noData = new ArrayList<MinXiEntity>();
}
