/*
 * Shows a five-level order book, with five sell rows and five buy rows, in two list views backed
 * by MarketWDAdapter1 and MarketWDAdapter2. Either of two sticky quote events rebuilds both row
 * lists, caculateMax derives the largest volume across all ten rows, and then both adapters are
 * refreshed. The row lists and the maximum reach the adapters through static fields on the adapter
 * classes, so anything else using those classes shares them. The fragment subscribes at the start
 * of onCreateView and unsubscribes in onDestroyView.
 */
package com.mimelin.qkz.optional.activity.detail;

import LIGHTINGPHP.Lightingphp;

import LIGHTINGSG.Lightingsg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mimelin.qkz.mylibrary.common.event.OneStockQuoteStkDataChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.TDDynaEvent;
import com.mimelin.qkz.mylibrary.common.interfaces.TDStockInterface;
import com.mimelin.qkz.optional.adapter.MarketWDAdapter1;
import com.mimelin.qkz.optional.adapter.MarketWDAdapter2;
import com.mimelin.qkz.optional.common.modle.StkDataWD;
import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailWd2Binding;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketWDFragment01 extends SupportFragment {
    private FragmentMarketOneDetailWd2Binding binding;
    private MarketWDAdapter1 adapter = new MarketWDAdapter1();
    private MarketWDAdapter2 adapterBuy = new MarketWDAdapter2();
    private List<StkDataWD> dataList = new ArrayList<>();
    private List<StkDataWD> dataListBuy = new ArrayList<>();
    private int color;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering first means a pending sticky quote is handled inside register(), before
        // initData runs. The handler touches only the lists and adapters, which already exist as
        // field initializers, so it does not need the binding. It leaves dataList with five rows,
        // so initData then keeps the real quote instead of writing zero placeholders.
        EventBus.getDefault().register(this);

        binding = FragmentMarketOneDetailWd2Binding.inflate(inflater);

        initData();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void initData() {
        // Zero-price, zero-volume placeholder rows and a maxShuliang of 1 are set only when fewer
        // than five sell rows exist, as on a first view before any quote.
        if (dataList.size() < 5) {
            dataList.clear();
            dataList.add(new StkDataWD("卖1", 0L, 0L));
            dataList.add(new StkDataWD("卖2", 0L, 0L));
            dataList.add(new StkDataWD("卖3", 0L, 0L));
            dataList.add(new StkDataWD("卖4", 0L, 0L));
            dataList.add(new StkDataWD("卖5", 0L, 0L));

            dataListBuy.add(new StkDataWD("买1", 0L, 0L));
            dataListBuy.add(new StkDataWD("买2", 0L, 0L));
            dataListBuy.add(new StkDataWD("买3", 0L, 0L));
            dataListBuy.add(new StkDataWD("买4", 0L, 0L));
            dataListBuy.add(new StkDataWD("买5", 0L, 0L));

            MarketWDAdapter1.maxShuliang = 1L;
            MarketWDAdapter2.maxShuliang = 1L;
        }

        adapter.setContext(getActivity());
        // The row list is handed over by assigning the adapter class's static field, not through
        // the adapter instance.
        MarketWDAdapter1.dataList = dataList;
        // color holds the value last given to setColor, so setColor must be called before
        // onCreateView for the initial colour to apply.
        adapter.setColor(color);
        binding.wdListView.setAdapter(adapter);

        adapterBuy.setContext(getActivity());
        MarketWDAdapter2.dataList = dataListBuy;
        adapterBuy.setColor(color);
        binding.wdListView2.setAdapter(adapterBuy);
    }

    /**
     * Sets the shared maxShuliang to the largest volume among all ten rows, with a floor of 1. For
     * example, sell volumes 300 and 120 and a buy volume of 800 give 800, and an all-zero book
     * gives 1. Both adapters get the same value, so sell and buy rows share one maximum.
     */
    private void caculateMax() {
        //货量分布水平条，通过最大值计算数值长度，每条水平条长度不一样
        MarketWDAdapter1.maxShuliang = 1L;
        for (StkDataWD item : dataList) {
            MarketWDAdapter1.maxShuliang = Math.max(MarketWDAdapter1.maxShuliang, item.getShuliang());
        }
        for (StkDataWD item : dataListBuy) {
            MarketWDAdapter1.maxShuliang = Math.max(MarketWDAdapter1.maxShuliang, item.getShuliang());
        }
        MarketWDAdapter2.maxShuliang = MarketWDAdapter1.maxShuliang;
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN, sticky = true)
    public void onOneStockQuoteStkDataCallback(OneStockQuoteStkDataChangeEvent event) {
        // Only the first StkData in the event is read; an empty list throws
        // IndexOutOfBoundsException.
        Lightingphp.StkData stkData = event.getDataList().get(0);

        // The lists are cleared and refilled in place rather than replaced, because the adapter
        // static fields point at these same list objects.
        dataList.clear();
        dataListBuy.clear();

        dataList.add(new StkDataWD("卖1", stkData.getWeiTuoMaiChuJia1(), stkData.getWeiTuoMaiChuLiang1()));
        dataList.add(new StkDataWD("卖2", stkData.getWeiTuoMaiChuJia2(), stkData.getWeiTuoMaiChuLiang2()));
        dataList.add(new StkDataWD("卖3", stkData.getWeiTuoMaiChuJia3(), stkData.getWeiTuoMaiChuLiang3()));
        dataList.add(new StkDataWD("卖4", stkData.getWeiTuoMaiChuJia4(), stkData.getWeiTuoMaiChuLiang4()));
        dataList.add(new StkDataWD("卖5", stkData.getWeiTuoMaiChuJia5(), stkData.getWeiTuoMaiChuLiang5()));

        dataListBuy.add(new StkDataWD("买1", stkData.getWeiTuoMaiRuJia1(), stkData.getWeiTuoMaiRuLiang1()));
        dataListBuy.add(new StkDataWD("买2", stkData.getWeiTuoMaiRuJia2(), stkData.getWeiTuoMaiRuLiang2()));
        dataListBuy.add(new StkDataWD("买3", stkData.getWeiTuoMaiRuJia3(), stkData.getWeiTuoMaiRuLiang3()));
        dataListBuy.add(new StkDataWD("买4", stkData.getWeiTuoMaiRuJia4(), stkData.getWeiTuoMaiRuLiang4()));
        dataListBuy.add(new StkDataWD("买5", stkData.getWeiTuoMaiRuJia5(), stkData.getWeiTuoMaiRuLiang5()));

        // This must run before the notify calls, so the redrawn rows see the new maximum.
        caculateMax();

        adapter.notifyDataSetChanged();
        adapterBuy.notifyDataSetChanged();
    }


    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN, sticky = true)
    public void onOneStockQuoteDynaDataCallback(TDDynaEvent event) {
        // This does the same rebuild from DynaData, but also passes TDStockInterface.UNIT to each
        // row. Only the first element is read, so an empty list throws.
        Lightingsg.DynaData dynaData = event.getDataList().get(0);

        dataList.clear();
        dataListBuy.clear();
        dataList.add(new StkDataWD("卖1", dynaData.getMaiChuJia1(), dynaData.getMaiChuLiang1(), TDStockInterface.UNIT));
        dataList.add(new StkDataWD("卖2", dynaData.getMaiChuJia2(), dynaData.getMaiChuLiang2(), TDStockInterface.UNIT));
        dataList.add(new StkDataWD("卖3", dynaData.getMaiChuJia3(), dynaData.getMaiChuLiang3(), TDStockInterface.UNIT));
        dataList.add(new StkDataWD("卖4", dynaData.getMaiChuJia4(), dynaData.getMaiChuLiang4(), TDStockInterface.UNIT));
        dataList.add(new StkDataWD("卖5", dynaData.getMaiChuJia5(), dynaData.getMaiChuLiang5(), TDStockInterface.UNIT));
        dataListBuy.add(new StkDataWD("买1", dynaData.getMaiRuJia1(), dynaData.getMaiRuLiang1(), TDStockInterface.UNIT));
        dataListBuy.add(new StkDataWD("买2", dynaData.getMaiRuJia2(), dynaData.getMaiRuLiang2(), TDStockInterface.UNIT));
        dataListBuy.add(new StkDataWD("买3", dynaData.getMaiRuJia3(), dynaData.getMaiRuLiang3(), TDStockInterface.UNIT));
        dataListBuy.add(new StkDataWD("买4", dynaData.getMaiRuJia4(), dynaData.getMaiRuLiang4(), TDStockInterface.UNIT));
        dataListBuy.add(new StkDataWD("买5", dynaData.getMaiRuJia5(), dynaData.getMaiRuLiang5(), TDStockInterface.UNIT));

        caculateMax();

        adapter.notifyDataSetChanged();
        adapterBuy.notifyDataSetChanged();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Pushes a new colour straight to both adapters and redraws them. The color field is not
     * updated, so a recreated view still starts with the value from setColor.
     */
    public void notifyColorChange(int color) {
        adapter.setColor(color);
        adapter.notifyDataSetChanged();
        adapterBuy.setColor(color);
        adapterBuy.notifyDataSetChanged();
    }
}
