package com.mimelin.qkz.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.mimelin.qkz.hq.activity.FullWebActivity;
import com.mimelin.qkz.hq.activity.HqWebActivity;
import com.mimelin.qkz.optional.activity.MarketOneDetailAboutNewsActivity;
import com.mimelin.qkz.optional.activity.MarketOneDetailActivity;
import com.mimelin.qkz.optional.activity.MarketOneDetailHorizontalActivity;
import com.mimelin.qkz.optional.activity.StockIndexDetailActivity;
import com.mimelin.qkz.optional.activity.StockIndexDetailHorizontalActivity;
import com.weldenia.common.ui.activity.CommonWebViewActivity;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;

/** A stock's and an index's quote and charts, the stock's news, notices and reports, advisers' content about it, the H5 quote pages. */
public class StockDetailTest extends DetailBase {
  /** The K-line chart's candles. */
  private List<CandleEntry> candles() {
    CandleStickChart c = (CandleStickChart) view("market_one_detail_kline");
    return c.getData() == null ? List.of() : c.getData().getDataSetByIndex(0).getYVals();
  }

  /** The quote of the market; 日K holds a candle a day ending at the last price, 周K fewer; the landscape chart. */
  @Test
  public void stockQuoteAndKLines() {
    detail("13830038001", "600519", "贵州茅台");
    waitFor(price("SH600519"));
    phone.tap(phone.byId("market_one_detail1_frag_radio2"));
    assertTrue(phone.waitUntil(() -> candles().size() > 100, 5000));
    assertTrue(phone.waitUntil(() -> phone.texts().stream().anyMatch(t -> t.startsWith("MA5:")), 5000));
    assertFalse(phone.texts().contains("ggg"));
    int days = candles().size();
    assertEquals(price("SH600519"), String.format("%.2f", candles().get(days - 1).getClose()));
    phone.tap(phone.byId("market_one_detail1_frag_radio3"));
    assertTrue(phone.waitUntil(() -> candles().size() > 0 && candles().size() < days / 4, 5000));
    phone.tap(phone.byId("market_one_detail_to_horizontal"));
    at(MarketOneDetailHorizontalActivity.class);
    waitFor(price("SH600519"));
    phone.tap(phone.byId("market_one_detail_horizontail0"));
    assertTrue(phone.waitUntil(() -> phone.byId("market_one_detail_timechart_ll").isShown(), 5000));
  }

  /** The watchlist's index strip opens the index with its quote and the market's news; 日K fills the chart. */
  @Test
  public void indexQuoteNewsAndChart() {
    quotesTab("13830039001");
    open("创业板指");
    at(StockIndexDetailActivity.class);
    waitFor(price("SZ399006"));
    waitFor("央行开展公开市场逆回购操作");
    phone.tap(phone.byId("market_one_detail1_frag_radio2"));
    assertTrue(phone.waitUntil(() -> candles().size() > 100, 5000));
    assertEquals(price("SZ399006"), String.format("%.2f", candles().get(candles().size() - 1).getClose()));
  }

  /** With BOLL chosen on the index's landscape chart, a selected candle's MA5 label still shows the average of its last five closes. */
  @Test
  public void landscapeIndexBollKeepsMaLabels() {
    quotesTab("13830039002");
    open("创业板指");
    at(StockIndexDetailActivity.class);
    phone.tap(phone.byId("market_one_detail1_frag_radio2"));
    assertTrue(phone.waitUntil(() -> candles().size() > 100, 5000));
    phone.tap(phone.byId("market_one_detail_to_horizontal"));
    at(StockIndexDetailHorizontalActivity.class);
    assertTrue(phone.waitUntil(() -> candles().size() > 100, 5000));
    phone.tap(phone.byText("BOLL"));
    List<CandleEntry> c = candles();
    int x = c.size() - 1;
    ((CandleStickChart) view("market_one_detail_kline")).getOnChartValueSelectedListener().onValueSelected(c.get(x), 0, new Highlight(x, 0));
    phone.settle();
    float ma5 = 0;
    for (int i = x - 4; i <= x; i++) ma5 += c.get(i).getClose();
    assertEquals(String.format("%.2f", ma5 / 5), text("market_one_detail_kline_ma5_tv"));
  }

  /** The detail page lists the stock's news, notices and reports; a report opens as its page. */
  @Test
  public void newsNoticesAndReportPage() {
    detail("13830043001", "600519", "贵州茅台");
    waitFor("贵州茅台召开年度股东大会");
    phone.tap(phone.byText("公告"));
    waitFor("贵州茅台：关于召开年度股东大会的通知");
    phone.tap(phone.byText("研报"));
    open("贵州茅台：品牌壁垒稳固 业绩稳健增长");
    at(CommonWebViewActivity.class);
    String url = phone.top().getIntent().getStringExtra("url");
    assertTrue(url, url.startsWith("http://articles.example/essayDetail?id=") && url.endsWith("&class=yb"));
  }

  /** The page previews the advisers' first article about the stock; 查看更多 opens the paged list with the others. */
  @Test
  public void advisersArticlesAboutStock() {
    detail("13830044001", "600519", "贵州茅台");
    waitFor("白酒龙头估值修复进入第二阶段");
    assertFalse(phone.texts().contains("智汇金股：消费复苏受益标的"));
    phone.tap(in("market_one_fragment_detail_about_ll_more", "白酒龙头估值修复进入第二阶段"));
    at(MarketOneDetailAboutNewsActivity.class);
    waitFor("智汇金股：消费复苏受益标的");
    assertTrue(phone.texts().contains("白酒龙头估值修复进入第二阶段"));
  }

  /** The H5 quote pages (their entries are off while AppConst.IS_HQ_HTML is false, so the host opens by its route): a page's go_to_page opens a host with that page; kline_mode the landscape page. */
  @Test
  public void h5PageOpensStockPage() throws Exception {
    login("13830048001");
    ARouter.getInstance().build("/module_optional/HqWebActivity").navigation(phone.top());
    phone.settle();
    at(HqWebActivity.class);
    Activity main = phone.top();
    page("go_to_page", "page_name", "stock/longitudinalLine.html?stockcode=SH600519");
    assertTrue(phone.top() != main && phone.top() instanceof HqWebActivity);
    assertEquals("file:///android_asset/hq/stock/longitudinalLine.html?stockcode=SH600519", shadowOf(web()).getLastLoadedUrl());
    page("kline_mode", "show_landscape", 1);
    at(FullWebActivity.class);
  }

  /** The page sends the app's bridge a message with a one-field JSON. */
  private void page(String handler, String key, Object value) throws Exception {
    web().send(new JSONObject().put("handlerName", handler).put("data", new JSONObject().put(key, value).toString()).toString());
    phone.settle();
  }

  /** The page's web view (the first one on the screen). */
  private BridgeWebView web() {
    List<View> l = new ArrayList<>(List.of(phone.top().getWindow().getDecorView()));
    for (int i = 0; i < l.size(); i++) {
      if (l.get(i) instanceof BridgeWebView) return (BridgeWebView) l.get(i);
      if (l.get(i) instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) l.get(i)).getChildCount(); k++) l.add(((ViewGroup) l.get(i)).getChildAt(k));
    }
    return null;
  }
}
