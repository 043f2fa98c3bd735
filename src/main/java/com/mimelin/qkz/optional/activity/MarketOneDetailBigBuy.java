/*
 * Shows a list of F10DstxDzjyOutput records with a wheel for picking one of their dates, fed by a
 * sticky DstxDzjyChangeEvent. onCreate registers with EventBus before anything else, so a sticky
 * event already posted is delivered during register and fills dataList and the formatted date
 * strings in datas before initView reads them. The status bar and title bar take the color of a
 * sticky TitleColorChangeEvent when one exists, otherwise the stored "MarketColor" value. Picking
 * a date on the wheel writes its index to BigBuyAdapter's static number field and redraws the
 * list.
 */
package com.mimelin.qkz.optional.activity;

import LIGHTINGF10.F10Data;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.weldenia.common.util.LogCheckLookUtil;
import com.mimelin.qkz.mylibrary.base.BaseDataBindingActivity;
import com.mimelin.qkz.mylibrary.common.event.DstxDzjyChangeEvent;
import com.mimelin.qkz.mylibrary.common.event.TitleColorChangeEvent;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.adapter.BigBuyAdapter;
import com.mimelin.qkz.optional.databinding.MarketOneDetailBigbuyBinding;
import com.mimelin.qkz.optional.utils.StringUtil;
import com.mimelin.qkz.optional.utils.Utils;
import com.mimelin.qkz.optional.widget.WheelView;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketOneDetailBigBuy extends BaseDataBindingActivity {
    private MarketOneDetailBigbuyBinding binding;
    /**
     * Records from the latest DstxDzjyChangeEvent; entry i belongs to datas.get(i).
     */
    private List<F10Data.F10DstxDzjyOutput> dataList;
    private BigBuyAdapter adapter;
    /**
     * Formatted date strings, one per record in dataList and in the same order, used as the wheel
     * items.
     */
    private List<String> datas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering first matters: sticky delivery here is what makes datas non-empty by the
        // time initView runs.
        EventBus.getDefault().register(this);
        setContentView(R.layout.market_one_detail_bigbuy);
        binding = (MarketOneDetailBigbuyBinding) bindingView;
        showContentView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        int color = Utils.getIntValue(MarketOneDetailBigBuy.this, "MarketColor");
        // A posted title color takes precedence over the stored "MarketColor".
        TitleColorChangeEvent titleColorChangeEvent = EventBus.getDefault().getStickyEvent(TitleColorChangeEvent.class);
        if (titleColorChangeEvent != null) {
            initSystemBarColor(this, titleColorChangeEvent.getTitleColor());
            tintManager.setTintColor(titleColorChangeEvent.getTitleColor());
            LogCheckLookUtil.d("---------------------通知栏-------4----");
            binding.marketOneDetailBigbuyTitleRl.setBackgroundColor(titleColorChangeEvent.getTitleColor());
        } else {
            initSystemBarColor(this, color);
            tintManager.setTintColor(color);
            LogCheckLookUtil.d("---------------------通知栏-------5----");
            binding.marketOneDetailBigbuyTitleRl.setBackgroundColor(color);
        }
        initView();
    }

    @Override
    protected String onTitle() {
        return null;
    }

    @Override
    protected void onErrorRefresh() {

    }

    @Override
    public void onDestroy() {
        // Drops the EventBus registration made in onCreate so no event reaches the activity after
        // it is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    private void initView() {
        // With no dates yet nothing is wired, not even the back button; a DstxDzjyChangeEvent
        // posted later fills datas but does not call initView again.
        if (datas.size() == 0) {
            return;
        }
        binding.titleBack.setOnClickListener(v -> finish());
        adapter = new BigBuyAdapter(this, dataList, 0);
        binding.bigbuyList.setAdapter(adapter);
        binding.marketOneDetailBigbuyDateTv.setText(datas.get(0));
        binding.marketOneDetailBigbuyPickerIv.setOnClickListener(v -> {
            if (binding.wheelView.getVisibility() == View.VISIBLE)
                binding.wheelView.setVisibility(View.GONE);
            else
                binding.wheelView.setVisibility(View.VISIBLE);
        });
        binding.wheelView.setOffset(2);
        binding.wheelView.setItems(datas);
        binding.wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.e("GDSGDRGWRD", "selectedIndex: " + selectedIndex + ", item: " + item);
                // The index comes from indexOf on the item text rather than selectedIndex, so if
                // two records format to the same date the first of them is used.
                BigBuyAdapter.number = datas.indexOf(item);
                adapter.notifyDataSetChanged();
                // Depends on datas and dataList being index-aligned, so the label shows the date
                // of the chosen record.
                binding.marketOneDetailBigbuyDateTv.setText(StringUtil.getSimpleDate(dataList.get(BigBuyAdapter.number).getDate()));
            }
        });
    }

    private void setData(int index) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1, sticky = true)
    public void onDstxDzjyCallback(DstxDzjyChangeEvent event) {
        // Each event replaces dataList and rebuilds datas from it in order, keeping the two lists
        // aligned.
        dataList = event.getDataList();
        datas.clear();
        for (int i = 0; i < event.getDataList().size(); i++) {
            datas.add(StringUtil.getSimpleDate(event.getDataList().get(i).getDate()));
        }
    }

}
