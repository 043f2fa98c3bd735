package com.mimelin.qkz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syderel.home.activity.DanmkuVideoActivity;
import com.syderel.home.activity.ShowAllActivity;
import com.syderel.home.fragment.HomePageIndexListFragment;
import com.syderel.home.fragment.HomePageRegistrationFragment;
import com.weldenia.common.ui.activity.CommonWebViewActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** The home tab of the edition-11 and the registered-only (−2) users, as the server's user record names them. */
public class EditionHomeTest extends HomeBase {
  private Object tab0() {
    return ((FragmentActivity) phone.top()).getSupportFragmentManager().getFragments().get(0);
  }

  /** An edition-11 user who bought a service sees it on the home tab; its pay button opens the payment page. */
  @Test
  public void edition11HomeListsSubscribedServices() {
    server.PaidUsers.setPaid("13820000011");
    home("13820000011");
    assertTrue(tab0() instanceof HomePageIndexListFragment);
    waitFor("钱坤VIP战队");
    assertTrue(phone.texts().containsAll(List.of("战队策略、内参与直播", "2027-12-31")));
    phone.tap(view("btn_my_service_pay"));
    assertTrue(phone.top() instanceof CommonWebViewActivity);
    assertTrue(phone.top().getIntent().getStringExtra("url").startsWith("https://pay-host.example/mp_h5_pay_zh?prodoct_no=1001&App-Type=android&token=t"));
  }

  /** Without a bought service the list shows the empty view. */
  @Test
  public void edition11WithoutServiceShowsEmpty() {
    home("13820000110");
    assertTrue(tab0() instanceof HomePageIndexListFragment);
    waitFor("暂无数据");
    assertTrue(!phone.texts().contains("钱坤VIP战队"));
  }

  /** A registered-only user's home lists the performance review, the pinned item first; an item opens in full. */
  @Test
  public void registeredHomeShowsReviewAndOpensItem() {
    home("13820000012");
    assertTrue(tab0() instanceof HomePageRegistrationFragment);
    waitFor("11月消费主线标的最高涨幅12%");
    List<String> t = phone.texts();
    assertTrue(t.indexOf("10月推荐的半导体组合累计上涨18%") < t.indexOf("11月消费主线标的最高涨幅12%"));
    assertTrue(t.containsAll(List.of("首页", "自选", "互动", "资质", "早盘直播：年末...")));
    phone.tap(phone.byText("11月消费主线标的最高涨幅12%"));
    assertTrue(phone.top() instanceof ShowAllActivity);
    assertEquals("11月消费主线标的最高涨幅12%", ((android.widget.TextView) view("home_activity_show_all")).getText().toString());
  }

  /** A pull to refresh takes the review's rows away when the home's setup no longer has its article card. */
  @Test
  @SuppressWarnings("unchecked")
  public void registeredHomeRefreshClearsReview() throws Exception {
    home("13820000012");
    waitFor("11月消费主线标的最高涨幅12%");
    List<Object> cards = (List<Object>) ((Map<String, Object>) table("config").get("position_1")).get("cards_1");
    List<Object> all = new java.util.ArrayList<>(cards);
    cards.removeIf(c -> "article_list".equals(((Map<?, ?>) c).get("card_type")));
    try {
      SmartRefreshLayout layout = (SmartRefreshLayout) view("refreshLayoutregister");
      java.lang.reflect.Field f = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
      f.setAccessible(true);
      ((OnRefreshListener) f.get(layout)).onRefresh(layout); // pulled down
      phone.waitMs(3000);
    } finally {
      cards.clear();
      cards.addAll(all);
    }
    assertTrue(!phone.texts().contains("11月消费主线标的最高涨幅12%"));
  }

  /** A pager tells the registered home whether it shows before the home has its view, as FragmentPagerAdapter does. */
  @Test
  public void registeredHomeTakesVisibilityBeforeItsView() {
    new HomePageRegistrationFragment().setUserVisibleHint(false);
  }

  /** A home set up without banners still shows its modules, and its live card plays the qiniu stream (the card has no yzhibo entries). */
  @Test
  @SuppressWarnings("unchecked")
  public void registeredHomeWithoutBannersPlaysLiveCard() {
    Map<String, Object> p1 = (Map<String, Object>) table("config").get("position_1");
    Object banners = p1.remove("banner_1");
    try {
      home("13820000012");
      open("早盘直播：年末...");
    } finally {
      p1.put("banner_1", banners);
    }
    assertTrue(phone.top() instanceof DanmkuVideoActivity);
    assertEquals("https://cdn.example/video/c1.m3u8", phone.top().getIntent().getStringExtra("url"));
  }
}
