package com.mimelin.qkz.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mimelin.qkz.AppTest;
import com.mimelin.qkz.activity.GuideActivity;
import com.mimelin.qkz.activity.MainActivity;
import com.mimelin.qkz.activity.WelcomeActivity;
import com.syderel.person.activity.LoginActivity;
import com.weldenia.common.HawkSpUtitls;
import org.junit.Test;

/** J01: launch, privacy consent, first-run guide, login screen; then a logged-in user reaches the main screen. */
public class StartTest extends AppTest {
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

  @Test
  public void loginReachesMainScreen() {
    login("13800000001");
    assertTrue(phone.screen(), phone.top() instanceof MainActivity);
  }
}
