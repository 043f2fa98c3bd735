package com.mimelin.qkz.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;
import com.mimelin.qkz.phone.Phone;
import com.syderel.zixun.activity.ChanalEditeActivity;
import com.syderel.zixun.activity.OthherArticleActivity;
import com.syderel.zixun.activity.VeryDayReadActivity;
import com.weldenia.common.ui.dialog.LockNoticeDialog;
import java.util.List;
import org.junit.Test;

/** The news tab, the exclusive feed and the channel editor. */
public class NewsTabTest extends NewsBase {
  /** 独家 shows the server's channels and hot articles; 新闻 switches to the five news lists. */
  @Test
  public void newsTabExclusiveThenNews() {
    news("13850065001");
    waitFor("白酒龙头估值修复进入第二阶段");
    assertTrue(phone.texts().toString(), phone.waitUntil(() -> phone.texts().containsAll(List.of("独家", "新闻", "行业研究", "每日必读", "更多独家", "热门", "最新", "我的订阅")), 5000));
    tap("新闻");
    assertEquals(1, ((ViewPager) in("view_pager", "独家")).getCurrentItem());
    waitFor("多地出台促消费新政");
    assertTrue(phone.texts().containsAll(List.of("热点", "大盘", "行业", "自选股", "7×24")));
  }

  /** The service edition (sverId 11) has only the 新闻 page. */
  @Test
  public void serviceEditionHasOnlyNews() {
    news("13820000011");
    waitFor("自选股");
    assertFalse(phone.texts().contains("独家"));
    assertFalse(phone.texts().contains("更多独家"));
  }

  /** A channel lists only its category's articles; a like is stored once, a second one is refused. */
  @Test
  public void categoryArticlesAndLikeOnce() {
    news("13850066001");
    tap("行业研究");
    assertTrue(phone.top() instanceof OthherArticleActivity);
    waitFor("半导体设备国产替代加速");
    assertTrue(phone.texts().contains("新能源车销量点评"));
    assertFalse(phone.texts().contains("白酒龙头估值修复进入第二阶段"));
    long likes = ((Number) row("articles", "id", 104).get("like_num")).longValue();
    phone.tap(in("ll_praise", "半导体设备国产替代加速"));
    assertTrue(phone.waitUntil(() -> mine("13850066001", "_like").contains("a104"), 5000));
    waitFor(String.valueOf(likes + 1));
    phone.tap(in("ll_praise", "半导体设备国产替代加速"));
    phone.waitMs(500);
    assertEquals("不能重复点赞", Phone.toast());
    assertEquals(likes + 1, ((Number) row("articles", "id", 104).get("like_num")).longValue());
  }

  /** The daily read lists the must-read articles; a locked channel only shows the notice for this edition. */
  @Test
  public void dailyReadAndLockedChannel() {
    news("13850066002");
    tap("每日必读");
    assertTrue(phone.top() instanceof VeryDayReadActivity);
    waitFor("每日必看：三分钟读懂今日盘面");
    assertTrue(phone.texts().containsAll(List.of("01", "年末资金面分析：跨年行情的三条主线", "指数波段：上证3300点附近的应对")));
    assertFalse(phone.texts().contains("半导体设备国产替代加速"));
    phone.back();
    tap("战队内参");
    assertTrue(phone.dialog() != null);
    assertFalse(phone.top() instanceof OthherArticleActivity);
  }

  /** Channels removed down to the last one (which stays), saved to the server; the tab and 我的订阅 follow the choice. */
  @Test
  public void channelsEditedAndSaved() {
    news("13850067001");
    tap("更多独家");
    assertTrue(phone.top() instanceof ChanalEditeActivity);
    waitFor("龙头风向标");
    phone.tap(phone.byId("iv_edite"));
    for (int i = 0; i < 4; i++) phone.tap(phone.byId("ivTag"));
    phone.tap(phone.byId("ivTag"));
    assertEquals("亲，最低保留一个独家哦！", Phone.toast());
    phone.tap(phone.byId("tv_ok"));
    assertTrue(phone.waitUntil(() -> mine("13850067001", "_labs").equals(List.of(6L, "labs")), 5000));
    phone.back();
    assertTrue(phone.waitUntil(() -> !phone.texts().contains("行业研究"), 5000));
    assertTrue(phone.texts().containsAll(List.of("龙头风向标", "更多独家")));
    tap("我的订阅");
    waitFor("龙头风向标：本周复盘");
  }

  /** Cancelling the edit puts the channels back and saves nothing. */
  @Test
  public void channelEditCancelled() {
    news("13850067002");
    tap("更多独家");
    waitFor("龙头风向标");
    phone.tap(phone.byId("iv_edite"));
    phone.tap(phone.byId("ivTag"));
    phone.tap(phone.byId("ivTag"));
    phone.tap(phone.byId("iv_cancel"));
    assertTrue(phone.texts().toString(), phone.waitUntil(() -> {
      List<String> t = phone.texts();
      return t.contains("龙头风向标") && t.indexOf("智汇金股") < t.indexOf("龙头风向标");
    }, 5000));
    assertTrue(mine("13850067002", "_labs").isEmpty());
  }
}
