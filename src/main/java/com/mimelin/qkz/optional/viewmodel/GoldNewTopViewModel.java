/*
 * Fills the inherited three-slot top quote bar with COMEX gold, COMEX silver and the dollar index.
 * initStockList fixes the slot order, and startReqStockData requests quotes for those codes as one
 * comma-joined list. The sticky EventBus handler then maps each element of the received quote list
 * to the slot at the same position, setting the inherited name, price, change-rate and colour
 * fields. The index event handler is overridden to only log, so index updates are not processed
 * into these slots.
 */
package com.mimelin.qkz.optional.viewmodel;

import LIGHTINGPHP.Lightingphp;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.mimelin.qkz.mylibrary.common.event.StockIndexDynaChangeEvent;
import com.mimelin.qkz.mylibrary.common.interfaces.StockInterface;
import com.mimelin.qkz.mylibrary.entity.OptionalStockIndex;
import com.mimelin.qkz.mylibrary.utils.Utils;
import com.mimelin.qkz.optional.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 黄金、白银、美元指数顶部行情
 */
public class GoldNewTopViewModel extends MarketNewTopViewModel {

    private static final String TAG = GoldNewTopViewModel.class.getName();

    @Override
    public void onEventMainThread(StockIndexDynaChangeEvent stockQuoteEvent) {
        LogUtils.d(TAG, "日志 确定没有处理 三大指数数据");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initStockList() {
        // The order here fixes the slot order: element 0 of each quote list is shown as gold, 1 as
        // silver and 2 as the dollar index.
        stockList = new ArrayList<>();
        OptionalStockIndex index1 = new OptionalStockIndex();
        index1.setStockName("COMEX黄金");
        index1.setStockCode("GIhf_GC");
        stockList.add(index1);

        OptionalStockIndex index2 = new OptionalStockIndex();
        index2.setStockName("COMEX白银");
        index2.setStockCode("GIhf_SI");
        stockList.add(index2);

        OptionalStockIndex index3 = new OptionalStockIndex();
        index3.setStockName("美元指数");
        index3.setStockCode("GIDINIW");
        stockList.add(index3);
    }

    @Override
    protected void startReqStockData() {
        StringBuilder sb = new StringBuilder();
        if (Utils.isEmpty(stockList)) {
            return;
        }

        // Each code is preceded by a comma, e.g. ",GIhf_GC,GIhf_SI,GIDINIW", and replaceFirst then
        // strips only the leading one.
        for (OptionalStockIndex stock : stockList) {
            sb.append(",");
            sb.append(stock.getStockCode());
        }
        String marketArrStocks = sb.toString().replaceFirst(",", "");
        StockInterface.getMarketGoldChart(marketArrStocks, "GoldNewTopViewModel");

    }

    /**
     * 普通列表 事件接受之后处理
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGoldEventMainThread(List<Lightingphp.QuoteDynaSingle> quoteDynaSingleList) {
        int colorRed = ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.optional_price_red_tv);
        int colorGreen = ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.optional_price_grren_tv);
        // A null list leaves every slot unchanged, and a shorter list fills only the leading
        // slots.
        if (quoteDynaSingleList == null)
            return;
        if (quoteDynaSingleList.size() > 0) {
            // Raw values are divided by 100000, so a ZuiXinJia of 245678900 shows as "2456.79" and
            // a ZhangFu of 123000 as "1.23%".
            double diff = (double) quoteDynaSingleList.get(0).getData().getZhangDie() / 100000;
            float rate= (float) quoteDynaSingleList.get(0).getData().getZhangFu() /100000;
            String rateStr= String.format("%.02f%%", rate);
            // Names come from stockList by position, so stockList must hold at least as many
            // entries as the slots filled here; initStockList provides three.
            stockName1.set(stockList.get(0).getStockName());
            stockCurPrice1.set(String.format("%.02f", (float) quoteDynaSingleList.get(0).getData().getZuiXinJia() / 100000));
            // The sign of ZhangDie picks the colour and prefix: zero stays red like a rise but
            // gets no "+", and only a fall turns green.
            if (diff == 0) {
                stockColor1.set(colorRed);
            } else if (diff > 0) {
                stockColor1.set(colorRed);
                rateStr = "+" + rateStr;
            } else {
                stockColor1.set(colorGreen);
            }
            stockUpDownRate1.set(rateStr);
        }
        // Same mapping as the first slot, applied to the second quote.
        if (quoteDynaSingleList.size() > 1) {
            double diff = (double) quoteDynaSingleList.get(1).getData().getZhangDie() / 100000;
            stockName2.set(stockList.get(1).getStockName());
            float rate= (float) quoteDynaSingleList.get(1).getData().getZhangFu() /100000;
            String rateStr= String.format("%.02f%%", rate);
            stockCurPrice2.set(String.format("%.02f", (float) quoteDynaSingleList.get(1).getData().getZuiXinJia() / 100000));
            if (diff == 0) {
                stockColor2.set(colorRed);
            } else if (diff > 0) {
                stockColor2.set(colorRed);
                rateStr = "+" + rateStr;
            } else {
                stockColor2.set(colorGreen);
            }
            stockUpDownRate2.set(rateStr);
        }
        // Same mapping again for the third quote, which fills the dollar-index slot.
        if (quoteDynaSingleList.size() > 2) {
            double diff = (double) quoteDynaSingleList.get(2).getData().getZhangDie() / 100000;
            stockName3.set(stockList.get(2).getStockName());
            float rate= (float) quoteDynaSingleList.get(2).getData().getZhangFu() /100000;
            String rateStr= String.format("%.02f%%", rate);
            stockCurPrice3.set(String.format("%.02f", (float) quoteDynaSingleList.get(2).getData().getZuiXinJia() / 100000));
            if (diff == 0) {
                stockColor3.set(colorRed);
            } else if (diff > 0) {
                stockColor3.set(colorRed);
                rateStr = "+" + rateStr;
            } else {
                stockColor3.set(colorGreen);
            }
            stockUpDownRate3.set(rateStr);
        }
    }

    @Override
    public void onItemClickOne(View view) {

    }

    @Override
    public void onItemClickTwo(View view) {

    }

    @Override
    public void onItemClickThree(View view) {

    }

}
