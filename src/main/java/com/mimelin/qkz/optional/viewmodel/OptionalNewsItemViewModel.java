/*
 * Holds one news row. setData builds a title whose headline is bold followed by the summary,
 * reformats the publish time and sets the yield to a red "--%" placeholder. setStockData then
 * attaches the first linked stock, and setStockYield replaces the placeholder once a quote
 * arrives. A click routes to /common/WelcomeActivity with a URL built from the news id and the
 * class "xw".
 */
package com.mimelin.qkz.optional.viewmodel;

import LIGHTINGF10.F10Data;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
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

public class OptionalNewsItemViewModel extends BaseItemViewModel {

    private static final String TAG = OptionalNewsItemViewModel.class.getName();
    public ObservableField<Spannable> title = new ObservableField<>();
    public ObservableField<String> pubTime = new ObservableField<>();

    public ObservableField<String> stockName = new ObservableField<>();
    public ObservableField<String> stockYield = new ObservableField<>();
    public ObservableInt stockTextColor = new ObservableInt();

    private String url;
    // 股票代码
    private String stockCode;


    /**
     * Set by setData and read by onItemClick, so a row must receive setData before it can be
     * clicked.
     */
    F10Data.XwggFlxwOutput entity;

    /**
     * The URL carries entity.getNewsId() and the fixed class "xw". Nothing here catches a null
     * entity.
     */
    public void onItemClick(View view) {
        StringBuilder urlSuffix = new StringBuilder();
        urlSuffix.append("http://h5.example/")
                .append("essayDetail")
                .append("?id=")
                .append(entity.getNewsId())
                .append("&class=")
                .append("xw");

        ARouter.getInstance().build("/common/WelcomeActivity")
                .withString("url", urlSuffix.toString())
                .navigation(view.getContext());

    }

    public void onShareClick(View view) {
    }


    public String getStockCode() {
        return stockCode;
    }

    public void setData(String title, String summary, String pubTime, String contentUrl, F10Data.XwggFlxwOutput entity) {
        this.entity = entity;
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(title);
        // The bold span covers only the headline range. SPAN_INCLUSIVE_EXCLUSIVE does not stretch
        // a span over text appended at its end, so the summary stays regular weight.
        createTitleSpan(stringBuilder, 0, stringBuilder.length());
        if (!StringUtils.isEmpty(summary))
            stringBuilder.append(summary);
        this.title.set(stringBuilder);
        url = contentUrl;
        stockYield.set("--%");
        stockTextColor.set(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_red));
        dealDate(pubTime);
    }

    /**
     * Rows built from news with no linked stocks never get this call, so their stockCode stays
     * null.
     */
    public void setStockData(String stockCode, String stockName) {
        this.stockCode = stockCode;
        this.stockName.set(stockName);

    }


    /**
     * Expects a plain decimal string. "1.25" shows "+1.25%" in red, "-0.50" shows "-0.50%" in
     * green, and "0.00" shows "0.00%" in red.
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
            // Unparseable input, or null, which makes Float.valueOf throw, falls back to the red
            // placeholder.
            stockYield.set("--%");
            stockTextColor.set(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_red));
        }
    }

    private void createTitleSpan(Spannable spannable, int start, int end) {
        // Skips the span when either offset is -1; the only caller passes 0 and the headline
        // length.
        if (start == -1 | end == -1)
            return;
        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Parses with TimeUtil.YMD_HHMMSS_SDF and re-renders with TimeUtil.MD_HHMM2. On a parse
     * failure pubTime keeps its previous value and the error is only logged.
     */
    private void dealDate(String pubTime) {
        try {
            long milliseconds = TimeUtil.string2Milliseconds(pubTime, TimeUtil.YMD_HHMMSS_SDF);
            String dateStr = TimeUtil.milliseconds2String(milliseconds, TimeUtil.MD_HHMM2);
            this.pubTime.set(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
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
