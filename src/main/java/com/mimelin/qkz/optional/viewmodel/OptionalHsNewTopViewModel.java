/*
 * Backs a three-slot market index header. It keeps an ordered list of index entries, requests
 * their live quotes through StockInterface.getQuoteDyna, and fills each slot's observable name,
 * price, change-rate and colour fields when a StockIndexDynaChangeEvent arrives on the EventBus.
 * Quotes are requested on the first onStart and on every onResume after it, and the subscription
 * lasts from onStart until onDestroy. Results are matched to slots and to stockList only by
 * position, so the request order and the event's list order must agree. A click on slot n opens a
 * detail page for the nth entry.
 */
package com.mimelin.qkz.optional.viewmodel;

import LIGHTINGPHP.Lightingphp;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.mimelin.qkz.mylibrary.base.BaseViewModel;
import com.mimelin.qkz.mylibrary.common.event.StockIndexDynaChangeEvent;
import com.mimelin.qkz.mylibrary.common.interfaces.StockInterface;
import com.mimelin.qkz.mylibrary.entity.OptionalStockIndex;
import com.mimelin.qkz.mylibrary.utils.Utils;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.activity.MarketOneDetailActivity;
import com.mimelin.qkz.optional.activity.StockIndexDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OptionalHsNewTopViewModel extends BaseViewModel {

    private static final String TAG = OptionalHsNewTopViewModel.class.getName();

    public ObservableField<String> stockName1 = new ObservableField<>();
    public ObservableField<String> stockCurPrice1 = new ObservableField<>();
    public ObservableField<String> stockUpDownRate1 = new ObservableField<>();
    public ObservableInt stockColor1 = new ObservableInt();

    public ObservableField<String> stockName2 = new ObservableField<>();
    public ObservableField<String> stockCurPrice2 = new ObservableField<>();
    public ObservableField<String> stockUpDownRate2 = new ObservableField<>();
    public ObservableInt stockColor2 = new ObservableInt();

    public ObservableField<String> stockName3 = new ObservableField<>();
    public ObservableField<String> stockCurPrice3 = new ObservableField<>();
    public ObservableField<String> stockUpDownRate3 = new ObservableField<>();
    public ObservableInt stockColor3 = new ObservableInt();

    /**
     * Ordered index entries. Positions 0, 1 and 2 feed slots 1, 2 and 3 for clicks, for the
     * request order in startReqStockData and for the names shown when quotes arrive.
     */
    protected List<OptionalStockIndex> stockList;


    public OptionalHsNewTopViewModel() {

        initStockList();
    }

    /**
     * Builds the three default entries in slot order: SH000001, SZ399001, then SZ399006. Because
     * the constructor calls this protected method, an override in a subclass runs before that
     * subclass's own field initialisers.
     */
    protected void initStockList() {
        stockList = new ArrayList<>();
        OptionalStockIndex stockIndex = new OptionalStockIndex();
        stockIndex.setStockName("上证指数");
        stockIndex.setStockCode("SH000001");
        stockList.add(stockIndex);

        OptionalStockIndex stockIndex1 = new OptionalStockIndex();
        stockIndex1.setStockName("深证成指");
        stockIndex1.setStockCode("SZ399001");
        stockList.add(stockIndex1);

        OptionalStockIndex stockIndex2 = new OptionalStockIndex();
        stockIndex2.setStockName("创业板指");
        stockIndex2.setStockCode("SZ399006");
        stockList.add(stockIndex2);

    }

    /**
     * Replaces the list that clicks and later quote requests use, without requesting quotes
     * itself. The slots change only when the next request is made on resume, or when the next
     * event arrives. The event handler still reads the new list by position.
     */
    public void setStockList(List<OptionalStockIndex> optionalStockIndices) {
        this.stockList = optionalStockIndices;
    }

    /**
     * Opens the detail page for entry 0. Any exception, such as an index past the end of a shorter
     * list or a null code, is logged and the click does nothing.
     */
    public void onItemClickOne(View view) {
        try {
            OptionalStockIndex optionalStockIndex = stockList.get(0);
            goToStockDetailPage(view.getContext(), optionalStockIndex.getStockCode(), optionalStockIndex.getStockName());
        } catch (Exception e) {
            LogUtils.e(TAG, "跳转失败 onItemClickOne");
        }
    }

    /**
     * Same as onItemClickOne, for entry 1.
     */
    public void onItemClickTwo(View view) {
        try {
            OptionalStockIndex optionalStockIndex = stockList.get(1);
            goToStockDetailPage(view.getContext(), optionalStockIndex.getStockCode(), optionalStockIndex.getStockName());
        } catch (Exception e) {
            LogUtils.e(TAG, "跳转失败 onItemClickTwo");
        }

    }

    /**
     * Same as onItemClickOne, for entry 2.
     */
    public void onItemClickThree(View view) {
        try {
            OptionalStockIndex optionalStockIndex = stockList.get(2);
            goToStockDetailPage(view.getContext(), optionalStockIndex.getStockCode(), optionalStockIndex.getStockName());
        } catch (Exception e) {
            LogUtils.e(TAG, "跳转失败 onItemClickThree");
        }
    }

    /**
     * Picks the target screen by code prefix. "SH000001" and "SZ399006" go to
     * StockIndexDetailActivity, while a code such as "SZ600000" goes to MarketOneDetailActivity. A
     * null code throws here, and the click handlers catch it.
     */
    private void goToStockDetailPage(Context context, String stockCode, String stockName) {
        Intent intent = new Intent();
        if (stockCode.startsWith("SH000") || stockCode.startsWith("SZ399")) {
            intent.setClass(context, StockIndexDetailActivity.class);
        } else {
            intent.setClass(context, MarketOneDetailActivity.class);
        }
        // With FLAG_ACTIVITY_CLEAR_TOP, if the target activity is already in the task, the
        // activities above it are closed instead of a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("StockCode", stockCode);
        // Strips the two-letter exchange prefix, so "SZ399006" becomes "399006". A code shorter
        // than two characters throws, which the caller's catch absorbs.
        intent.putExtra("StockNumber", stockCode.substring(2));
        intent.putExtra("StockName", stockName);
        intent.putExtra("IntentType", "0");
        intent.putExtra("IntentNum", "0");
        context.startActivity(intent);
    }

    /**
     * True until the first onStart has made a request; afterwards onResume takes over the periodic
     * refresh.
     */
    private boolean isFirstLoad = true;

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times, and EventBus throws if a subscriber registers twice, so
        // registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Only the very first start requests data here, and then clears the flag.
        if (isFirstLoad) {
            startReqStockData();
            isFirstLoad = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests only once the first start has cleared the flag, so resumes that come before
        // that first start send nothing.
        if (!isFirstLoad) {
            startReqStockData();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only in onDestroy keeps the slots updating from events while the screen is
        // stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Sends the codes in stockList order and returns without a request when Utils.isEmpty reports
     * the list empty. The answer is not returned here; it comes back later through
     * onEventMainThread.
     */
    protected void startReqStockData() {
        ArrayList<String> stockCodeList = new ArrayList<>();
        if (Utils.isEmpty(stockList)) {
            return;
        }
        for (OptionalStockIndex optionalStock : stockList) {
            stockCodeList.add(optionalStock.getStockCode());
        }

        StockInterface.getQuoteDyna(stockCodeList);
    }


    /**
     * Sticky delivery means the last posted StockIndexDynaChangeEvent is handed over at once on
     * registration, so the slots fill even if the quote came in before this view model subscribed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(StockIndexDynaChangeEvent value) {

        // Both colours are resolved from the current top activity on every event. color1 is used
        // for rising and unchanged quotes, and color2 for falling ones.
        int color1 = ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.optional_price_red_tv);
        int color2 = ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.optional_price_grren_tv);


        // Each slot updates only if the event carries that many entries; a shorter list leaves the
        // later slots as they were.
        if (value.getDataList().size() > 0) {
            if (null == stockList)
                return;

            // Raw values are scaled. The change and the latest price are divided by 10000, and the
            // change rate by 100. For example, a latest price of 32105000 shows "3210.50" and a
            // change rate of 125 shows "1.25%".
            double diff_one = value.getDataList().get(0).getData().getZhangDie() / 10000.0f;
            String percentString = String.format("%.02f%%", value.getDataList().get(0).getData().getZhangFu() / 100.0f);
            stockName1.set(stockList.get(0).getStockName());

            stockCurPrice1.set(String.format("%.02f", value.getDataList().get(0).getData().getZuiXinJia() / 10000.0f));


            // An unchanged quote gets the same colour as a rising one, but only a positive change
            // gets the "+" prefix, giving "+1.25%" as against "0.00%".
            if (diff_one == 0) {
                stockColor1.set(color1);
            } else if (diff_one > 0) {
                stockColor1.set(color1);
                percentString = "+" + percentString;
            } else {
                stockColor1.set(color2);
            }
            stockUpDownRate1.set(percentString);

        }
        // Slots 2 and 3 follow the same scaling and colour rules as slot 1, taking their names
        // from stockList positions 1 and 2.
        if (value.getDataList().size() > 1) {
            double diff_two = value.getDataList().get(1).getData().getZhangDie() / 10000.0f;
            stockName2.set(stockList.get(1).getStockName());
            String percentString = String.format("%.02f%%", value.getDataList().get(1).getData().getZhangFu() / 100.0f);
            stockCurPrice2.set(String.format("%.02f", value.getDataList().get(1).getData().getZuiXinJia() / 10000.0f));
            if (diff_two == 0) {
                stockColor2.set(color1);
            } else if (diff_two > 0) {
                stockColor2.set(color1);
                percentString = "+" + percentString;
            } else {
                stockColor2.set(color2);
            }
            stockUpDownRate2.set(percentString);

        }

        if (value.getDataList().size() > 2) {
            double diff_three = value.getDataList().get(2).getData().getZhangDie() / 10000.0f;
            stockName3.set(stockList.get(2).getStockName());
            String percentString = String.format("%.02f%%", value.getDataList().get(2).getData().getZhangFu() / 100.0f);
            stockCurPrice3.set(String.format("%.02f", value.getDataList().get(2).getData().getZuiXinJia() / 10000.0f));
            if (diff_three == 0) {
                stockColor3.set(color1);
            } else if (diff_three > 0) {
                stockColor3.set(color1);
                percentString = "+" + percentString;
            } else {
                stockColor3.set(color2);
            }
            stockUpDownRate3.set(percentString);

        }
    }

}
