package com.mimelin.qkz.quotes;

import android.view.View;
import com.mimelin.qkz.optional.activity.MarketOneDetailActivity;
import java.util.List;
import java.util.Map;

/** Area C, a stock's pages (J38–J47): the detail page reached through the 行情 tab's search. */
abstract class DetailBase extends QuoteTabBase {
  /** Logs in and opens the detail page of the stock the search finds by the query. */
  void detail(String number, String query, String name) {
    quotesTab(number);
    phone.tap(phone.byId("optional_searchBtn"));
    phone.type(phone.byId("stock_edit_text"), query);
    open(name);
    at(MarketOneDetailActivity.class);
  }

  /** A table of the stand-in server that holds records. */
  @SuppressWarnings("unchecked")
  static List<Map<String, Object>> rows(String name) {
    return (List<Map<String, Object>>) ((Map<String, Object>) System.getProperties().get("server.db")).get(name);
  }

  /** The server's record of the user with this phone number. */
  static Map<String, Object> user(String number) {
    return rows("users").stream().filter(u -> number.equals(u.get("phone_num"))).findFirst().get();
  }

  View view(String id) {
    return phone.top().findViewById(phone.top().getResources().getIdentifier(id, "id", phone.top().getPackageName()));
  }
}
