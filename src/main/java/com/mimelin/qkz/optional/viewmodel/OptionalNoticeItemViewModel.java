/*
 * Holds one announcement row. setData copies the title, summary and content URL from the notice,
 * reformats its date and sets the yield to a red "--%" placeholder. setStockData then attaches the
 * related stock, and setStockYield replaces the placeholder once a quote arrives. A click routes
 * to /common/WelcomeActivity with a URL built from the announcement id and the class "gg".
 */
package com.mimelin.qkz.optional.viewmodel;

import LIGHTINGF10.F10Data;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.weldenia.common.util.dataformat.TimeUtil;
import com.mimelin.qkz.mylibrary.base.BaseItemViewModel;
import com.mimelin.qkz.optional.R;

public class OptionalNoticeItemViewModel extends BaseItemViewModel {

    private static final String TAG = OptionalNoticeItemViewModel.class.getName();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> summary = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();

    public ObservableField<String> stockName = new ObservableField<>();
    public ObservableField<String> stockYield = new ObservableField<>();
    public ObservableInt stockTextColor = new ObservableInt();

    private String url;
    // 股票代码
    private String stockCode;


    /**
     * Set by setData and read by onItemClick, so the row must be filled before it is clicked.
     */
    public F10Data.XwggGgggListOutput entity;

    /**
     * The URL carries entity.getGgggId() and the fixed class "gg"; a null entity throws here
     * uncaught.
     */
    public void onItemClick(View view) {

        StringBuilder urlSuffix = new StringBuilder();
        urlSuffix.append("http://h5.example/")
                .append("essayDetail")
                .append("?id=")
                .append(entity.getGgggId())
                .append("&class=")
                .append("gg");

        ARouter.getInstance().build("/common/WelcomeActivity")
                .withString("url", urlSuffix.toString())
                .navigation(view.getContext());
    }


    /**
     * Expects a non-null notice, since its getters are called directly.
     */
    public void setData(F10Data.XwggGgggListOutput notice) {
        entity = notice;
        title.set(notice.getTitle());
        summary.set(notice.getSummary());
        url = notice.getContentUrl();
        stockYield.set("--%");
        stockTextColor.set(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_red));
        dealDate(notice.getDateTime());

    }

    /**
     * Without this call stockCode stays null, and no quote can match the row.
     */
    public void setStockData(String stockCode, String stockName) {
        this.stockCode = stockCode;
        this.stockName.set(stockName);

    }

    public String getStockCode() {
        return stockCode;
    }

    /**
     * Same rules as the news row. A positive value gets "+" and red, a negative one green, and
     * zero red without a sign. An unparseable or null value shows a red "--%".
     */
    public void setStockYield(String yield) {
        try {
            float yielFloat = Float.valueOf(yield);
            if (yielFloat > 0) {
                stockYield.set("+" + yield + "%");
                stockTextColor.set(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_red));
            } else if (yielFloat < 0) {
                stockYield.set(yield + "%");
                stockTextColor.set(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_green));
            } else {
                stockYield.set(yield + "%");
                stockTextColor.set(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_red));
            }

        } catch (Exception e) {
            stockYield.set("--%");
            stockTextColor.set(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_red));
        }
    }

    /**
     * Parses with TimeUtil.YMD_HHMMSS_SDF and re-renders with TimeUtil.MD_HHMM2. On failure date
     * keeps its previous value and only a log line is written.
     */
    private void dealDate(String pubTime) {
        try {
            long milliseconds = TimeUtil.string2Milliseconds(pubTime, TimeUtil.YMD_HHMMSS_SDF);
            String dateStr = TimeUtil.milliseconds2String(milliseconds, TimeUtil.MD_HHMM2);
            this.date.set(dateStr);
        } catch (Exception e) {
            LogUtils.e(TAG, "解析研报时间发生错误 e " + e.getMessage());

        }
    }

    /**
     * Every row reports view type 0.
     */
    @Override
    public int getType() {
        return 0;
    }

}
