/*
 * Handles a K-line cycle picked in a MarketKLinePop for a StockIndexDetailActivity. It switches
 * the activity to chart 2, requests K-line data for the key with the stored "fuanquan_flag", shows
 * the cycle name and text size on radio 4, and saves the key as "market_last_request_type".
 */
package com.mimelin.qkz.optional.activity;

import com.mimelin.qkz.mylibrary.common.interfaces.StockInterface;
import com.mimelin.qkz.mylibrary.utils.Utils;
import com.mimelin.qkz.optional.widget.MarketKLinePop;

class StockIndexDetailKLineListener implements MarketKLinePop.OnClickListener {
    final StockIndexDetailActivity activity;

    StockIndexDetailKLineListener(StockIndexDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(String key, String cycleName, int textSize) {
        activity.switchLineChart(2);
        StockInterface.getMarketDetailQuoteKline(activity.stockCode, key, Utils.getValue(activity, "fuanquan_flag"));
        activity.binding.marketOneDetail1FragRadio4.setText(cycleName);
        activity.binding.marketOneDetail1FragRadio4.setTextSize(textSize);
        Utils.putValue(activity, "market_last_request_type", key);
    }

    @Override
    public void onDismiss() {

    }
}
