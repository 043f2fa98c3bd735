package com.mimelin.qkz.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.igexin.sdk.PushManager;
import com.mimelin.qkz.activity.MainActivity;
import com.mimelin.qkz.activity.WebSkipActivity;
import com.syderel.person.activity.GiveFeedbackActivity;
import com.syderel.person.activity.LoginActivity;
import com.syderel.zixun.activity.WonderfulActivity;
import com.weldenia.common.ui.activity.CommonWebViewActivity;
import com.weldenia.common.ui.activity.SharesHistoryActivity;
import com.weldenia.common.ui.rongyun.ConversationActivity;
import java.util.Map;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Shared-stock history and highlights, shared links, push notifications. */
public class EntryTest extends ServiceBase {
  private void link(String id) {
    phone.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("http://share-h5.example/app_down?data=" + id)));
  }

  private void push(String json) {
    PushManager.deliverTransmitMessage(RuntimeEnvironment.getApplication(), json);
    phone.settle();
  }

  /** The registered edition's 互动 tab lists the service contacts; 精彩回顾 opens the highlights of that adviser only. */
  @Test
  public void highlightsFromInteractionTab() {
    main("13820000012");
    phone.tap(phone.byId("ll_mutual_register"));
    waitFor("小钱客服");
    phone.tap(phone.byText("精彩回顾"));
    top(WonderfulActivity.class);
    waitFor("学员分享：跟随战队策略三个月的心得");
    assertFalse(shows("另一位老师的直播精彩片段"));
  }

  /** 互动's 历史股票 shows the server's pool only to a paying user (the registered-edition seed user, paid for this test only); a price of three decimals shows rounded to two, a missing one as --. */
  @Test
  public void stockHistoryOnlyWhenPaid() {
    main("13820000012");
    phone.tap(phone.byId("ll_mutual_register"));
    waitFor("历史股票");
    phone.tap(phone.byText("历史股票"));
    top(SharesHistoryActivity.class);
    waitFor("暂无数据");
    assertFalse(phone.texts().contains("贵州茅台"));
    phone.back();
    server.PaidUsers.setPaid("13820000012");
    Map<String, Object> pool = row("stock_pool", "StockCode", "600519");
    Object price = pool.put("cashPrice", 1650.123), sold = pool.remove("OutPrice");
    try {
      phone.tap(phone.byText("历史股票"));
      top(SharesHistoryActivity.class);
      waitFor("贵州茅台");
      phone.tap(phone.byText("展开"));
      waitFor("1650.12元");
      assertTrue(phone.texts().contains("卖出价格：--"));
    } finally {
      user("13820000012").remove("paid");
      pool.put("cashPrice", price);
      pool.put("OutPrice", sold);
    }
  }

  /** A shared article link asks first, then opens the article (without the share mark) over the main screen. */
  @Test
  public void sharedArticleLinkOpensArticle() {
    main("13850074001");
    link("share101");
    assertTrue(phone.top() instanceof WebSkipActivity);
    assertTrue(phone.waitUntil(() -> phone.dialog() != null, 5000));
    phone.tap(phone.byId("iv_confirm"));
    top(CommonWebViewActivity.class);
    assertEquals("http://h5.news.example/essayLitDetail?id=102&from=share", url());
    phone.back();
    assertTrue(phone.top() instanceof MainActivity);
  }

  /** A VIP course link is refused to a user who has not paid; a logged-out user is sent to log in. */
  @Test
  public void vipLinkRefusedAndLoggedOutToLogin() {
    main("13850074002");
    link("share102");
    assertTrue(phone.waitUntil(() -> phone.dialog() != null, 5000));
    phone.tap(phone.byId("iv_permission"));
    top(MainActivity.class);
    com.weldenia.common.util.UserLogin.INSTANCE.clearUserInfo();
    link("share101");
    top(LoginActivity.class);
  }

  /** Pushes while the app is on screen open their page: a notice, the feedback screen, the service agent's chat. */
  @Test
  public void pushOpensItsScreen() {
    main("13850075001");
    push("{\"ctype\":\"1\",\"title\":\"元旦休市安排\",\"content\":\"休市\",\"url\":\"http://h5.example/notice?id=302\",\"contentId\":\"\",\"titleText\":\"\",\"advert\":\"\",\"messageId\":\"302\"}");
    top(CommonWebViewActivity.class);
    assertEquals("http://h5.example/notice?id=302", url());
    phone.back();
    push("{\"ctype\":\"22\",\"title\":\"反馈回复\",\"content\":\"\",\"url\":\"\",\"contentId\":\"\",\"titleText\":\"\",\"advert\":\"\",\"messageId\":\"\"}");
    top(GiveFeedbackActivity.class);
    phone.back();
    push("{\"ctype\":\"98\",\"title\":\"私聊\",\"content\":\"\",\"url\":\"{\\\"user\\\":{\\\"id\\\":\\\"kefu1\\\",\\\"name\\\":\\\"小钱客服\\\",\\\"portrait\\\":\\\"\\\"}}\",\"contentId\":\"\",\"titleText\":\"\",\"advert\":\"\",\"messageId\":\"\"}");
    assertEquals("kefu1", top(ConversationActivity.class).getIntent().getData().getQueryParameter("targetId"));
    phone.back();
    push("{\"ctype\":\"15\",\"title\":\"策略\",\"content\":\"\",\"url\":\"\",\"contentId\":\"\",\"type_id\":\"1\",\"titleText\":\"\",\"advert\":\"\",\"messageId\":\"\"}");
    top(MainActivity.class);
  }

  /** A push that comes while the app is closed starts the main screen, which marks the type's messages read and opens the page. */
  @Test
  public void pushWhileClosedMarksRead() {
    main("13850075002");
    for (android.app.Activity a = phone.top(); a != null; a = phone.top()) {
      a.finish();
      phone.settle();
    }
    MainActivity.Companion.setShowCurrent(false);
    push("{\"ctype\":\"1\",\"title\":\"元旦休市安排\",\"content\":\"休市\",\"url\":\"http://h5.example/notice?id=302\",\"contentId\":\"\",\"titleText\":\"\",\"advert\":\"\",\"messageId\":\"302\"}");
    top(CommonWebViewActivity.class);
    assertTrue(phone.waitUntil(() -> ((java.util.List<?>) user("13850075002").getOrDefault("_read", java.util.List.of())).containsAll(java.util.List.of(301L, 302L)), 5000));
  }

  /** A push that comes while the app is in the background is posted as a notification, which opens the page when tapped. */
  @Test
  public void pushInBackgroundNotifies() throws Exception {
    main("13850075003");
    Context app = RuntimeEnvironment.getApplication();
    ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), android.os.Process.myPid(), null);
    process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
    Shadows.shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(java.util.List.of(process));
    push("{\"ctype\":\"1\",\"title\":\"元旦休市安排\",\"content\":\"休市\",\"url\":\"http://h5.example/notice?id=302\",\"contentId\":\"\",\"titleText\":\"\",\"advert\":\"\",\"messageId\":\"302\"}");
    assertTrue(phone.top() instanceof MainActivity);
    java.util.List<Notification> shown = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    assertEquals(1, shown.size());
    assertEquals("元旦休市安排", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
    shown.get(0).contentIntent.send();
    phone.settle();
    top(CommonWebViewActivity.class);
    assertEquals("http://h5.example/notice?id=302", url());
  }
}
