package com.mimelin.qkz.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import com.mimelin.qkz.optional.activity.MarketOneDetailActivity;
import com.mimelin.qkz.optional.activity.OptionalEditNewActivity;
import com.mimelin.qkz.optional.activity.OptionalNewsListActivity;
import com.mimelin.qkz.optional.activity.SearchStockActivity;
import com.mimelin.qkz.optional.activity.StockIndexDetailActivity;
import com.weldenia.common.ui.activity.CommonWebViewActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** The watchlist with its quotes, editing it, the stock search, the watchlist's news. */
public class WatchlistTest extends QuoteTabBase {
  /** Stocks added from the empty watchlist's entry show with the quote server's prices, on the server too; the index strip above. */
  @Test
  public void addedStocksShowLiveQuotes() {
    quotesTab("13830031001");
    waitFor("上证指数");
    assertTrue(phone.texts().containsAll(List.of("深证成指", "创业板指", price("SH000001"))));
    phone.tap(phone.byId("ll_zxtj"));
    add("600519", "贵州茅台");
    add("payh", "平安银行");
    phone.tap(phone.byId("cancel_text_view"));
    phone.tap(phone.byId("cancel_text_view"));
    waitFor("平安银行");
    assertTrue(phone.texts().containsAll(List.of("贵州茅台", price("SH600519"), price("SZ000001"))));
    assertEquals(List.of("贵州茅台", "平安银行"), watchlist("13830031001"));
  }

  /** A tap on the 涨幅 header sorts the watchlist by change, a second tap turns the order round. */
  @Test
  public void changeHeaderSortsBothWays() {
    quotesTab("13830031002");
    addFromSearch("600519", "贵州茅台", "000001", "平安银行", "300750", "宁德时代");
    waitFor("宁德时代");
    Map<String, String> codes = Map.of("贵州茅台", "SH600519", "平安银行", "SZ000001", "宁德时代", "SZ300750");
    String[] names = codes.keySet().toArray(new String[0]);
    phone.waitMs(1500); // the list's own first load answers before the header asks for a sorted one
    phone.tap(phone.byId("market_rbtn_zf"));
    List<Long> zf = new ArrayList<>();
    phone.waitUntil(() -> {
      zf.clear();
      for (String n : order(names)) zf.add(change(codes.get(n)));
      return zf.get(0) >= zf.get(1) && zf.get(1) >= zf.get(2) || zf.get(0) <= zf.get(1) && zf.get(1) <= zf.get(2);
    }, 8000);
    List<String> first = order(names);
    assertTrue(first + " " + zf, zf.get(0) >= zf.get(1) && zf.get(1) >= zf.get(2) || zf.get(0) <= zf.get(1) && zf.get(1) <= zf.get(2));
    phone.tap(phone.byId("market_rbtn_zf"));
    Collections.reverse(first);
    phone.waitUntil(() -> first.equals(order(names)), 8000);
    assertEquals(first, order(names));
  }

  /** Once the app has the server's copy (started again), the editor pins a stock to the top and deletes one; leaving it sends the order to the server; an index's page takes it out again. */
  @Test
  public void editorReordersAndDeletes() {
    quotesTab("13830032001");
    addFromSearch("600519", "贵州茅台", "payh", "平安银行", "600000", "浦发银行", "399006", "创业板指");
    waitFor("创业板指");
    startAgain();
    phone.tap(phone.byId("ll_invest"));
    waitFor("创业板指");
    phone.tap(phone.byId("optional_edit_textview"));
    at(OptionalEditNewActivity.class);
    waitFor("浦发银行");
    View list = phone.byId("dragGridView"), row = phone.byText("浦发银行"); // a touch in the row's middle: its 置顶 zone
    int[] a = new int[2], b = new int[2];
    list.getLocationInWindow(a);
    row.getLocationInWindow(b);
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
      list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, list.getWidth() / 2f, b[1] - a[1] + row.getHeight() / 2f, 0));
    phone.settle();
    assertEquals(List.of("浦发银行", "贵州茅台", "平安银行", "创业板指"), order("贵州茅台", "平安银行", "浦发银行", "创业板指"));
    phone.tap(in("options_delete_btn", "平安银行"));
    phone.tap(in("delete", "平安银行"));
    phone.back();
    assertTrue(watchlist("13830032001").toString(), phone.waitUntil(() -> watchlist("13830032001").equals(List.of("浦发银行", "贵州茅台", "创业板指")), 5000));
    assertTrue(phone.waitUntil(() -> order("贵州茅台", "平安银行", "浦发银行").equals(List.of("浦发银行", "贵州茅台")), 5000));
    open("创业板指");
    at(StockIndexDetailActivity.class);
    phone.waitMs(500);
    phone.tap(phone.byId("market_bttom_radio_zixuan"));
    assertTrue(phone.waitUntil(() -> watchlist("13830032001").equals(List.of("浦发银行", "贵州茅台")), 5000));
  }

  /** A code without a match shows the empty view; pinyin initials and a name find the stock; the one opened is in the history. */
  @Test
  public void searchFindsAndRemembers() {
    quotesTab("13830033001");
    phone.tap(phone.byId("optional_searchBtn"));
    at(SearchStockActivity.class);
    waitFor("暂无搜索历史");
    phone.type(phone.byId("stock_edit_text"), "999999");
    waitFor("暂无搜索结果");
    phone.type(phone.byId("stock_edit_text"), "gzmt");
    waitFor("贵州茅台");
    phone.type(phone.byId("stock_edit_text"), "宁德");
    open("宁德时代");
    at(MarketOneDetailActivity.class);
    waitFor(price("SZ300750"));
    phone.back();
    phone.tap(phone.byId("optional_searchBtn"));
    at(SearchStockActivity.class);
    waitFor("宁德时代");
    assertFalse(phone.texts().contains("暂无搜索历史"));
  }

  /** The news bar of the watchlist opens news, notices and reports of the watchlist's stocks only; a report opens. */
  @Test
  public void watchlistNewsNoticesReports() {
    quotesTab("13830037001");
    addFromSearch("600519", "贵州茅台", "000001", "平安银行");
    waitFor("平安银行");
    phone.tap(phone.byId("ll_news_layout"));
    at(OptionalNewsListActivity.class);
    assertTrue(phone.waitUntil(() -> phone.texts().stream().anyMatch(t -> t.startsWith("贵州茅台召开年度股东大会")) && phone.texts().stream().anyMatch(t -> t.startsWith("平安银行推出新版手机银行")), 8000));
    assertFalse(phone.texts().stream().anyMatch(t -> t.startsWith("宁德时代发布新一代储能电池产品") || t.startsWith("央行开展公开市场逆回购操作")));
    open("公告");
    waitFor("平安银行：关于董事任职资格获核准的公告");
    open("研报");
    open("贵州茅台：品牌壁垒稳固 业绩稳健增长");
    at(CommonWebViewActivity.class);
  }
}
