/*
 * Shows the top ten circulating shareholders of a stock for one reporting date, with a wheel
 * picker to switch between dates. onCreate registers on EventBus before it builds the view,
 * because the sticky GdjcSdltgdChangeEvent is replayed on registration into onGdjcSdltgdCallback.
 * That callback stores the shareholder data in dataList and fills datas with one formatted date
 * per report. initView then calls setData(0) to list the first date's holders, and later wheel
 * selections call setData with the index of the picked date. Only the first element of dataList is
 * read, and datas keeps the order of its date list, so a picker position is also a list index.
 */
package com.mimelin.qkz.optional.activity;

import LIGHTINGF10.F10Data;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.weldenia.common.util.LogCheckLookUtil;
import com.mimelin.qkz.mylibrary.base.BaseDataBindingActivity;
import com.mimelin.qkz.mylibrary.common.event.TitleColorChangeEvent;
import com.mimelin.qkz.mylibrary.common.f10event.GdjcSdltgdChangeEvent;
import com.mimelin.qkz.mylibrary.utils.Utils;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.adapter.Top10StockOwnerAdapter;
import com.mimelin.qkz.optional.databinding.MarketOneDetailTop10StockOwnerBinding;
import com.mimelin.qkz.optional.utils.StringUtil;
import com.mimelin.qkz.optional.widget.WheelView;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Top10StockOwnerActivity extends BaseDataBindingActivity {

    private MarketOneDetailTop10StockOwnerBinding binding;
    /**
     * Holders of the date currently shown; each setData call clears and refills it and hands it to
     * a new adapter.
     */
    private List<F10Data.F10GdjcSdltgd> stockOwnerList = new ArrayList<>();
    private Top10StockOwnerAdapter adapter;

    /**
     * Set only by onGdjcSdltgdCallback and read by setData, so the sticky event has to arrive
     * before initView runs.
     */
    private List<F10Data.F10GdjcSdltgdOutput> dataList;
    /**
     * Formatted dates for the wheel, in the same order as the first output's date list; the wheel
     * is given this same list instance.
     */
    private List<String> datas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here, ahead of initView, lets the sticky shareholder event fill dataList and
        // datas on the main thread before setData(0) reads them.
        EventBus.getDefault().register(this);
        setContentView(R.layout.market_one_detail_top10_stock_owner);
        binding = (MarketOneDetailTop10StockOwnerBinding) bindingView;
        showContentView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        int MarketColor = Utils.getIntValue(Top10StockOwnerActivity.this, "MarketColor");
        // A sticky TitleColorChangeEvent colour wins over the stored MarketColor value, and
        // whichever is chosen goes to the system bar, the tint manager and the title bar
        // background.
        TitleColorChangeEvent event = EventBus.getDefault().getStickyEvent(TitleColorChangeEvent.class);
        if (event != null) {
            initSystemBarColor(Top10StockOwnerActivity.this, event.getTitleColor());
            tintManager.setTintColor(event.getTitleColor());
            LogCheckLookUtil.d("---------------------通知栏-------9----");
            binding.marketOneDetailTop10TitleRl.setBackgroundColor(event.getTitleColor());
        } else {
            initSystemBarColor(Top10StockOwnerActivity.this, MarketColor);
            tintManager.setTintColor(MarketColor);
            LogCheckLookUtil.d("---------------------通知栏-------10----");
            binding.marketOneDetailTop10TitleRl.setBackgroundColor(MarketColor);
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

    /**
     * Sets or clears only FLAG_TRANSLUCENT_STATUS on the window's current attributes and leaves
     * the other flags as they are.
     */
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
        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Top10StockOwnerActivity.this.finish();
            }
        });
        setData(0);
        // The picker icon toggles the wheel between VISIBLE and GONE without changing the date
        // shown.
        binding.marketOneDetailRankPickerIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.wheelView.getVisibility() == View.VISIBLE) {
                    binding.wheelView.setVisibility(View.GONE);
                } else {
                    binding.wheelView.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.wheelView.setOffset(2);
        binding.wheelView.setItems(datas);
        binding.wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.e("TAG", "selectedIndex: " + selectedIndex + ", item: " + item);
                // The index comes from looking up the item text in datas rather than from
                // selectedIndex; if two reports format to the same date string, indexOf returns
                // the first one, so that report's holders are shown.
                setData(datas.indexOf(item));
            }
        });
    }

    /**
     * Shows the holders of report number index from the first output, and must get an index inside
     * that output's date list; an empty dataList closes the activity instead. For index 1, the
     * second date's holders are copied into stockOwnerList, the date label shows that date through
     * StringUtil.getSimpleDate, and a new adapter replaces the old one on the list.
     */
    private void setData(int index) {
        if (dataList.size() == 0) {
            finish();
            return;
        }
        stockOwnerList.clear();
        List<F10Data.F10GdjcSdltgdDate> list = dataList.get(0).getDataList();
        for (F10Data.F10GdjcSdltgd data : list.get(index).getDDataList()) {
            stockOwnerList.add(data);
        }
        binding.marketOneDetailTop10StockOwnerDateTv.setText(StringUtil.getSimpleDate(dataList.get(0).getData(index).getDate()));
        adapter = new Top10StockOwnerAdapter(this, stockOwnerList);
        binding.marketOneDetailRankList1.setAdapter(adapter);
    }

    /**
     * Sticky, so the newest posted event is delivered on registration as well as on later posts,
     * on the main thread. datas is cleared first, so an empty data list leaves the wheel with no
     * dates.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onGdjcSdltgdCallback(GdjcSdltgdChangeEvent event) {
        dataList = event.getDataList();
        datas.clear();
        if (dataList.size() == 0)
            return;
        List<F10Data.F10GdjcSdltgdDate> list = dataList.get(0).getDataList();
        for (F10Data.F10GdjcSdltgdDate data : list) {
            datas.add(StringUtil.getSimpleDate(data.getDate()));
        }
    }


}
