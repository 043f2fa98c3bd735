/*
 * Shows a list of index quotes with three sortable column headers. initData requests quotes for a
 * fixed list of 16 index codes with the tag "MarketGzFragment". ChangeEvent replies with that tag
 * refill the adapter. Tapping a header flips its sort direction, clears the other two headers, and
 * re-requests using the str_key entry at the same index. number tracks the chosen column and is
 * pushed to the adapter through setHasChoice.
 */
package com.mimelin.qkz.optional.activity.fragment;

import LIGHTINGPHP.Lightingphp;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mimelin.qkz.mylibrary.common.event.ChangeEvent;
import com.mimelin.qkz.mylibrary.common.interfaces.StockInterface;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.adapter.MarketStockIndexListNewAdapter;
import com.mimelin.qkz.optional.databinding.FragmentMarketGzNewBinding;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明：行情页 指数列表
 */
public class MarketGzNewFragment extends SupportFragment implements View.OnClickListener {

    private MarketStockIndexListNewAdapter marketStockIndexListAdapter;
    private List<Lightingphp.StkData> stkDataList = new ArrayList<>();
    private FragmentMarketGzNewBinding fragmentMarketStockIndexListBinding;
    /**
     * Arrow icons for the header buttons: ascending, descending and neutral. Their bounds are set
     * in initView.
     */
    private Drawable drawable_up, drawable_down, icon_null;
    private ArrayList<String> stockCodeList = new ArrayList<>();
    private List<Button> buttons = new ArrayList<>();
    /**
     * Indexed in the same order as buttons, so T1 sorts by "ZuiXinJia", T2 by "ZhangDie" and T3 by
     * "ZhangFu".
     */
    private String[] str_key = {"ZuiXinJia", "ZhangDie", "ZhangFu"};
    /**
     * Index of the highlighted column. It starts at 2, matching the 2 passed to the adapter
     * constructor and the third key "ZhangFu".
     */
    private int number = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentMarketStockIndexListBinding = FragmentMarketGzNewBinding.inflate(inflater);
        // Registering before initData sends its request lets the reply be delivered here.
        EventBus.getDefault().register(this);
        initView();
        initData();
        return fragmentMarketStockIndexListBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    private void initView() {
        drawable_up = getResources().getDrawable(R.mipmap.icon_up_v2);
        // setCompoundDrawables draws nothing without bounds, so each icon is sized to its minimum
        // width and height.
        drawable_up.setBounds(0, 0, drawable_up.getMinimumWidth(), drawable_up.getMinimumHeight());

        drawable_down = getResources().getDrawable(R.mipmap.icon_down_v2);
        drawable_down.setBounds(0, 0, drawable_down.getMinimumWidth(), drawable_down.getMinimumHeight());

        icon_null = getResources().getDrawable(R.mipmap.icon_null_g_v2);
        icon_null.setBounds(0, 0, icon_null.getMinimumWidth(), icon_null.getMinimumHeight());

        // The 2 here agrees with the initial value of number.
        marketStockIndexListAdapter = new MarketStockIndexListNewAdapter(getActivity(), 2);
        fragmentMarketStockIndexListBinding.marketIndexScrollList.setLayoutManager(new LinearLayoutManager(_mActivity));
        fragmentMarketStockIndexListBinding.marketIndexScrollList.setAdapter(marketStockIndexListAdapter);

        // Button order must stay T1, T2, T3, because onClick uses the list index both for str_key
        // and for number.
        buttons.clear();
        buttons.add(fragmentMarketStockIndexListBinding.plateItemIndustryTitleT1);
        buttons.add(fragmentMarketStockIndexListBinding.plateItemIndustryTitleT2);
        buttons.add(fragmentMarketStockIndexListBinding.plateItemIndustryTitleT3);

        for (int i = 0; i < buttons.size(); i++) {
            buttons.get(i).setOnClickListener(this);
        }
    }

    private void initData() {
        stockCodeList.clear();

        // These codes are sent in this order with every request, including the sorted requests
        // from onClick.
        stockCodeList.add("SH000001");
        stockCodeList.add("SZ399001");
        stockCodeList.add("SZ399006");
        stockCodeList.add("SH000300");
        stockCodeList.add("SH000010");
        stockCodeList.add("SH000002");
        stockCodeList.add("SH000003");
        stockCodeList.add("SZ399004");
        stockCodeList.add("SZ399106");
        stockCodeList.add("SZ399002");
        stockCodeList.add("SZ399003");
        stockCodeList.add("SZ399107");
        stockCodeList.add("SZ399108");
        stockCodeList.add("SZ399005");
        stockCodeList.add("SH000016");
        stockCodeList.add("SH000011");

        // The first load sends an empty sort key. The boolean true is the same value onClick sends
        // when a header enters the "down" state.
        StockInterface.getQuoteStkDataStockIndex(stockCodeList, "", true, "MarketGzFragment");
    }

    /**
     * Because the subscriber is sticky, a ChangeEvent posted with postSticky before registration
     * is delivered on register. The tag check still filters it.
     */
    @Subscribe(priority = 0, sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuoteStkDataCallback(ChangeEvent event) {
        if (!event.getTag().equals("MarketGzFragment")) {
            return;
        }
        List<Lightingphp.StkData> repDataQuoteStkDataList = event.getRepDataQuoteStkDataList();
        // A null or empty reply keeps the rows already shown instead of blanking the list.
        if (repDataQuoteStkDataList == null || repDataQuoteStkDataList.isEmpty()) {
            return;
        }
        // The fragment's own list is refilled and handed to the adapter, so the adapter always
        // receives the same list instance.
        stkDataList.clear();
        stkDataList.addAll(repDataQuoteStkDataList);
        marketStockIndexListAdapter.setData(stkDataList);
        // Reapplies the highlighted column after each data refresh.
        marketStockIndexListAdapter.setHasChoice(number);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < buttons.size(); i++) {
            // The tapped header is found by view id. Every other header is reset in the else
            // branch.
            if (buttons.get(i).getId() == v.getId()) {
                number = i;
                // Tag cycle for one header: a first tap (tag "" or unset) takes the last branch
                // and sends "up" with false. A second tap sends "down" with true, and a third tap
                // sends "up" with false again.
                if ("down".equals(buttons.get(i).getTag())) {
                    buttons.get(i).setTag("up");
                    StockInterface.getQuoteStkDataStockIndex(stockCodeList, str_key[i], false, "MarketGzFragment");
                    buttons.get(i).setCompoundDrawables(null, null, drawable_up, null);
                } else if ("up".equals(buttons.get(i).getTag())) {
                    buttons.get(i).setTag("down");
                    StockInterface.getQuoteStkDataStockIndex(stockCodeList, str_key[i], true, "MarketGzFragment");
                    buttons.get(i).setCompoundDrawables(null, null, drawable_down, null);
                } else {
                    buttons.get(i).setTag("up");
                    StockInterface.getQuoteStkDataStockIndex(stockCodeList, str_key[i], false, "MarketGzFragment");
                    buttons.get(i).setCompoundDrawables(null, null, drawable_up, null);
                }
            } else {
                // Clearing the tag makes the next tap on this header start again at "up".
                buttons.get(i).setTag("");
                buttons.get(i).setCompoundDrawables(null, null, icon_null, null);
            }
        }
        // If the view matched no button, number keeps its previous value.
        marketStockIndexListAdapter.setHasChoice(number);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
