package com.mimelin.qkz.quotes;


import android.app.Activity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mimelin.qkz.AppTest;
import com.mimelin.qkz.optional.activity.SearchStockActivity;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The 行情 tab reached after logging in; the stand-in servers' state. */
abstract class QuoteTabBase extends AppTest {
  /** Logs in, closes the start-up notice and opens the 行情 tab (自选 page). */
  void quotesTab(String number) {
    login(number);
    if (phone.waitUntil(() -> phone.dialog() != null && !(phone.dialog() instanceof com.weldenia.common.widget.loading.LoadingDialog), 2000)) phone.back();
    phone.tap(phone.byId("ll_invest"));
  }

  /** Leaves every screen and starts the app again from the launcher, up to the main screen with the server's copy of the watchlist. */
  void startAgain() {
    for (Activity a = phone.top(); a != null; a = phone.top()) {
      a.finish();
      phone.settle();
    }
    phone.launch(com.mimelin.qkz.activity.WelcomeActivity.class);
    at(com.mimelin.qkz.activity.MainActivity.class);
    phone.waitMs(2000);
  }

  /** From the 行情 tab: search, add stocks, back to the watchlist. */
  void addFromSearch(String... queryAndName) {
    phone.tap(phone.byId("optional_searchBtn"));
    at(SearchStockActivity.class);
    for (int i = 0; i < queryAndName.length; i += 2) add(queryAndName[i], queryAndName[i + 1]);
    phone.tap(phone.byId("cancel_text_view"));
    phone.tap(phone.byId("cancel_text_view"));
  }

  /** On the search screen: types the query and adds the row that shows the name to the watchlist. */
  void add(String query, String name) {
    phone.type(phone.byId("stock_edit_text"), query);
    waitFor(name);
    phone.tap(in("rl_layout", name));
    phone.waitMs(300);
  }

  void open(String text) {
    waitFor(text);
    phone.tap(phone.byText(text));
  }

  <T extends Activity> T at(Class<T> c) {
    return top(c, 8000);
  }

  /** The names among these that the screen shows, in the screen's order. */
  List<String> order(String... names) {
    List<String> out = new ArrayList<>();
    for (String t : phone.texts()) if (List.of(names).contains(t) && !out.contains(t)) out.add(t);
    return out;
  }

  /** The names of the user's watchlist kept on the server, in its order. */
  @SuppressWarnings("unchecked")
  static List<Object> watchlist(String number) {
    List<Object> out = new ArrayList<>();
    for (Map<String, Object> u : (List<Map<String, Object>>) ((Map<String, Object>) System.getProperties().get("server.db")).get("users"))
      if (number.equals(u.get("phone_num"))) for (Object s : (List<Object>) u.getOrDefault("_stocks", List.of())) out.add(((Map<?, ?>) s).get("stock_name"));
    return out;
  }

  /** The quote stand-in's quote of a code (ZuiXinJia ×10000, ZhangFu in 1/100 %, ...). */
  static JsonObject quote(String code) {
    try (InputStream in = new URL("http://quote.example/v4/api/stkdata?output=json&obj=" + code).openStream()) {
      return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("Data").getAsJsonArray("RepDataStkData").get(0).getAsJsonObject();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  /** The last price of a code as the quote screens write it. */
  static String price(String code) {
    return String.format("%.2f", quote(code).get("ZuiXinJia").getAsLong() / 10000.0);
  }

  static long change(String code) {
    return quote(code).has("ZhangFu") ? quote(code).get("ZhangFu").getAsLong() : 0;
  }
}
