/*
 * Holds the display state of one research report row: title, trimmed summary, reformatted date,
 * first stock's name, and a signed percentage change drawn in red or green. The list view model
 * calls setData first, then setStockData, and later setStockYield once quotes arrive; until then
 * the change reads "--%" in red. A click opens a web page for the report's id through a router
 * route.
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
import com.blankj.utilcode.util.StringUtils;
import com.weldenia.common.util.dataformat.TimeUtil;
import com.mimelin.qkz.mylibrary.base.BaseItemViewModel;
import com.mimelin.qkz.optional.R;

public class OptionalReportItemViewModel extends BaseItemViewModel {
    private final static String TAG = OptionalReportItemViewModel.class.getName();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> summary = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();
    public ObservableField<String> stockName = new ObservableField<>();
    public ObservableField<String> stockYield = new ObservableField<>();
    public ObservableInt stockTextColor = new ObservableInt();
    /**
     * Kept so that onItemClick can read the report id; setData must therefore run before the row
     * can be clicked.
     */
    F10Data.YbzxYblistOutput entity;
    private String url;
    private String stockCode;

    public void setData(String title, String summary, String date, String url, F10Data.YbzxYblistOutput entity) {

        this.entity = entity;
        this.url = url;
        this.title.set(title);
        // Only a non-empty summary is trimmed; a null summary is stored as null.
        if (!StringUtils.isEmpty(summary)) {
            summary = summary.trim();
        }
        this.summary.set(summary);
        this.stockYield.set("--%");
        // Colors are resolved against the current top activity, both here and in setStockYield.
        this.stockTextColor.set(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_red));
        dealDate(date);
    }

    public void setStockData(String stockCode, String stockName) {
        this.stockCode = stockCode;
        this.stockName.set(stockName);
    }

    public String getStockCode() {
        return stockCode;
    }

    /**
     * Expects a decimal string such as "2.56", which becomes "+2.56%" in red. "-1.30" becomes
     * "-1.30%" in green, and "0.00" becomes "0.00%" in red. A null or unparseable value falls back
     * to "--%" in red.
     */
    public void setStockYield(String stockYield) {
        try {
            float yield = Float.valueOf(stockYield);
            if (yield > 0) {
                this.stockYield.set("+" + stockYield + "%");
                stockTextColor.set(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_red));
            } else if (yield < 0) {
                this.stockYield.set(stockYield + "%");
                stockTextColor.set(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_green));
            } else {
                this.stockYield.set(stockYield + "%");
                stockTextColor.set(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_red));
            }
        } catch (Exception e) {
            this.stockYield.set("--%");
            stockTextColor.set(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_red));
        }
    }

    private void dealDate(String date) {
        try {
            // Parses the text with the YMD_HHMMSS_SDF pattern and re-renders it with MD_HHMM2. If
            // parsing fails, the error is logged and the date field keeps its previous value.
            long milliseconds = TimeUtil.string2Milliseconds(date, TimeUtil.YMD_HHMMSS_SDF);
            this.date.set(TimeUtil.milliseconds2String(milliseconds, TimeUtil.MD_HHMM2));
        } catch (Exception e) {
            LogUtils.e(TAG, "解析研报时间发生错误 e " + e.getMessage());
        }
    }


    public void onItemClick(View view) {
        StringBuffer sb = new StringBuffer();
        // The link is built from the report id plus the fixed class "yb", and is handed to the
        // route as its "url" extra.
        sb.append("http://h5-pro.example/essayDetail?")
                .append("id=")
                .append(entity.getYanBaoId())
                .append("&class=")
                .append("yb");
        ARouter.getInstance().build("/common/WelcomeActivity")
                .withString("url", sb.toString())
                .navigation(view.getContext());

    }

    @Override
    public int getType() {
        // Rows have a single view type.
        return 0;
    }
}
