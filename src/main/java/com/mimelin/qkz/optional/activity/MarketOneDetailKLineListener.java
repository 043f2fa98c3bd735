/*
 * Handles picks from MarketKLinePop for a MarketOneDetailActivity. A pick switches the activity to
 * line chart 2 and requests K-line quotes for its stockCode with the picked key and the stored
 * "fuanquan_flag" value. It then shows the picked text and size on the fourth radio button and
 * saves the key as "market_last_request_type". onDismiss does nothing.
 */
package com.mimelin.qkz.optional.activity;

import com.mimelin.qkz.mylibrary.common.interfaces.StockInterface;
import com.mimelin.qkz.mylibrary.utils.Utils;
import com.mimelin.qkz.optional.widget.MarketKLinePop;

class MarketOneDetailKLineListener implements MarketKLinePop.OnClickListener {

    final MarketOneDetailActivity activity;

    MarketOneDetailKLineListener(MarketOneDetailActivity context) {
        activity = context;
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onClick(String key, String text, int textSize) {
        activity.switchLineChart(2);
        StockInterface.getMarketDetailQuoteKline(activity.stockCode, key, Utils.getValue(activity, "fuanquan_flag"));
        activity.binding.marketOneDetail1FragRadio4.setText(text);
        activity.binding.marketOneDetail1FragRadio4.setTextSize(textSize);
        Utils.putValue(activity, "market_last_request_type", key);
    }

}
