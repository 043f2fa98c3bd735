package com.mimelin.qkz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.blankj.utilcode.util.NumberUtils;
import com.mimelin.qkz.phone.Phone;
import com.syderel.home.activity.BullHeroListActivity;
import com.syderel.home.activity.ExpertDetailsActivity;
import com.syderel.home.activity.ShortReasonActivity;
import com.syderel.home.activity.ShortZhongWangActivity;
import com.syderel.home.activity.WareHouseListActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** The short-term trading contest, open to users of edition 3 and up (the server's seed user 13820000003). */
public class ContestTest extends HomeBase {
  private static final String MEMBER = "13820000003";

  private void contest(String number) {
    home(number);
    open("短线王");
    assertTrue(phone.top() instanceof ShortZhongWangActivity);
    waitFor("周收益率：");
  }

  /** The ranking by return; following a contestant is stored and lists them under 我的关注; the hero list opens. */
  @Test
  public void rankingFollowAndHeroList() {
    contest(MEMBER);
    List<String> t = phone.texts();
    assertTrue(t.indexOf("王立峰") < t.indexOf("陈思远"));
    phone.tap(in("tvNoFollow", "陈思远"));
    assertTrue(phone.waitUntil(() -> mine(MEMBER, "_followGroup").contains(2002L), 5000));
    phone.tap(phone.byText("我的关注"));
    phone.waitMs(1500);
    assertEquals(1, ((androidx.viewpager.widget.ViewPager) view("view_pager")).getCurrentItem());
    phone.tap(view("ivBanner"));
    assertTrue(phone.top() instanceof BullHeroListActivity);
    waitFor("宁德时代(300750)");
  }

  /** The hero list opens with fewer than three holdings ranked. */
  @Test
  public void heroListOfOneHolding() {
    List<Map<String, Object>> all = new java.util.ArrayList<>(rows("contest"));
    rows("contest").removeIf(g -> !"2002".equals(String.valueOf(g.get("groupBmId"))));
    try {
      contest(MEMBER);
      phone.tap(view("ivBanner"));
      assertTrue(phone.top() instanceof BullHeroListActivity);
      waitFor("招商银行(600036)");
    } finally {
      rows("contest").clear();
      rows("contest").addAll(all);
    }
  }

  /** Below edition 3 the follow, the follows tab and the hero list only show the notice. */
  @Test
  public void contestLockedBelowEdition3() {
    contest("13820025001");
    phone.tap(in("tvNoFollow", "陈思远"));
    assertNotNull(phone.dialog());
    phone.back();
    phone.tap(view("ivBanner"));
    assertTrue(phone.top() instanceof ShortZhongWangActivity);
    phone.back();
    phone.tap(phone.byText("我的关注"));
    assertEquals(0, ((androidx.viewpager.widget.ViewPager) view("view_pager")).getCurrentItem());
    assertTrue(mine("13820025001", "_followGroup").isEmpty());
  }

  /** A contestant's page: returns, holdings, the trades with their reasons, the blog. */
  @Test
  public void contestantPortfolioTradesAndBlog() {
    contest(MEMBER);
    phone.tap(in("YlHot", "王立峰"));
    assertTrue(phone.top() instanceof ExpertDetailsActivity);
    waitFor("贵州茅台");
    Map<String, Object> g = row("contest", "groupBmId", 2001);
    double total = ((Number) g.get("cash")).doubleValue();
    for (Map<String, Object> h : (List<Map<String, Object>>) g.get("invest")) total += ((Number) h.get("volume")).doubleValue() * ((Number) server.Trade.market.apply((String) h.get("stockCode")).get("price")).doubleValue();
    assertTrue(phone.texts().containsAll(List.of("宁德时代", NumberUtils.format(total / 10000, 2) + "万", "本周操作小结")));
    phone.tap(view("tvMore"));
    assertTrue(phone.top() instanceof WareHouseListActivity);
    waitFor("调仓理由：回踩年线企稳");
    assertTrue(phone.texts().contains("调仓理由：储能订单放量"));
  }

  /** A user's own portfolio lists its holdings at their cost and the day's price; there the user adds the reason of a trade; an empty one is refused. */
  @Test
  public void ownTradeReasonStored() {
    contest(MEMBER);
    phone.tap(view("tv_other_teacher"));
    assertTrue(phone.top() instanceof ExpertDetailsActivity);
    waitFor("招商银行");
    assertFalse(phone.texts().contains("当前暂无持仓～"));
    Map<String, Object> h = ((List<Map<String, Object>>) row("contest", "groupBmId", 903).get("invest")).get(0);
    double cost = ((Number) h.get("price")).doubleValue(), now = ((Number) server.Trade.market.apply("600036").get("price")).doubleValue();
    assertEquals(List.of(NumberUtils.format(cost, 2), NumberUtils.format(now, 2), NumberUtils.format((now - cost) * 1000, 2)),
        List.of(text("tv_chengben"), text("tv_xianjia"), text("tv_ying")));
    phone.tap(view("tvMore"));
    waitFor("添加调仓理由");
    phone.tap(phone.byText("添加调仓理由"));
    assertTrue(phone.top() instanceof ShortReasonActivity);
    phone.tap(view("iv_message"));
    assertEquals("请输入文字", Phone.toast());
    phone.type(view("et_input_message"), "银行股息率高，逢低布局");
    phone.tap(view("iv_message"));
    Map<String, Object> g = row("contest", "groupBmId", 903);
    assertTrue(phone.waitUntil(() -> "银行股息率高，逢低布局".equals(((List<Map<String, Object>>) g.get("deals")).get(0).get("optReason")), 5000));
    assertTrue(phone.waitUntil(() -> phone.top() instanceof WareHouseListActivity, 3000));
  }
}
