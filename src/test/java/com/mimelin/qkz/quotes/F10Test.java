package com.mimelin.qkz.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mimelin.qkz.mylibrary.common.f10event.GdjcSdltgdChangeEvent;
import com.mimelin.qkz.optional.activity.LhbActivity;
import com.mimelin.qkz.optional.activity.RzrqActivity;
import com.mimelin.qkz.optional.activity.Top10StockOwnerActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** A stock's F10 profile, its financial statements, its capital flow, margin trading and dragon-tiger list. */
public class F10Test extends DetailBase {
  /** 简况 shows the company; 股东研究 opens the top ten holders, the controlling holder first; 分红配送 the dividends. */
  @Test
  public void profileHoldersAndDividends() {
    detail("13830040001", "600519", "贵州茅台");
    phone.tap(phone.byId("market_one_detail2_frag_radio2"));
    waitFor("贵州茅台酒股份有限公司");
    assertTrue(phone.texts().containsAll(List.of("酿酒行业", "茅台酒及系列酒的生产与销售")));
    phone.tap(phone.byId("survey_radio2"));
    waitFor("中国贵州茅台酒厂(集团)有限责任公司");
    assertTrue(phone.waitUntil(() -> org.greenrobot.eventbus.EventBus.getDefault().getStickyEvent(GdjcSdltgdChangeEvent.class) != null, 5000));
    phone.tap(phone.byId("market_one_detail1_survey_sotckowner_qsmx_rl"));
    at(Top10StockOwnerActivity.class);
    assertTrue(phone.waitUntil(() -> phone.texts().stream().filter(s -> s.matches("\\d+\\.\\d\\d%")).count() == 10, 5000));
    List<String> t = phone.texts();
    assertEquals("中国贵州茅台酒厂(集团)有限责任公司", t.get(t.indexOf("十大股东") + 2));
    phone.back();
    phone.tap(phone.byId("survey_radio3"));
    assertTrue(phone.waitUntil(() -> phone.texts().stream().anyMatch(s -> s.matches("10派[\\d.]+元\\(含税\\)")), 5000));
    assertTrue(ShadowLog.getLogsForTag("EventBus").stream().noneMatch(l -> l.msg.contains("SurveyDividendFragment"))); // the dividends came before the page: handed over in register
  }

  /** 财务 shows the main indicators; a tap on the chart turns it to the next item; the balance sheet's tab. */
  @Test
  public void financialStatementsAndChart() {
    detail("13830041001", "600519", "贵州茅台");
    phone.tap(phone.byId("market_one_detail2_frag_radio1"));
    waitFor("每股收益(点击图表切换)");
    assertTrue(phone.texts().containsAll(List.of("每股净资产", "净资产收益率")));
    assertTrue(phone.waitUntil(() -> phone.texts().stream().anyMatch(s -> s.matches("[\\d.]+元")), 5000)); // the figures' arrival selects the first item again
    phone.tap(phone.byId("market_one_detail_finance_linechart"));
    waitFor("每股净资产(点击图表切换)");
    phone.tap(phone.byId("finance_radio2"));
    waitFor("资产合计(点击图表切换)");
    assertTrue(phone.texts().contains("所有者权益合计"));
  }

  /** 资金 shows the gauges and the dragon-tiger count; 融资融券 opens the margin figures, 龙虎榜 the branches by date. */
  @Test
  public void capitalMarginAndDragonTiger() {
    detail("13830042001", "000001", "平安银行");
    phone.tap(phone.byId("market_one_detail2_frag_radio0"));
    waitFor("龙虎榜");
    phone.tap(phone.byId("capital_radio2"));
    assertTrue(phone.waitUntil(() -> phone.texts().stream().anyMatch(s -> s.matches("(无序|平衡|高度)控盘")), 5000));
    tapWhenSet("market_one_detail_rzrq_iv");
    at(RzrqActivity.class);
    waitFor("融资余额");
    assertTrue(phone.texts().stream().anyMatch(s -> s.matches("[\\d.]+万元")));
    phone.back();
    phone.waitMs(600); // a user taps a moment later: Utils.isFastClick drops a tap within 500 ms of the last time it was asked, which the app also does off the screen
    tapWhenSet("market_one_detail_lhb_rl");
    at(LhbActivity.class);
    waitFor("买入前五");
    assertTrue(phone.texts().contains("卖出前五"));
    assertEquals(10, phone.texts().stream().filter(s -> s.matches("[\\d.]+[万亿]元")).count());
  }

  /** Taps the view once the data that makes it open its page has come. */
  private void tapWhenSet(String id) {
    assertTrue(phone.waitUntil(() -> phone.byId(id).hasOnClickListeners(), 5000));
    phone.tap(phone.byId(id));
  }
}
