package com.mimelin.qkz.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import com.weldenia.common.ui.activity.CommonWebViewActivity;
import com.weldenia.common.ui.dialog.BuyNewCourseDialog;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** Buying from a web page: an order is made, and the payment always answers unpaid. */
public class PurchaseTest extends ServiceBase {
  private static final String COURSE = "{\"kind\":\"1001\",\"gold\":%s,\"proId\":\"3001\",\"title\":\"年终特训营\",\"id\":\"3001\"}";

  private List<Map<String, Object>> orders(String number) {
    Object id = user(number).get("id");
    return rows("orders").stream().filter(o -> id.equals(o.get("user_id"))).collect(java.util.stream.Collectors.toList());
  }

  /** Paid with money: refused until the risk disclosure is read; then an order is made and the payment answers unpaid. */
  @Test
  public void moneyOrderStaysUnpaid() {
    article("13850069001");
    page("CJSJSBridge_NeedBuyGold_ToNative", String.format(COURSE, false));
    waitFor("99元");
    phone.tap(phone.byId("tv_pay"));
    assertEquals("请同意风险揭示书和创业板风险揭示书", toast());
    phone.tap(phone.byId("ckb_risk"));
    assertEquals("http://web.example/riskBook", url());
    page("CJSJSBridge_CheckWebPage_ToNative", "");
    assertTrue(phone.top() instanceof CommonWebViewActivity);
    assertTrue(((CheckBox) phone.byId("ckb_risk")).isChecked());
    phone.tap(phone.byId("tv_pay"));
    phone.tap(phone.byText("微信"));
    phone.tap(phone.byId("tv_report_pay"));
    assertTrue(phone.waitUntil(() -> "订单未支付".equals(toast()), 5000));
    Map<String, Object> order = orders("13850069001").get(0);
    assertEquals(List.of("3001", "99.00元", "年终特训营", "直播课程"), List.of(order.get("productId"), order.get("channel"), order.get("amount"), order.get("subject")));
    assertEquals("unpaid", order.get("status"));
    assertFalse(user("13850069001").containsKey("paid"));
  }

  /** With no coupon of the course's kind, the coupon list opens empty over the order form. */
  @Test
  public void noCouponToChoose() {
    article("13850069003");
    page("CJSJSBridge_NeedBuyGold_ToNative", String.format(COURSE, false));
    waitFor("99元");
    phone.tap(phone.byId("tv_Coupon_Des"));
    assertTrue(phone.byId("tv_remain_price_bottom").isShown());
  }

  /** Paid with points: the course costs 30 points, the user has none, so no order is made. */
  @Test
  public void tooFewPoints() {
    article("13850069002");
    page("CJSJSBridge_NeedBuyGold_ToNative", String.format(COURSE, true));
    waitFor("30积分");
    assertTrue(phone.dialog() != null);
    phone.tap(phone.byId("tv_pay"));
    assertEquals("积分不足，去获取积分吧", toast());
    assertTrue(orders("13850069002").isEmpty());
  }
}
