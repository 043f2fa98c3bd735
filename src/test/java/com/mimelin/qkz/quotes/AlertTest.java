package com.mimelin.qkz.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mimelin.qkz.optional.activity.YuJinSettingActivity;
import com.mimelin.qkz.phone.Phone;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** A price alert set on a stock's detail page, kept by the server. */
public class AlertTest extends DetailBase {
  /** 贵州茅台's detail page, 预警. */
  private void alertPage(String number) {
    detail(number, "600519", "贵州茅台");
    waitFor(price("SH600519"));
    phone.tap(phone.byId("market_bttom_radio_yujing"));
    at(YuJinSettingActivity.class);
    phone.waitMs(1000); // the page's own load of the kept alert comes before typing
  }

  /** The alert the server keeps for the user on 贵州茅台. */
  @SuppressWarnings("unchecked")
  private static Map<String, Object> alert(String number) {
    for (Map.Entry<String, Object> a : ((Map<String, Object>) user(number).getOrDefault("_alerts", Map.of())).entrySet()) if (a.getKey().endsWith("600519")) return (Map<String, Object>) a.getValue();
    return null;
  }

  /** Rise-to above and fall-to below the last price and a daily fall are kept; the page opened again shows them. */
  @Test
  public void alertKeptAndShownAgain() {
    alertPage("13830045001");
    double last = Double.parseDouble(price("SH600519"));
    String up = String.format("%.2f", last * 1.05), down = String.format("%.2f", last * .95);
    phone.type(phone.byId("et_guPiaoZhang"), up);
    phone.type(phone.byId("et_guPiaoDie"), down);
    phone.type(phone.byId("et_guPiaoRiDie"), "5");
    phone.tap(phone.byId("tv_commit"));
    assertTrue(phone.waitUntil(() -> "成功".equals(Phone.toast()), 5000));
    Map<String, Object> a = alert("13830045001");
    assertEquals(List.of(up, down, "5", "贵州茅台"), List.of(a.get("shangzhang"), a.get("xiadie"), a.get("ridiefu"), a.get("stock_name")));
    phone.back();
    phone.tap(phone.byId("market_bttom_radio_yujing"));
    at(YuJinSettingActivity.class);
    assertTrue(phone.waitUntil(() -> up.equals(text("et_guPiaoZhang")), 5000));
    assertEquals(List.of(down, "5"), List.of(text("et_guPiaoDie"), text("et_guPiaoRiDie")));
  }

  /** A rise-to price under the last price, or a daily fall over 10%, is refused with its notice and nothing is sent. */
  @Test
  public void outOfRangeAlertsRefused() {
    alertPage("13830045002");
    double last = Double.parseDouble(price("SH600519"));
    phone.type(phone.byId("et_guPiaoZhang"), String.format("%.2f", last * .9));
    phone.tap(phone.byId("tv_commit"));
    assertTrue(Phone.toast(), Phone.toast().startsWith("股价上涨到(不低于最新价"));
    phone.type(phone.byId("et_guPiaoZhang"), "");
    phone.type(phone.byId("et_guPiaoRiDie"), "11");
    phone.tap(phone.byId("tv_commit"));
    assertEquals("日跌幅不得高于10%)", Phone.toast());
    phone.waitMs(1000);
    assertNull(alert("13830045002"));
  }
}
