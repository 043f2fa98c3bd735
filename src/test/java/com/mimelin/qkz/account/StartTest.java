package com.mimelin.qkz.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mimelin.qkz.activity.GuideActivity;
import com.mimelin.qkz.activity.MainActivity;
import com.mimelin.qkz.activity.WelcomeActivity;
import com.syderel.person.activity.LoginActivity;
import com.weldenia.common.HawkSpUtitls;
import org.junit.Test;

/** Launch, privacy consent, first-run guide, login screen; then a logged-in user reaches the main screen. */
public class StartTest extends AccountBase {
  @Test
  public void firstRunAgreesThenGuideThenLogin() {
    phone.launch(WelcomeActivity.class);
    assertTrue(phone.texts().contains("同意"));
    phone.tap(phone.byId("tv_agree"));
    assertEquals(false, HawkSpUtitls.INSTANCE.get("isShow", true));
    assertTrue(phone.top() instanceof GuideActivity);
    phone.tap(phone.byText("立即体验"));
    assertTrue(phone.top() instanceof LoginActivity);
  }

  /** Declining the privacy terms closes the app. */
  @Test
  public void declineCloses() {
    phone.launch(WelcomeActivity.class);
    phone.tap(phone.byId("tv_cancel"));
    assertEquals("您须同意隐私协议才能进入app哦!", toast());
    assertEquals(true, HawkSpUtitls.INSTANCE.get("isShow", false));
    assertNull(phone.top());
  }

  /** Later starts skip consent and guide: after the 3 s splash, the main screen for a stored user, else the login screen. */
  @Test
  public void laterStartsGoToMainOrLogin() {
    main("13810010002");
    relaunch();
    assertNull(phone.dialog());
    assertTrue(phone.top() instanceof WelcomeActivity);
    top(MainActivity.class);
    phone.tap(phone.byId("ll_my"));
    tap("用户0002");
    tap("退出登录");
    top(LoginActivity.class);
    relaunch();
    phone.waitMs(3500);
    top(LoginActivity.class);
  }
}
