package com.mimelin.qkz.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AdapterView;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mimelin.qkz.optional.activity.HotActivity;
import com.mimelin.qkz.optional.activity.MarketOneDetailActivity;
import com.mimelin.qkz.optional.activity.PlateIndustryDetailActivity;
import com.mimelin.qkz.optional.activity.StockIndexDetailActivity;
import com.mimelin.qkz.optional.activity.ZhangDIeActivity;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The market overview, hot sectors and their members, gainers and losers. */
public class MarketTest extends QuoteTabBase {
  /** The 行情 page of the 行情 tab, its cards loaded. */
  private void market(String number) {
    quotesTab(number);
    open("行情");
    waitFor("热门行业");
  }

  /** The rows (name, code, price, change) the screen lists after the header text. */
  private List<String[]> listed(String header) {
    List<String> t = phone.texts();
    List<String[]> out = new ArrayList<>();
    for (int i = t.indexOf(header) + 1; i >= 1 && i + 3 < t.size(); i++)
      if (t.get(i + 1).matches("\\d{4,6}")) out.add(new String[] {t.get(i), t.get(i + 1), t.get(i + 2), t.get(i + 3)});
    return out;
  }

  private static boolean shows(android.view.View v, String text) {
    if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return true;
    if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
    return false;
  }

  private static double pct(String s) {
    return Double.parseDouble(s.replace("%", "").replace("+", ""));
  }

  /** 沪深 shows the indices' quotes and the cards; 股指 lists the indices under worded column headers; one opens its page. */
  @Test
  public void overviewAndIndexList() {
    market("13830034001");
    assertTrue(phone.texts().containsAll(List.of("上证指数", price("SH000001"), "深证成指", price("SZ399001"), "热门概念", "热门主题", "涨幅榜")));
    open("股指");
    waitFor(price("SH000300"));
    List<String> heads = new ArrayList<>();
    for (int i = 1; i <= 3; i++) heads.add(text("plate_item_industry_title_t" + i));
    assertEquals(List.of("最新", "涨跌", "涨幅"), heads);
    open("沪深300");
    at(StockIndexDetailActivity.class);
    waitFor(price("SH000300"));
  }

  /** 更多 of the hot industries lists them by change; 银行 opens with its member stocks, sorted by a column; a member opens its page; 地域 lists regions in the list shown. */
  @Test
  public void hotSectorAndMembers() throws Exception {
    market("13830035001");
    phone.tap(in("ll_more", "热门行业"));
    at(HotActivity.class);
    assertTrue(phone.waitUntil(() -> listed("涨跌幅").size() >= 3, 8000));
    List<String[]> sectors = listed("涨跌幅");
    assertTrue(pct(sectors.get(0)[2]) >= pct(sectors.get(1)[2]));
    List<String> members = new ArrayList<>();
    try (InputStream in = new URL("http://quote.example/v4/api/stkdata?output=json&gql=BLOCK=/stock/BKHY/0475").openStream()) {
      for (JsonElement s : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("Data").getAsJsonArray("RepDataStkData"))
        members.add(s.getAsJsonObject().get("ZhongWenJianCheng").getAsString());
    }
    AdapterView<?> list = (AdapterView<?>) phone.byId("fragment_listView");
    int i = 0;
    while (!shows(list.getAdapter().getView(i, null, list), "银行")) i++;
    phone.tap(list.getAdapter().getView(i, null, list)); // the row the list shows once scrolled to it
    at(PlateIndustryDetailActivity.class);
    waitFor("银行");
    AdapterView<?> stocks = (AdapterView<?>) phone.byId("plate_industry_detail_list");
    assertTrue(phone.waitUntil(() -> stocks.getCount() == members.size() && listed("流通市值").size() >= 3, 8000));
    for (String[] r : listed("流通市值")) assertTrue(r[0], members.contains(r[0]));
    phone.tap(phone.byId("plate_industry_title_t2"));
    phone.waitMs(1000);
    List<String[]> sorted = listed("流通市值");
    List<Double> moves = new ArrayList<>();
    for (String[] r : sorted) moves.add(pct(r[3]));
    assertTrue(moves.toString(), moves.stream().sorted().toList().equals(moves) || moves.stream().sorted(java.util.Comparator.reverseOrder()).toList().equals(moves));
    open(sorted.get(0)[0]);
    at(MarketOneDetailActivity.class);
    waitFor(sorted.get(0)[0]);
    phone.back();
    phone.back();
    open("地域");
    assertTrue(phone.waitUntil(() -> phone.texts().stream().anyMatch(s -> s.endsWith("板块")), 5000));
    assertTrue(phone.byId("fragment_listView").isShown()); // the list of the tab shown, not a hidden tab's
  }

  /** The gainers' card opens the rankings: gainers falling by change, losers rising; the top row of the losers' list opens its page. */
  @Test
  public void gainersAndLosers() {
    market("13830036001");
    phone.tap(in("ll_more", "涨幅榜"));
    at(ZhangDIeActivity.class);
    assertTrue(phone.waitUntil(() -> listed("涨幅").size() >= 5, 8000));
    List<String[]> up = listed("涨幅");
    for (int i = 1; i < up.size(); i++) assertTrue(pct(up.get(i - 1)[3]) >= pct(up.get(i)[3]));
    open("跌幅榜");
    assertTrue(phone.waitUntil(() -> listed("涨幅").size() >= 5 && !listed("涨幅").get(0)[0].equals(up.get(0)[0]), 5000));
    List<String[]> down = listed("涨幅");
    for (int i = 1; i < down.size(); i++) assertTrue(pct(down.get(i - 1)[3]) <= pct(down.get(i)[3]));
    assertTrue(pct(down.get(0)[3]) < pct(up.get(0)[3]));
    phone.tap(((AdapterView<?>) phone.byId("fragment_listView")).getChildAt(0)); // the losers' list, not the hidden gainers'
    at(MarketOneDetailActivity.class);
    assertEquals(down.get(0)[0], phone.texts().get(0));
  }
}
