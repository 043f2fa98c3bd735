/*
 * Shows one day's rows from a list of CpbdCjhb outputs that arrives as a sticky EventBus event,
 * and splits those rows into two colored ranking lists with a total for each. Registering in
 * onCreate makes the sticky subscriber fill dataList and the date labels in datas. initView then
 * draws index 0 and hands the labels to the WheelView date picker. Picking a date maps the label
 * back to an index and redraws through setData. The title and status bar colors come from a sticky
 * TitleColorChangeEvent when one exists, otherwise from the stored MarketColor value.
 */
package com.mimelin.qkz.optional.activity;

import LIGHTINGF10.F10Data;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.weldenia.common.util.LogCheckLookUtil;
import com.mimelin.qkz.mylibrary.base.BaseDataBindingActivity;
import com.mimelin.qkz.mylibrary.common.event.TitleColorChangeEvent;
import com.mimelin.qkz.mylibrary.common.f10event.CpbdCjhbChangeEvent;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.adapter.RankListAdapter;
import com.mimelin.qkz.optional.databinding.MarketOneDetailRankBinding;
import com.mimelin.qkz.optional.utils.StringUtil;
import com.mimelin.qkz.optional.utils.Utils;
import com.mimelin.qkz.optional.widget.WheelView;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LhbActivity extends BaseDataBindingActivity {
    private MarketOneDetailRankBinding binding;
    /**
     * Set only by onCpbdCjhbCallback; if no event has arrived it stays null, and setData then
     * closes the screen.
     */
    private List<F10Data.F10CpbdCjhbOutput> dataList;
    /**
     * Rows of the selected day whose getMrje exceeds getMcje; cleared and refilled on every
     * setData call.
     */
    private List<F10Data.F10CpbdCjhbDetailData> mrList = new ArrayList<>();
    /**
     * Every other row of the selected day, ties included.
     */
    private List<F10Data.F10CpbdCjhbDetailData> mcList = new ArrayList<>();
    /**
     * Date labels parallel to dataList, so picker position i stands for dataList entry i.
     */
    private List<String> datas = new ArrayList<>();
    private RankListAdapter mrAdapter, mcAdapter;



    @Override
    protected String onTitle() {
        return null;
    }

    @Override
    protected void onErrorRefresh() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering before initView matters: a stored sticky CpbdCjhbChangeEvent is delivered
        // during register on the main thread, so dataList is already set when setData(0) runs.
        EventBus.getDefault().register(this);
        setContentView(R.layout.market_one_detail_rank);
        binding = (MarketOneDetailRankBinding) bindingView;
        showContentView();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }

        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);

        // Fallback color, used only when no sticky TitleColorChangeEvent is stored.
        int mColor = Utils.getIntValue(LhbActivity.this, "MarketColor");
        TitleColorChangeEvent titleColorChangeEvent = EventBus.getDefault().getStickyEvent(TitleColorChangeEvent.class);

        if (titleColorChangeEvent != null){
            initSystemBarColor(this, titleColorChangeEvent.getTitleColor());
            tintManager.setTintColor(titleColorChangeEvent.getTitleColor());
            LogCheckLookUtil.d("---------------------通知栏-------1-----");
            binding.marketOneDetailLhbTitleRl.setBackgroundColor(titleColorChangeEvent.getTitleColor());
            binding.marketOneDetailLhbTitleLl.setBackgroundColor(titleColorChangeEvent.getTitleColor());
        } else {
            initSystemBarColor(this, mColor);
            tintManager.setTintColor(mColor);
            LogCheckLookUtil.d("---------------------通知栏-------2-----");
            binding.marketOneDetailLhbTitleRl.setBackgroundColor(mColor);
            binding.marketOneDetailLhbTitleLl.setBackgroundColor(mColor);
        }
        initView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Sets or clears only the translucent-status bit and leaves the other window flags as they
     * are, then applies the changed attributes.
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

    /**
     * Sticky with MAIN mode, so the latest event is replayed on register and later posts still
     * update the data. A null list is stored but returns before datas is rebuilt; a non-null list
     * rebuilds datas from scratch in dataList order.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN, sticky = true)
    public void onCpbdCjhbCallback(CpbdCjhbChangeEvent event) {
        dataList = event.getDataList();
        if (dataList == null) {
            return;
        }
        datas.clear();
        for (F10Data.F10CpbdCjhbOutput data : dataList) {
            datas.add(StringUtil.getSimpleDate(data.getDate()));
        }

    }

    private void initView() {
        // title 返回搜索按钮
        binding.titleBack.setOnClickListener(v -> finish());

        binding.titleSearch.setOnClickListener(v -> startActivity(new Intent(this, SearchStockActivity.class)));

        // Shows the first day at once, before the picker is ever opened.
        setData(0);

        // The picker icon toggles the WheelView between shown and gone.
        binding.marketOneDetailRankPickerIv.setOnClickListener(v -> {
            if (binding.wheelView.getVisibility() == View.VISIBLE) {
                binding.wheelView.setVisibility(View.GONE);
            } else {
                binding.wheelView.setVisibility(View.VISIBLE);
            }
        });

        binding.wheelView.setOffset(2);
        binding.wheelView.setItems(datas);
        binding.wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.e("TAG", "selectedIndex: " + selectedIndex + ", item: " + item);
                // indexOf returns the first matching label, so if two entries format to the same
                // date, the earlier entry is shown.
                setData(datas.indexOf(item));
            }
        });
    }

    /**
     * Rebuilds both lists and the header fields for one index of dataList. Each row joins exactly
     * one list. If getMrje is larger, the row goes to mrList and its getMrje is added to mrSum.
     * Otherwise, including equal values, it goes to mcList and its getMcje is added to mcSum.
     * Example: rows (5, 2), (1, 3) and (2, 2) give mrList one row with mrSum 5, and mcList two
     * rows with mcSum 3 + 2 = 5.
     */
    private void setData(int index) {
        // With nothing to show, the screen closes instead.
        if (dataList == null || dataList.isEmpty()) {
            finish();
            return;
        }
        mrList.clear();
        mcList.clear();
        double mrSum = 0, mcSum = 0;
        for (F10Data.F10CpbdCjhbDetailData data : dataList.get(index).getDataList()) {
            if (data.getMrje() > data.getMcje()) {
                mrList.add(data);
                mrSum += data.getMrje();
            } else {
                mcList.add(data);
                mcSum += data.getMcje();
            }
        }
        // Both sums are scaled by 10000 before getAdjustNumber formats them, so an mrSum of 5 is
        // passed as 50000.
        binding.marketOneDetailLhbMlzjTv.setText(StringUtil.getAdjustNumber(mrSum * 10000));
        binding.marketOneDetailLhbMczjTv.setText(StringUtil.getAdjustNumber(mcSum * 10000));

        binding.marketOneDetailLhbDateTv.setText(StringUtil.getSimpleDate(dataList.get(index).getDate()));
        binding.marketOneDetailLhbZqlxTv.setText(dataList.get(index).getZdlxName());

        int redColor = ContextCompat.getColor(LhbActivity.this, R.color.color_red);
        int greenColor = ContextCompat.getColor(LhbActivity.this, R.color.color_green);
        // New adapters are built on every call over the reused lists: red for mrList and green for
        // mcList.
        mrAdapter = new RankListAdapter(this, mrList, redColor);
        mcAdapter = new RankListAdapter(this, mcList, greenColor);
        binding.marketOneDetailRankList1.setAdapter(mrAdapter);
        binding.marketOneDetailRankList2.setAdapter(mcAdapter);

    }
}
