package com.mimelin.qkz.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.mimelin.qkz.activity.MainActivity;
import com.mimelin.qkz.activity.MainRActivity;
import com.mimelin.qkz.optional.activity.fragment.HqFragment;
import com.syderel.home.fragment.IndexPageFragment;
import com.syderel.person.activity.AppSettingActivity;
import com.syderel.person.activity.LoginActivity;
import com.syderel.person.fragment.MyMainFragment;
import com.syderel.team.fragment.TeamMainFragment;
import com.syderel.zixun.fragment.ZXMainFragment;
import com.weldenia.common.ui.dialog.BreakPointLoginDialog;
import com.weldenia.common.ui.dialog.CustomTemplateDialog;
import com.weldenia.common.ui.dialog.ProcessNewDialog;
import com.igexin.sdk.PushManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBuild;

/** The main screen's tabs and start-up popups; the update check. */
public class MainTest extends AccountBase {
  private Class<?> shown() {
    for (Fragment f : ((FragmentActivity) phone.top()).getSupportFragmentManager().getFragments())
      if (f.isVisible() && f.getId() != 0 && f.getView() != null && f.getView().getParent() == phone.byId("container")) return f.getClass();
    return null;
  }

  /** The server's start-up notice shows once; confirming it is logged; every bottom tab shows its page. */
  @Test
  public void popupAndTabs() {
    login("13810040001");
    assertTrue(phone.waitUntil(() -> phone.dialog() != null, 5000));
    assertTrue(phone.texts().contains("元旦假期休市安排：2027年1月1日至1月3日休市，1月4日起照常开市。"));
    assertEquals(1, ((MainActivity) phone.top()).getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CustomTemplateDialog).count());
    phone.tap(phone.byId("btn_enter"));
    assertTrue(phone.waitUntil(() -> mine("13810040001", "_popup").contains("custom_template"), 5000));
    assertEquals(IndexPageFragment.class, shown());
    Object[][] tabs = {{"ll_invest", HqFragment.class}, {"cl_iv_avatar", TeamMainFragment.class}, {"ll_quotation", ZXMainFragment.class}, {"ll_my", MyMainFragment.class}, {"ll_home", IndexPageFragment.class}};
    for (Object[] t : tabs) {
      phone.tap(phone.byId((String) t[0]));
      assertEquals(t[1], shown());
    }
    phone.tap(phone.byId("ll_my"));
    waitFor("用户0001");
    phone.back();
    phone.waitMs(500);
    assertTrue(phone.top() instanceof MainActivity);
    assertEquals(null, phone.dialog());
  }

  /** A customer who must sign finds one progress popup each time the main screen comes back, not one more per return. */
  @Test
  public void oneSigningPopupAfterReturns() {
    main("13810040003");
    synchronized (System.getProperties().get("server.db")) {
      user("13810040003").put("need_contract", "1");
    }
    phone.tap(phone.byId("ll_my"));
    tap("设置");
    phone.back();
    assertTrue(phone.waitUntil(() -> phone.dialog() != null && phone.texts().contains("进入实名认证"), 5000));
    phone.tap(phone.byId("tv_join"));
    phone.back();
    phone.waitMs(2000);
    assertEquals(1, ((MainActivity) phone.top()).getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ProcessNewDialog).count());
  }

  /** The other main screen shows the server's popup when it is the only one queued. */
  @Test
  public void mainRShowsItsOnlyPopup() {
    main("13810040004");
    synchronized (System.getProperties().get("server.db")) {
      user("13810040004").put("need_contract", "1");
    }
    phone.launch(MainRActivity.class);
    assertTrue(phone.waitUntil(() -> phone.dialog() != null && phone.texts().contains("进入实名认证"), 5000));
  }

  /** A push that names the main screen's quotes tab brings the main screen back on that tab. */
  @Test
  public void pushOpensQuotesTab() {
    main("13810040005");
    PushManager.deliverTransmitMessage(RuntimeEnvironment.getApplication(), "{\"ctype\":\"14\",\"title\":\"行情\",\"content\":\"\",\"url\":\"\",\"contentId\":\"\",\"titleText\":\"\",\"advert\":\"\",\"messageId\":\"\"}");
    phone.settle();
    assertTrue(phone.top() instanceof MainActivity);
    assertEquals(HqFragment.class, shown());
  }

  /** The main screen started as the home-screen widget starts it opens on its quotes tab. */
  @Test
  public void widgetStartOpensQuotesTab() {
    main("13810040007");
    for (android.app.Activity a = phone.top(); a != null; a = phone.top()) {
      a.finish();
      phone.settle();
    }
    phone.launch(new android.content.Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("id_data", "1").setAction("start_widget"));
    assertEquals(HqFragment.class, shown());
  }

  private static long badges() {
    return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().filter(i -> "launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM".equals(i.getAction())).count();
  }

  /** On a vivo phone the launcher badge is sent once per unread change, however often the main screen came back. */
  @Test
  public void oneBadgePerUnreadChange() {
    ShadowBuild.setBrand("vivo");
    main("13810040006");
    phone.tap(phone.byId("ll_my"));
    for (int i = 0; i < 2; i++) {
      tap("设置");
      phone.back();
    }
    phone.waitMs(1000);
    long before = badges();
    Message m = Message.obtain("kefu1", Conversation.ConversationType.PRIVATE, TextMessage.obtain("你好"));
    m.setSenderUserId("kefu1");
    RongIM.getInstance().receiveMessage(m);
    phone.settle();
    assertEquals(before + 1, badges());
  }

  /** The main screen without a stored user opens the login screen, and leaving that shows the login prompt. */
  @Test
  public void loggedOutAsksToLogIn() {
    firstStart();
    phone.launch(MainActivity.class);
    phone.tap(phone.byId("img_btn_back"));
    assertTrue(((MainActivity) phone.top()).getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BreakPointLoginDialog));
    phone.tap(phone.byId("iv_update"));
    top(LoginActivity.class);
  }

  /** 设置 > 版本 says up to date while the server's latest is this version, and offers the upgrade when the setting server.latest names a newer one. */
  @Test
  public void updateCheck() {
    me("13810040002");
    tap("设置");
    phone.waitMs(1000);
    phone.tap(phone.byId("rl_version"));
    assertEquals("已经是最新版本了", toast());
    phone.back();
    System.setProperty("server.latest", "8.2.0");
    try {
      tap("设置");
      top(AppSettingActivity.class);
      phone.waitMs(1000);
      phone.tap(phone.byId("rl_version"));
      waitFor("是否升级至财急送Pro最新版本？");
      assertFalse(phone.texts().contains("已经是最新版本了"));
    } finally {
      System.clearProperty("server.latest");
    }
  }
}
