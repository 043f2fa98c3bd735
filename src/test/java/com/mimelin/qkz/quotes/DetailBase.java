package com.mimelin.qkz.quotes;

import com.mimelin.qkz.optional.activity.MarketOneDetailActivity;

/** A stock's pages: the detail page reached through the 行情 tab's search. */
abstract class DetailBase extends QuoteTabBase {
  /** Logs in and opens the detail page of the stock the search finds by the query. */
  void detail(String number, String query, String name) {
    quotesTab(number);
    phone.tap(phone.byId("optional_searchBtn"));
    phone.type(phone.byId("stock_edit_text"), query);
    open(name);
    at(MarketOneDetailActivity.class);
  }
}
