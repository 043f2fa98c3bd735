package com.mimelin.qkz.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;
import com.mimelin.qkz.optional.activity.AnalogDiskActivity;
import com.mimelin.qkz.optional.activity.AnalogDiskSearchActivity;
import com.mimelin.qkz.optional.activity.ChengJiaoActivity;
import com.mimelin.qkz.optional.activity.MoniBuyResultActivity;
import com.mimelin.qkz.optional.activity.fragment.BuyOutFragment;
import com.mimelin.qkz.optional.activity.fragment.QueryFragment;
import com.mimelin.qkz.phone.Phone;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Simulated trading in the user's own contest account, matched by the server against the market's prices. */
public class TradeTest extends DetailBase {
  /** Home › 短线王 › 其他老师 (the user's own account) › 买入: 模拟操盘. */
  private void trading(String number) {
    login(number);
    if (phone.waitUntil(() -> phone.dialog() != null && !(phone.dialog() instanceof com.weldenia.common.widget.loading.LoadingDialog), 2000)) phone.back();
    open("短线王");
    assertTrue(phone.waitUntil(() -> phone.byId("tv_other_teacher").hasOnClickListeners(), 5000));
    phone.tap(phone.byId("tv_other_teacher"));
    assertTrue(phone.waitUntil(() -> phone.byId("tvMai").hasOnClickListeners(), 5000));
    phone.tap(phone.byId("tvMai"));
    at(AnalogDiskActivity.class);
  }

  /** The buy ticket: 平安银行 chosen through its search, a price (as part of the last price) and a quantity, 买入. */
  private void order(double part, String count) {
    phone.tap(phone.byId("tv_search"));
    at(AnalogDiskSearchActivity.class);
    phone.type(phone.byId("stock_edit_text"), "000001");
    open("平安银行");
    at(AnalogDiskActivity.class);
    assertTrue(phone.waitUntil(() -> !text(phone.byId("tv_zhangting")).matches("-*"), 5000));
    phone.type(phone.byId("ed_mairu"), String.format("%.2f", Double.parseDouble(price("SZ000001")) * part));
    phone.type(phone.byId("ed_mairu_count"), count);
    phone.tap(phone.byId("tv_bug"));
  }

  /** A view of the sell ticket (the pager scrolls to it as frames are drawn; here none are, and the buy ticket stays in front). */
  private View sell(String id) {
    for (Fragment f : ((AnalogDiskActivity) phone.top()).getSupportFragmentManager().getFragments())
      if (f instanceof BuyOutFragment) return f.requireView().findViewById(f.getResources().getIdentifier(id, "id", phone.top().getPackageName()));
    return null;
  }

  private static String text(View v) {
    return ((TextView) v).getText().toString();
  }

  /** The user's simulated account on the server (a portfolio of the contest). */
  private static Map<String, Object> account(String number) {
    return rows("contest").stream().filter(g -> user(number).get("id").equals(g.get("user_id"))).findFirst().orElse(null);
  }

  @SuppressWarnings("unchecked")
  private static List<Map<String, Object>> of(String number, String key) {
    return (List<Map<String, Object>>) account(number).get(key);
  }

  /** A buy over the last price fills at the market's price; its reason is kept with the deal; 持仓 and the deals list show it. */
  @Test
  public void buyFillsWithReason() {
    trading("13830047001");
    order(1.01, "1000");
    phone.tap(phone.byId("tv_ok"));
    at(MoniBuyResultActivity.class);
    Map<String, Object> h = of("13830047001", "invest").get(0);
    assertEquals(List.of("000001", 1000L), List.of(h.get("stockCode"), h.get("volume")));
    assertEquals(price("SZ000001"), String.format("%.2f", h.get("price")));
    phone.type(phone.byId("ed_content"), "银行股估值低，分红稳定");
    phone.tap(phone.byId("bar_right"));
    assertTrue(phone.waitUntil(() -> "提交买入理由成功".equals(Phone.toast()), 5000));
    assertEquals("银行股估值低，分红稳定", of("13830047001", "deals").get(0).get("optReason"));
    open("持仓");
    waitFor("1000");
    open("查询");
    phone.tap(phone.byId("rl_chengjiao"));
    at(ChengJiaoActivity.class);
    waitFor("买入");
    assertTrue(phone.texts().containsAll(List.of("平安银行", price("SZ000001"))));
  }

  /** A quantity that is not a multiple of 100 is refused before anything is sent. */
  @Test
  public void oddLotRefused() {
    trading("13830047002");
    order(1.01, "150");
    assertEquals("买入股数应为100的整数倍", Phone.toast());
    phone.waitMs(500);
    assertTrue(account("13830047002") == null || of("13830047002", "orders").isEmpty());
  }

  /** A buy under the last price waits; 撤单 cancels it and the cash comes back. */
  @Test
  public void pendingBuyCancelled() {
    trading("13830047003");
    order(.99, "500");
    phone.tap(phone.byId("tv_ok"));
    at(MoniBuyResultActivity.class);
    Map<String, Object> o = of("13830047003", "orders").get(0);
    assertEquals("已报", o.get("rsStatusChar"));
    assertTrue(((Number) account("13830047003").get("cash")).doubleValue() < 1000000);
    phone.back();
    open("撤单");
    assertTrue(phone.waitUntil(() -> phone.byId("tv_chedan").isShown(), 5000));
    phone.tap(phone.byId("tv_chedan"));
    phone.tap(phone.byId("tv_ok"));
    assertTrue(phone.waitUntil(() -> "已撤单".equals(o.get("rsStatusChar")), 5000));
    assertEquals(1000000.0, ((Number) account("13830047003").get("cash")).doubleValue(), 1e-6);
  }

  /** A position sold in part from 持仓 › 卖出 leaves the rest. */
  @Test
  public void positionSoldInPart() {
    trading("13830047004");
    order(1.01, "1000");
    phone.tap(phone.byId("tv_ok"));
    at(MoniBuyResultActivity.class);
    phone.back();
    open("持仓");
    open("平安银行");
    phone.tap(phone.byId("tv_buyout"));
    assertTrue(phone.waitUntil(() -> "1000".equals(text(sell("tv_kemaicount"))) && !text(sell("tv_zhangting")).matches("-*"), 5000));
    phone.type(sell("ed_mairu"), String.format("%.2f", Double.parseDouble(price("SZ000001")) * .99));
    phone.type(sell("ed_mairu_count"), "500");
    phone.tap(sell("tv_bug"));
    phone.tap(phone.byId("tv_ok"));
    at(MoniBuyResultActivity.class);
    assertEquals(500L, of("13830047004", "invest").get(0).get("volume"));
    assertEquals("卖", of("13830047004", "deals").get(0).get("transType"));
  }

  /** Android brings the trading screen back (after a rotation, or once the app's process ended in the background) with its tabs; 查询 still opens the user's own deals. */
  @Test
  public void tradingRestoredWithItsTabs() {
    trading("13830047005");
    Bundle state = new Bundle();
    InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(phone.top(), state);
    ActivityController<AnalogDiskActivity> back = Robolectric.buildActivity(AnalogDiskActivity.class, phone.top().getIntent()).setup(state);
    for (Fragment f : back.get().getSupportFragmentManager().getFragments())
      if (f instanceof QueryFragment) f.requireView().findViewById(f.getResources().getIdentifier("rl_chengjiao", "id", phone.top().getPackageName())).performClick();
    assertEquals(((Number) user("13830047005").get("id")).intValue(), shadowOf(back.get()).getNextStartedActivity().getIntExtra("groupBmId", 0));
    back.pause().stop().destroy();
  }
}
